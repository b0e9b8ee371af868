package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import bundles.MediaBundle;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import loads.LoadEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import players.PlayerCore;

import playlists.PlaylistLoader;
import playlists.PlaylistRequest;
import playlists.PlaylistTracker;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    @Test
    public void refreshAndQueuedLoadReadThePlaylist() throws Exception {
        File file = File.createTempFile("list", ".m3u8");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList("#EXTM3U", "a.ts"));
        Uri uri = Uri.fromFile(file);
        MediaBundle bundle = new MediaBundle(RuntimeEnvironment.getApplication(), uri,
                new Handler(Looper.getMainLooper()));
        PlaylistTracker tracker = new PlaylistTracker();
        tracker.owner.bundles.put(uri, bundle);
        new TaskDispatcher(1, new PlaylistLoader(tracker), new PlaylistRequest(uri)).run();
        assertEquals(Arrays.asList("#EXTM3U", "a.ts"), bundle.lines);
        assertThrows(NullPointerException.class, () -> new TaskDispatcher(1, new PlaylistLoader(tracker),
                new PlaylistRequest(Uri.parse("file:///none"))).run());

        Files.write(file.toPath(), Arrays.asList("#EXTM3U", "b.ts"));
        bundle.refresh(false);
        ShadowLooper.idleMainLooper();
        assertFalse(bundle.loadPending);
        assertEquals(Arrays.asList("#EXTM3U", "b.ts"), bundle.lines);
    }

    @Test
    public void loadEventReachesThePlayerCore() {
        PlayerCore core = new PlayerCore();
        new TaskDispatcher(21, core, new LoadEvent(Uri.parse("file:///a.ts"), 100)).run();
        assertEquals(100, core.bytesLoaded);
    }
}
