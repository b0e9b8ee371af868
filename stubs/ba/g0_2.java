/*
 * Stand-in for the billing plug-in's purchases-updated message.
 */
package ba;

public final class g0_2 {
    public final Object result;
    public final Object purchases;

    public g0_2(Object result, Object purchases) {
        this.result = result;
        this.purchases = purchases;
    }
}
