package app.tasks;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import audio.AudioState;

import bridges.EventRelay;
import bridges.WebBridge;

import events.Event;
import events.EventHandler;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import channels.IntentHandler;

import ui.FontCallback;

import util.ReadyCallback;
import util.ValueConsumer;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {
    @Test
    public void eachKindHandsItsValueToItsReceiver() throws Exception {
        List<Object> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        EventRelay relay = new EventRelay(got::add);
        handler.post(new TaskDispatcher(3, relay, "three"));
        handler.post(new TaskDispatcher(25, relay, "twenty-five"));
        WebBridge bridge = new WebBridge();
        handler.post(new TaskDispatcher(4, bridge, new JSONObject("{\"dropped\":1}")));
        ShadowLooper.idleMainLooper();
        bridge.channel = (method, argument, callback) -> got.add(method + " " + argument);
        handler.post(new TaskDispatcher(4, bridge, new JSONObject("{\"code\":2}")));
        Event event = new Event("seven", 7);
        handler.post(new TaskDispatcher(7, new AbstractMap.SimpleEntry<EventHandler, Object>(
                e -> got.add(e.name), null), event));
        Intent intent = new Intent("sixteen");
        handler.post(new TaskDispatcher(16, (IntentHandler) i -> got.add(i.getAction()), intent));
        handler.post(new TaskDispatcher(20, (ValueConsumer) got::add, 20));
        handler.post(new TaskDispatcher(23, RuntimeEnvironment.getApplication(),
                (ReadyCallback) () -> got.add(AudioState.manager != null)));
        handler.post(new TaskDispatcher(26, (FontCallback) got::add, Typeface.MONOSPACE));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("three", "twenty-five", "notifyError {\"code\":2}", "seven", "sixteen", 20,
                true, Typeface.MONOSPACE), got);
    }
}
