/*
 * Stand-in for the task library's success continuation.
 */
package v5;

public interface g_2 {
    v5.p_2 O(Object result);
}
