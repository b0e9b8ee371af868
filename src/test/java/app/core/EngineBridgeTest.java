/*
 * Robolectric tests for PluginBridge that build it around a different collaborator in each case
 * and check the effect its calls leave on that object. They cover message delivery with replies,
 * activity and result-listener binding, a renderer slot that is filled and then emptied, the
 * naming of video event channels, image decoding to a Bitmap or null, and a fragment that stops
 * accepting a lifecycle owner once flagged. Each test creates its own objects, so no state is
 * shared between them.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class EngineBridgeTest {
    @Test
    public void messagesAndHandlersReachTheMessenger() {
        h9.i_2 messenger = new h9.i_2();
        PluginBridge bridge = new PluginBridge(messenger);
        // Collects, in call order, every buffer that reaches the handler's lambda or a reply
        // callback.
        List<Object> got = new ArrayList<>();
        ByteBuffer message = ByteBuffer.wrap(new byte[]{1});
        bridge.i("channel", (received, reply) -> {
            got.add(received);
            reply.a(message);
        });
        bridge.e("channel", message, got::add);
        bridge.k("channel", message);
        bridge.e("none", message, got::add);
        // Four entries are expected: the lambda adds each delivered buffer and hands the same
        // buffer to its reply, and the final null comes from the channel named none, where no
        // handler was registered.
        assertEquals(Arrays.asList(message, message, message, null), got);
        f3.a_2 queue = bridge.l(new q9.l_2());
        bridge.m("queued", (received, reply) -> { }, queue);
        // The queue passed in is expected to be stored on the messenger under the channel name, as
        // the same object.
        assertSame(queue, messenger.queues.get("queued"));
    }

    @Test
    public void activityBindingAndRendererSlot() {
        // get() returns the activity without driving it through its lifecycle callbacks.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        p7.c_2 binding = new p7.c_2(activity);
        PluginBridge bridge = new PluginBridge(binding);
        assertSame(activity, bridge.q());
        b9.f_2 listener = (requestCode, resultCode, data) -> true;
        bridge.g(listener);
        // The binding is expected to hold exactly this listener, once.
        assertEquals(Arrays.asList(listener), binding.listeners);

        f9.d0 slot = new f9.d0();
        PluginBridge renderers = new PluginBridge(slot);
        io.flutter.embedding.engine.renderer.j_2 renderer = new io.flutter.embedding.engine.renderer.j_2();
        renderers.v(renderer);
        // The renderer is expected in slot b as the same object, and the slot is expected to be
        // null again after the next call.
        assertSame(renderer, slot.b);
        renderers.j();
        assertNull(slot.b);
    }

    @Test
    public void channelsAreNamedAndBuilt() {
        h9.i_2 messenger = new h9.i_2();
        PluginBridge bridge = new PluginBridge(messenger);
        String name = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        // An empty suffix is expected to produce a delegate of type r5.h2_2.
        assertTrue(PluginBridge.createVideoEvents(bridge, "").delegate instanceof r5.h2_2);
        PluginBridge.createVideoEvents(bridge, "1");
        // The two calls are expected to register the bare channel name for the empty suffix and
        // the name plus ".1" for suffix 1.
        assertNotNull(messenger.handlers.get(name));
        assertNotNull(messenger.handlers.get(name + ".1"));

        Context context = RuntimeEnvironment.getApplication();
        i6.n_2 channel = (i6.n_2) new PluginBridge(new b1.c_2(context)).get();
        // The channel is expected to keep the application context itself, compared by identity.
        assertSame(context, channel.source);
    }

    /**
     * NATIVE graphics mode makes Robolectric encode and decode real image data, which the PNG
     * round trip needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void decodeImageGivesABitmapOrNull() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 ARGB bitmap encoded as PNG; the quality value of 100 is ignored for PNG, which
        // is lossless.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        PluginBridge bridge = new PluginBridge();
        Bitmap bitmap = bridge.decodeImage(ByteBuffer.wrap(png.toByteArray()), null);
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        // Three bytes that form no image are expected to give null rather than an exception.
        assertNull(bridge.decodeImage(ByteBuffer.wrap(new byte[]{1, 2, 3}), null));
    }

    @Test
    public void fragmentWithoutViewThrowsForAnOwner() {
        k0.d fragment = new k0.d();
        PluginBridge bridge = new PluginBridge(fragment);
        // A lifecycle owner whose getLifecycle returns null.
        androidx.lifecycle.LifecycleOwner owner = () -> null;
        bridge.r(owner);
        fragment.H = true;
        bridge.r(null);
        // The owner is accepted before H is set; after it is set, null still passes but a non-null
        // owner must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> bridge.r(owner));
    }
}
