/*
 * Stand-in for the media library's subtitle parser.
 */
package r2;

public interface l_2 {
    void d(byte[] data, int offset, int length, r2.k_2 options, s0.f_2 output);
    int n();
}
