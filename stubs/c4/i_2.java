/*
 * Stand-in for the billing library's result: a code and a debug message. This stand-in is never paid.
 */
package c4;

public final class i_2 {
    public final int a;
    public final String b;

    public i_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
