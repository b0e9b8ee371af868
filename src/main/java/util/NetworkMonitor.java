/*
 * Keeps the current network type code and tells its listeners when it is reported.
 */
package util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class NetworkMonitor {
    public final Executor executor;
    public final List<ValueConsumer> listeners = new CopyOnWriteArrayList<>();
    public volatile int networkType;

    public NetworkMonitor(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
        for (ValueConsumer listener : listeners) {
            listener.accept(networkType);
        }
    }
}
