/*
 * Telephony display-info listener for a network monitor: LTE advanced or NR over LTE is 10, other
 * LTE 5.
 */
package util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback
        implements TelephonyCallback.DisplayInfoListener {
    public final NetworkMonitor monitor;

    public DisplayInfoCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        monitor.updateNetworkType(override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
