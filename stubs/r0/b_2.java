/*
 * Stand-in for the media library's cue: text, image and its placement.
 */
package r0;

public final class b_2 {
    public final CharSequence text;
    public final Object image;
    public final float line;
    public final float position;
    public final float size;
    public final String align;

    b_2(CharSequence text, Object image, float line, float position, float size, String align) {
        this.text = text;
        this.image = image;
        this.line = line;
        this.position = position;
        this.size = size;
        this.align = align;
    }
}
