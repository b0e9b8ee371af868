package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceBridgeTest {
    @Test
    public void productsMustShareOneType() {
        PluginBridge bridge = new PluginBridge();
        assertEquals("Product list cannot be empty.", assertThrows(IllegalArgumentException.class,
                () -> bridge.validateProducts(new ArrayList())).getMessage());
        assertEquals("All products should be of the same product type.", assertThrows(IllegalArgumentException.class,
                () -> bridge.validateProducts(new ArrayList(Arrays.asList(
                        new c4.r_2("a", "subs"), new c4.r_2("b", "inapp"))))).getMessage());
        bridge.validateProducts(new ArrayList(Arrays.asList(new c4.r_2("a", "subs"), new c4.r_2("p", "play_pass_subs"))));
        assertEquals(2, ((com.google.android.gms.internal.play_billing.s_2) bridge.delegate).products.size());
    }

    @Test
    public void purchasesUpdateIsSentOnItsChannel() {
        h9.i_2 messenger = new h9.i_2();
        List<String> got = new ArrayList<>();
        messenger.m("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated",
                (message, reply) -> {
                    got.add(StandardCharsets.UTF_8.decode(message).toString());
                    reply.a(ByteBuffer.wrap("[\"ok\"]".getBytes(StandardCharsets.UTF_8)));
                }, null);
        new PluginBridge(new ba.f_2(new PluginBridge(messenger)))
                .sendPurchasesUpdated(new c4.i_2(1, "cancelled"), List.of("p"));
        assertEquals("[{\"debugMessage\":\"cancelled\",\"responseCode\":1},[\"p\"]]", got.get(0));
    }

    @Test
    public void analyticsEventsBecomeBreadcrumbs() {
        PluginBridge bridge = new PluginBridge();
        Bundle params = new Bundle();
        params.putInt("n", 5);
        bridge.x("dropped", params);
        j7.v_2 core = new j7.v_2();
        bridge.o(new j7.u(core));
        bridge.x("buy", params);
        assertEquals(1, core.breadcrumbs.size());
        assertTrue(core.breadcrumbs.get(0).endsWith(" $A$:{\"name\":\"buy\",\"parameters\":{\"n\":5}}"));
    }

    @Test
    public void settingsSendTheCachedReports() {
        j7.n_2 controller = new j7.n_2(Runnable::run);
        controller.cached.add("report");
        PluginBridge bridge = new PluginBridge(new q6.d0(controller));
        assertTrue(bridge.O(null).complete);
        assertEquals(List.of(), controller.sent);
        assertTrue(bridge.O(new r7.a_2()).complete);
        assertEquals(List.of("report"), controller.sent);
        assertTrue(controller.prepared && controller.r.done);
    }

    @Test
    public void acceptTransactsTheRequestOneWay() {
        List<Object> got = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("service");
                got.addAll(Arrays.asList(code, flags, data.readInt(), data.readString()));
                return true;
            }
        };
        v5.i_2 completion = new v5.i_2();
        new PluginBridge(new a5.o_2("request")).accept(new c5.f_2(new c5.c_2(binder, "service")), completion);
        assertEquals(Arrays.asList(1, Binder.FLAG_ONEWAY, 1, "request"), got);
        assertTrue(completion.task.complete);
    }
}
