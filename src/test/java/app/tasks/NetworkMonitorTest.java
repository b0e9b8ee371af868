package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import util.NetworkMonitor;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    private int typeAfterBroadcast(int type, int subtype, NetworkInfo.State state) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, state));
        NetworkMonitor monitor = new NetworkMonitor(Runnable::run);
        monitor.networkType = -1;
        new TaskDispatcher(28, monitor, context).run();
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();
        return monitor.networkType;
    }

    @Test
    public void connectivityChangeReportsTheActiveNetworkType() {
        assertEquals(2, typeAfterBroadcast(ConnectivityManager.TYPE_WIFI, 0, NetworkInfo.State.CONNECTED));
        assertEquals(7, typeAfterBroadcast(ConnectivityManager.TYPE_ETHERNET, 0, NetworkInfo.State.CONNECTED));
        assertEquals(3, typeAfterBroadcast(ConnectivityManager.TYPE_MOBILE, 1, NetworkInfo.State.CONNECTED));
        assertEquals(1, typeAfterBroadcast(ConnectivityManager.TYPE_WIFI, 0, NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void lteIsReportedThroughTheTelephonyDisplayInfo() {
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 0));
        assertEquals(5, typeAfterBroadcast(ConnectivityManager.TYPE_MOBILE, 13, NetworkInfo.State.CONNECTED));
        shadowOf(telephony).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 5));
        assertEquals(10, typeAfterBroadcast(ConnectivityManager.TYPE_MOBILE, 13, NetworkInfo.State.CONNECTED));
    }
}
