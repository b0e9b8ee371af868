/*
 * Follows a chain of futures: each step gives the next future, or a cancelled element.
 */
package chains;

import collect.Element;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class FutureChain {
    public final List<ListenableFuture> futures = new ArrayList<>();
    public final List<Element> cancelled = new ArrayList<>();

    public synchronized void onFuture(ListenableFuture future) {
        futures.add(future);
    }

    public synchronized void onElement(Element element) {
        cancelled.add(element);
    }
}
