/*
 * Stand-in for the crash library's runnable by kind; kind 12 writes the metadata's user id to its
 * file.
 */
package androidx.lifecycle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicMarkableReference;

import metadata.Metadata;

public final class b0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 12) {
            return;
        }
        Metadata metadata = (Metadata) target;
        AtomicMarkableReference<String> userId = (AtomicMarkableReference<String>) metadata.userId;
        String id;
        synchronized (userId) {
            if (!userId.isMarked()) {
                return;
            }
            id = userId.getReference();
            userId.set(id, false);
        }
        metadata.directory.mkdirs();
        try (FileOutputStream out = new FileOutputStream(metadata.userFile())) {
            out.write((id == null ? "" : id).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Could not write user id", e);
        }
    }
}
