/*
 * Stand-in for the WebVTT cue info builder: c is the text; a() makes the cue builder.
 */
package a3;

public final class h_2 {
    public CharSequence c;
    public float line = -Float.MAX_VALUE;
    public float position = -Float.MAX_VALUE;
    public float size = -Float.MAX_VALUE;
    public String align;

    public r0.a_2 a() {
        r0.a_2 builder = new r0.a_2();
        builder.a = c;
        builder.line = line;
        builder.position = position;
        builder.size = size;
        builder.align = align;
        return builder;
    }
}
