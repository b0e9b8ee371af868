/*
 * Takes the source that a deferred provider was given.
 */
package inject;

public interface SourceHandler {
    void handle(Source source);
}
