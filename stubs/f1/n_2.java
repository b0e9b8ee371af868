/*
 * Stand-in for the remote-call library's call interface.
 */
package f1;

public interface n_2 {
    void accept(Object client, Object taskSource);
}
