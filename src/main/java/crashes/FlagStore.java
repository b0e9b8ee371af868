/*
 * Boolean flags of the crash reporter, by key.
 */
package crashes;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore extends ConcurrentHashMap<String, Boolean> {
}
