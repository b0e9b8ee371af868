/*
 * Stand-in for the engine's image header listener: decodes into software memory.
 */
package j9;

import android.graphics.ImageDecoder;

public final class a_2 implements ImageDecoder.OnHeaderDecodedListener {
    public final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
