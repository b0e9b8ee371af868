/*
 * Adapter that implements many unrelated callback interfaces, with every method casting the shared
 * delegate field to the type it needs, so only the methods that match the object actually stored
 * there can run without a ClassCastException. The delegate is set by a constructor, by the
 * int-kind switch, or later by validateProducts and o. Many interface methods simply forward to
 * it: message sending and handler registration go to an h9.i_2, codec input goes to a MediaCodec,
 * and the renderer slot belongs to an f9.d0. Others do work of their own, such as reading cue
 * boxes from a byte range, turning analytics events into JSON breadcrumbs, and writing a Parcel
 * for a binder call.
 */
package app.core;

import a5.o_2;

import a6.q_2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.z_2;

import ba.g0_2;

import c1.d;

import com.google.android.gms.internal.measurement.d0;
import com.google.android.gms.internal.measurement.o5;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.s_2;

import e0.d1_2;
import e0.e_2;
import e0.l1_2;
import e0.m1_2;
import e0.r0_2;

import f1.n_2;

import f9.c0_2;

import g9.j_2;

import i8.x_2;

import j7.u;
import j7.v_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import jb.y_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import q9.m_2;

import r2.k_2;
import r2.l_2;

import r5.h2_2;

import s0.r_2;

import util.MediaUtil;

import v5.g_2;
import v5.i_2;
import v5.p_2;

import z4.f_2;

/**
 * Multi-purpose adapter whose behaviour depends on the wrapped delegate.
 */
public class PluginBridge implements
        l_2, b9.a_2, f_2, n_2, c0_2, h7.b_2, i7.a_2, q9.f_2, io.flutter.plugin.editing.a_2, k4.b_2, g_2, z_2 {
    /**
     * Volatile, so a write on one thread is visible to reads on other threads.
     */
    public static volatile PluginBridge instance;
    /**
     * Its runtime type decides which methods work, since each method casts it without an
     * instanceof check.
     */
    public Object delegate;
    public PluginBridge(Object delegate) {
        this.delegate = delegate;
    }
    public PluginBridge() {
    }

    /**
     * Chooses a delegate by kind number; any value not listed, including 0 or a negative number,
     * falls back to a new HashSet.
     */
    public PluginBridge(int kind) {
        switch (kind) {
            case 1: delegate=new r_2();break;
            case 9: delegate=new SparseArray<>();break;
            case 20: delegate=new HashMap<>();break;
            case 13: delegate=new y_2(m1_2.b);break;
            case 8: delegate=new d(5,1.0F, false);break;
            case 12: delegate=new AtomicInteger(0);break;
            default: delegate=new HashSet<>();
        }
    }
    public static PluginBridge sharedInstance;

    @Override
    public Activity q() {
        // Reads field w through a p7.c_2 and casts it to Activity; getClass() throws a
        // NullPointerException if it is null, so null is never returned.
        Activity activity = (Activity) ((p7.c_2) delegate).w;
        activity.getClass();
        return activity;
    }

    /**
     * Decodes the whole buffer with a j9.a_2 built on this bridge as the header listener and
     * ignores the second parameter; an IOException is logged and gives a null result.
     */
    public Bitmap decodeImage(ByteBuffer a, j9.d notUsed) {
        ImageDecoder.Source src = ImageDecoder.createSource(a);
        try {
            return ImageDecoder.decodeBitmap(src,new j9.a_2(this));
        } catch (IOException e) {
            android.util.Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
            return null;
        }
    }

    /**
     * Collects the distinct b values of the products, skipping play_pass_subs. An empty list, or
     * more than one distinct value, goes to fb.a_2.m; only otherwise does delegate become s_2.l of
     * the list. Example: subs, subs and play_pass_subs leave one value, so the list is accepted.
     */
    @SuppressWarnings("unused")
    public void validateProducts(ArrayList productDetailsList) {
        if (productDetailsList.isEmpty()) {
            fb.a_2.m("Product list cannot be empty.");
        }
        else {
            java.util.Set<String> set = new java.util.HashSet<>();
            for (Object product : productDetailsList) {
                if (!"play_pass_subs".equals(((c4.r_2) product).b)) {
                    set.add(((c4.r_2) product).b);
                }
            }
            if (set.size() > 1) {
                fb.a_2.m("All products should be of the same product type.");
            }
            else {
                delegate=s_2.l(productDetailsList);
            }
        }
    }

    /**
     * Adds the suffix after a dot only when it is non-empty, so "1" gives a name ending in
     * videoEvents.1, while an empty suffix leaves no trailing dot. The new h2_2 is wrapped in two
     * j_2 layers, set on the channel through H, and returned as the bridge's delegate.
     */
    @SuppressWarnings("SameParameterValue")
    public static PluginBridge createVideoEvents(q9.f_2 binaryMessenger, String instanceSuffix) {
        h2_2 gen = new h2_2(9);
        j_2 codec = new j_2(16, gen);
        // The getClass() calls act as null checks and throw a NullPointerException for a null
        // argument.
        binaryMessenger.getClass();
        instanceSuffix.getClass();
        String channelName = instanceSuffix.length() > 0 ? "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.".concat(instanceSuffix) : "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        codec = new j_2(15, codec);
        i6.n_2 channel = new i6.n_2(binaryMessenger, channelName, ea.n_2.a, 16, false);
        channel.H(codec);
        return new PluginBridge(gen);
    }

    /**
     * Valid only with a y_2 delegate, such as the one built for kind 13.
     */
    public l1_2 peekFirst() {
        return (l1_2) ((y_2)delegate).a();
    }

    @SuppressWarnings("unused")
    public void pushLatest(l1_2 latest) {
        latest.getClass();
        // Reads the state, picks its replacement, and retries until c on the y_2 returns true for
        // that pair, so a change between the read and the write forces the choice to be made
        // again.
        while(true) {
            Object oldState = ((y_2)delegate).a();
            l1_2 current = (l1_2) oldState;
            Object newState = current;
            // A d1_2 or m1_2.b state is always replaced, an e_2 only when latest has the larger
            // a, and an r0_2 is kept; any other type throws d0. Example: an e_2 with a=3 and latest
            // with a=5 gives latest, while a=5 against a=3 keeps the old state.
            if (newState instanceof d1_2 || Intrinsics.areEqual(newState, m1_2.b)) {
                newState = latest;
            } else if (newState instanceof e_2) {
                if (latest.a > current.a) {
                    newState = latest;
                }
            } else if (!(newState instanceof r0_2)) {
                throw new d0();
            }
            // Swaps a null old or new value for kb.e_2.a_3, so c never receives null.
            a6.g_2 empty = kb.e_2.a_3;
            if (oldState == null) {
                oldState = empty;
            }
            if (newState == null) {
                newState = empty;
            }
            if (((y_2)delegate).c(oldState, newState)) {
                return;
            }
        }
    }

    /**
     * All of the splitting logic runs inside the returned q_2, which is built on this bridge.
     */
    @SuppressWarnings("unused")
    public Iterator splitIterator(a6.s_2 matcher, CharSequence sequence) {
        return new q_2(this, matcher, sequence);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void e(String channelName, ByteBuffer buffer, q9.e_2 callback) {
        ((h9.i_2)delegate).e(channelName, buffer, callback);
    }

    /**
     * Same as e, but with a null callback.
     */
    @Override
    public void k(String channelName, ByteBuffer buffer) {
        ((h9.i_2)delegate).e(channelName, buffer, null);
    }

    @Override
    public void h() {
    }

    /**
     * Throws only when an owner is present and the fragment's H flag is set; otherwise it does
     * nothing.
     */
    @Override
    public void r(Object owner) {
        androidx.lifecycle.LifecycleOwner lifecycle = (androidx.lifecycle.LifecycleOwner) owner;
        k0.d fragment = (k0.d) delegate;
        if (lifecycle != null && fragment.H) {
            fragment.getClass();
            throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    @Override
    public void start() {
    }

    /**
     * Registers the handler with no task queue by passing null to m.
     */
    @Override
    public void i(String methodName, q9.d handler) {
        ((h9.i_2)delegate).m(methodName, handler, null);
    }

    /**
     * Stores the renderer in the f9.d0 delegate's b field; j clears it back to null.
     */
    @Override
    public void v(io.flutter.embedding.engine.renderer.j_2 renderer) {
        ((f9.d0)delegate).b = renderer;
    }

    @Override
    public void j() {
        ((f9.d0)delegate).b = null;
    }

    @Override
    public void g(b9.f_2 listener) {
        ((p7.c_2) delegate).b(listener);
    }

    @Override
    public void p() {
    }

    @Override
    public void d(
            byte[] data,
            int offset,
            int length,
            k_2 cues,
            s0.f_2 output) {
        // Incoming data is a WebVTT cue embedded in MP4.
        r_2 parsable = (r_2) delegate;
        parsable.K(offset + length, data);
        parsable.M(offset);
        List<r0.b_2> sub = new ArrayList<>();

        while (parsable.a() > 0) {
            // Each top-level box starts with two ints, a size and a type, so at least 8 bytes must
            // remain.
            i5.f_2.h("Incomplete Mp4Webvtt Top Level box header found.", parsable.a() >= 8);
            int boxSize = parsable.m();
            int boxType = parsable.m();
            // Walks the child boxes inside this box. For every child the payload is read as UTF-8;
            // one child type fills a cue builder through a3.i_2.e, another gives the text through
            // a3.i_2.f, and any other type is skipped. Example: a 40-byte box leaves 32 after its
            // header, and a 20-byte child uses 8 for its header and 12 for its payload, leaving
            // 12.
            if (boxType == 1987343459) {
                CharSequence cueText = null;
                r0.a_2 cueBox = null;

                boxSize -= 8;
                while (boxSize > 0) {
                    i5.f_2.h("Incomplete vtt cue box header found.", boxSize >= 8);
                    int cueBoxSize = parsable.m();
                    int cueBoxType = parsable.m();
                    boxSize -= 8;
                    // The payload excludes the 8-byte child header, and N moves past it after
                    // decoding.
                    int payloadLength = cueBoxSize - 8;
                    byte[] bytes = parsable.a;
                    int position = parsable.b;
                    String boxPayload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
                    parsable.N(payloadLength);
                    boxSize -= payloadLength;
                    if (cueBoxType == 1937011815) {
                        a3.h_2 builder = new a3.h_2();
                        a3.i_2.e(boxPayload, builder);
                        cueBox = builder.a();
                    } else if (cueBoxType == 1885436268) {
                        cueText = a3.i_2.f(null, boxPayload.trim(), Collections.EMPTY_LIST);
                    }
                }

                CharSequence text;
                // Missing text becomes an empty string, so every box of this type still yields a
                // cue.
                if (cueText == null) {
                    text = "";
                } else {
                    text = cueText;
                }

                // A parsed builder gets the text and has b cleared; without one, a new builder
                // holds the text in c and the a() result of its build is added.
                if (cueBox != null) {
                    cueBox.a = text;
                    cueBox.b = null;
                    sub.add(cueBox.a());
                } else {
                    a3.h_2 builder = new a3.h_2();
                    builder.c = text;
                    sub.add(builder.a().a());
                }
            } else {
                // Any other box is skipped by passing N the size minus the 8 header bytes already
                // read.
                boxSize -= 8;
                parsable.N(boxSize);
            }
        }

        // Sends every cue from this call in one r2.a_2, with both times unset.
        output.accept(new r2.a_2(MediaUtil.TIME_UNSET, MediaUtil.TIME_UNSET, sub));
    }

    @Override
    public f3.a_2 l(q9.l_2 callback) {
        return ((h9.i_2)delegate).l(callback);
    }

    @Override
    public void m(String channel, q9.d handler, f3.a_2 taskQueue) {
                ((h9.i_2)delegate).m(channel, handler, taskQueue);
    }

    @Override
    public int n() {
        return 2;
    }

    /**
     * With a null delegate the event is dropped. Otherwise the JSON gets the $A$: prefix and is
     * passed as a j7.s_2 to core.p.a.b, with its time measured from core.d_2; a JSONException is
     * logged, not thrown.
     */
    @Override
    public void x(String key, Bundle params) {
        u handler = (u) delegate;
        if (handler != null) {
            try {
                String serializedEvent = "$A$:" + eventToJson(key, params);
                v_2 core = handler.a;
                long timestamp = System.currentTimeMillis() - core.d_2;
                core.p.a.b(new j7.s_2(core, timestamp, serializedEvent));
            } catch (JSONException ex) {
                android.util.Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void o(u handler) {
        delegate=handler;
        if (android.util.Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            android.util.Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Copies every Bundle entry into parameters. Example: key buy with the bundle {n=5} gives
     * {"name":"buy","parameters":{"n":5}}.
     */
    public static String eventToJson(String key, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();

        for (String k: params.keySet()) {
            parameters.put(k, params.get(k));
        }

        event.put("name", key);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Converts the result and the purchases through q0.g_2 into a g0_2 and sends it on the
     * delegate's messenger a with the ba.f_2.b codec; replies go to a ba.e_2 that wraps an a8.l_2.
     */
    public void sendPurchasesUpdated(c4.i_2 billingResult, List purchases) {
        g0_2 apiResult = new g0_2(q0.g_2.A(billingResult), q0.g_2.B(purchases));
        ba.f_2 callback = (ba.f_2) delegate;
        a8.k_2 completion = new a8.k_2(3);
        a8.l_2 replyHandler = new a8.l_2(1, completion);
        callback.getClass();
        String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated".concat("");
        q9.m_2 codec = (m_2) ba.f_2.b.getValue();
        new x_2(callback.a, channelName, codec, null, 17).z(p1_2.z(apiResult), new ba.e_2(replyHandler, channelName, 0));
    }

    /**
     * Queues from position 0 and passes the offset argument as the byte count; a passes
     * cryptoInfo.i as the crypto data.
     */
    @Override
    public void c(int index, int offset, long presentationTimeUs, int flags) {
        ((MediaCodec)delegate).queueInputBuffer(index, 0, offset, presentationTimeUs, flags);
    }

    @Override
    public void a(int index, v0.a_2 cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec)delegate).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags);
    }

    @Override
    public void b(Bundle params) {
        ((MediaCodec)delegate).setParameters(params);
    }

    /**
     * Both paths return b_2.r(null). With settings present, the reporter from controller.y is
     * first prepared through j7.n_2.a, and then m.l and r.d are called.
     */
    @Override
    public p_2 O(Object appSettings) {
        r7.a_2 settingsData = (r7.a_2) appSettings;
        q6.d0 controller = (q6.d0) delegate;
        if (settingsData == null) {
            android.util.Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return android.support.v4.media.session.b_2.r(null);
        } else {
            j7.n_2 reportController = (j7.n_2) controller.y;
            j7.n_2.a(reportController);
            reportController.m.l(null, reportController.e.a);
            reportController.r.d(null);
            return android.support.v4.media.session.b_2.r(null);
        }
    }

    /**
     * Writes the interface token, then 0 for a null request or 1 followed by the request, and
     * sends code 1 with FLAG_ONEWAY and no reply parcel; the parcel is recycled even if transact
     * throws.
     */
    @Override
    public void accept(Object client, Object taskSource) {
        try {
            i_2 completion = (i_2) taskSource;
            o5 proxy = (c5.c_2) ((c5.f_2) client).l();
            o_2 request = (o_2) delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.d);
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                proxy.c.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            completion.b(null);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, so callers see the original
            // type rather than a wrapper.
            throw PluginBridge.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a new i6.n_2 on each call from the context in field x of the b1.c_2 delegate and two
     * l7.f_2 objects made with 25 and 24.
     */
    @Override
    public Object get() {
        android.content.Context context = (android.content.Context) ((b1.c_2)delegate).x;
        l7.f_2 firstSupplier = new l7.f_2(25);
        l7.f_2 secondSupplier = new l7.f_2(24);
        return new i6.n_2(context, firstSupplier, secondSupplier, 4, false);
    }
}
