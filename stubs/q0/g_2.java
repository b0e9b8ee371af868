/*
 * Stand-in for the billing plug-in's converters: A a result to a map, B purchases to a list.
 */
package q0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class g_2 {
    public static Map<String, Object> A(c4.i_2 result) {
        Map<String, Object> map = new HashMap<>();
        map.put("responseCode", result.a);
        map.put("debugMessage", result.b);
        return map;
    }

    public static List<Object> B(List<?> purchases) {
        return purchases == null ? new ArrayList<>() : new ArrayList<>(purchases);
    }
}
