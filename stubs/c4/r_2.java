/*
 * Stand-in for the billing library's product details: b is the product type.
 */
package c4;

public final class r_2 {
    public final String a;
    public final String b;

    public r_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
