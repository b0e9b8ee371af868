/*
 * A unit of session work.
 */
package sessions;

public interface Job {
    void run();
}
