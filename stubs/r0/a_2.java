/*
 * Stand-in for the media library's cue builder: a is the text, b the image; a() builds the cue.
 */
package r0;

public final class a_2 {
    public CharSequence a;
    public Object b;
    public float line = -Float.MAX_VALUE;
    public float position = -Float.MAX_VALUE;
    public float size = -Float.MAX_VALUE;
    public String align;

    public b_2 a() {
        return new b_2(a, b, line, position, size, align);
    }
}
