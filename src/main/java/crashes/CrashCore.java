/*
 * The crash reporter's core: its controller holds the report metadata.
 */
package crashes;

import metadata.Metadata;

public final class CrashCore {
    public final Controller controller;

    public CrashCore(Metadata metadata) {
        this.controller = new Controller(metadata);
    }

    public static final class Controller {
        public final Metadata metadata;

        Controller(Metadata metadata) {
            this.metadata = metadata;
        }
    }
}
