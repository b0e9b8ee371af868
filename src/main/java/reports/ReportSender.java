/*
 * Sends crash reports through its transport.
 */
package reports;

import com.google.android.gms.internal.measurement.we;

public final class ReportSender {
    public final we transport;

    public ReportSender(we transport) {
        this.transport = transport;
    }
}
