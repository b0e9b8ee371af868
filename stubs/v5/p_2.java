/*
 * Stand-in for the task library's task: complete once it has its result.
 */
package v5;

public class p_2 {
    public volatile boolean complete;
    public volatile Object result;
}
