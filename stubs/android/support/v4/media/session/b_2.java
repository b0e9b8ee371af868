/*
 * Stand-in for the task library's helper: r gives a task completed with the result.
 */
package android.support.v4.media.session;

public final class b_2 {
    public static v5.p_2 r(Object result) {
        v5.i_2 source = new v5.i_2();
        source.b(result);
        return source.task;
    }
}
