/*
 * The user metadata of crash reports, kept in memory and written to a file in its directory.
 */
package metadata;

import java.io.File;
import java.util.concurrent.atomic.AtomicMarkableReference;

import workers.Workers;

public final class Metadata {
    public final Object userId = new AtomicMarkableReference<String>(null, false);
    public final Object workers;
    public final File directory;

    public Metadata(Workers workers, File directory) {
        this.workers = workers;
        this.directory = directory;
    }

    public File userFile() {
        return new File(directory, "user-data");
    }
}
