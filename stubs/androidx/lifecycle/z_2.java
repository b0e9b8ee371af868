/*
 * Stand-in for the lifecycle library's value observer.
 */
package androidx.lifecycle;

public interface z_2 {
    void r(Object value);
}
