/*
 * Stand-in for the media library's constants; a names the UTF-8 charset.
 */
package s0;

public final class f0 {
    public static final String a = "UTF-8";
}
