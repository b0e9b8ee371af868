/*
 * The media playlist at one URI: load reads its lines with the platform's content resolver;
 * refresh loads it again, queued on the handler as TaskDispatcher kind 2 unless it loads at once.
 */
package bundles;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import app.tasks.TaskDispatcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class MediaBundle {
    public final Context context;
    public final Uri uri;
    public final Handler handler;
    public volatile boolean loadPending;
    public List<String> lines = new ArrayList<>();
    public IOException error;

    public MediaBundle(Context context, Uri uri, Handler handler) {
        this.context = context;
        this.uri = uri;
        this.handler = handler;
    }

    public void refresh(boolean now) {
        if (now) {
            load(uri);
        } else if (!loadPending) {
            loadPending = true;
            handler.post(new TaskDispatcher(2, this, uri));
        }
    }

    public void load(Uri url) {
        List<String> read = new ArrayList<>();
        try (InputStream in = context.getContentResolver().openInputStream(url);
             BufferedReader reader =
                     new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                read.add(line);
            }
            lines = read;
            error = null;
        } catch (IOException e) {
            error = e;
        }
    }
}
