/*
 * Bridge toward a web view; errors go to its call channel while one is attached.
 */
package bridges;

import channels.CallChannel;

public final class WebBridge {
    public CallChannel channel;
}
