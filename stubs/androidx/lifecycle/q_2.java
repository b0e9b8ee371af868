/*
 * Stand-in for the lifecycle library's event observer: receives each lifecycle event of its owner.
 */
package androidx.lifecycle;

public interface q_2 {
    void d(s_2 source, l_2 event);
}
