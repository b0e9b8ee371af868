/*
 * Stand-in for the UI library's value holder made by PluginBridge kind 8.
 */
package c1;

public final class d {
    public final int a;
    public final float b;
    public final boolean c;

    public d(int a, float b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
