package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import e0.e_2;
import e0.l1_2;
import e0.r0_2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class MediaBridgeTest {
    private static byte[] box(String type, byte[]... children) {
        int size = 8;
        for (byte[] child : children) {
            size += child.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size).putInt(size).put(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] child : children) {
            buffer.put(child);
        }
        return buffer.array();
    }

    private static byte[] text(String type, String text) {
        return box(type, text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void webVttBoxesGiveOneCueEach() {
        byte[] sample = box("wrap", box("vttc", text("sttg", "line:10% align:start"), text("payl", "Hi <b>you</b>")),
                box("vtte"), box("vttc"));
        List<Object> output = new ArrayList<>();
        new PluginBridge(1).d(sample, 8, sample.length - 8, new r2.k_2(), output::add);
        List<?> cues = ((r2.a_2) output.get(0)).cues;
        assertEquals(2, cues.size());
        r0.b_2 first = (r0.b_2) cues.get(0);
        assertEquals("Hi you", first.text.toString());
        assertEquals(0.1f, first.line, 0);
        assertEquals("start", first.align);
        assertEquals("", ((r0.b_2) cues.get(1)).text.toString());
        IllegalStateException truncated = assertThrows(IllegalStateException.class,
                () -> new PluginBridge(1).d(new byte[4], 0, 4, new r2.k_2(), output::add));
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", truncated.getMessage());
    }

    @Test
    public void codecInputIsQueued() throws Exception {
        List<Integer> processed = new ArrayList<>();
        ShadowMediaCodec.addDecoder("video/test", new ShadowMediaCodec.CodecConfig(64, 64,
                (in, out) -> processed.add(in.remaining())));
        MediaCodec codec = MediaCodec.createDecoderByType("video/test");
        codec.configure(MediaFormat.createVideoFormat("video/test", 16, 16), null, null, 0);
        codec.start();
        PluginBridge bridge = new PluginBridge(codec);
        bridge.c(codec.dequeueInputBuffer(0), 5, 100, 0);
        assertEquals(List.of(5), processed);
        bridge.a(codec.dequeueInputBuffer(0), new v0.a_2(), 200, 0);
        bridge.b(new Bundle());
    }

    @Test
    public void pushLatestSwapsStatesByTheirRules() {
        PluginBridge bridge = new PluginBridge(13);
        bridge.pushLatest(new e_2(3));
        bridge.pushLatest(new e_2(2));
        assertEquals(3, bridge.peekFirst().a);
        r0_2 kept = new r0_2(5);
        bridge.pushLatest(kept);
        bridge.pushLatest(new e_2(9));
        assertSame(kept, bridge.peekFirst());
        PluginBridge other = new PluginBridge(new jb.y_2(new l1_2(1) { }));
        assertThrows(com.google.android.gms.internal.measurement.d0.class, () -> other.pushLatest(kept));
    }

    @Test
    public void splitIteratorYieldsThePiecesBetweenMatches() {
        assertEquals(List.of("a", "b", "", "c"),
                ImmutableList.copyOf(new PluginBridge().splitIterator(new a6.s_2(","), "a,b,,c")));
    }

    @Test
    public void libraryVersionsCompareByNameAndVersion() {
        assertEquals(new LibraryVersion("lib", "1"), new LibraryVersion("lib", "1"));
        assertEquals(new LibraryVersion("lib", "1").hashCode(), new LibraryVersion("lib", "1").hashCode());
        assertEquals(false, new LibraryVersion("lib", "1").equals(new LibraryVersion("lib", "2")));
        assertEquals("Null version", assertThrows(NullPointerException.class,
                () -> new LibraryVersion("lib", null)).getMessage());
    }
}
