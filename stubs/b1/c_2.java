/*
 * Stand-in for the engine's plug-in binding: x is the application context.
 */
package b1;

public class c_2 {
    public final Object x;

    public c_2(Object context) {
        this.x = context;
    }
}
