/*
 * Stand-in for the task library's completion source: b completes its task.
 */
package v5;

public final class i_2 {
    public final p_2 task = new p_2();

    public void b(Object result) {
        task.result = result;
        task.complete = true;
    }
}
