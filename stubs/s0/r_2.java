/*
 * Stand-in for the media library's byte reader: a holds the bytes, b the position, c the limit.
 */
package s0;

public final class r_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** Reads data up to limit, from position 0. */
    public void K(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    public void M(int position) {
        b = position;
    }

    /** Bytes left. */
    public int a() {
        return c - b;
    }

    /** Reads a big-endian int. */
    public int m() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    public void N(int count) {
        b += count;
    }
}
