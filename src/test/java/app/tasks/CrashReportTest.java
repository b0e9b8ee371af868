package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.we;
import com.sun.net.httpserver.HttpServer;

import crashes.CrashCore;
import crashes.FlagStore;

import delivery.DeliveryContext;
import delivery.DeliveryRuntime;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import metadata.Metadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import priorities.Priority;

import reports.ReportSender;

import transforms.Transform;

import ui.StateHolder;

import util.HandlerWrapper;

import workers.Workers;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Test
    public void flagIsStoredFalseAndJobEndsWithoutReschedule() {
        FlagStore flags = new FlagStore();
        new TaskDispatcher(18, flags, "collect").run();
        assertEquals(Boolean.FALSE, flags.get("collect"));

        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        service.onStartJob(null);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void changedUserIdIsCutAndWritten() throws Exception {
        File directory = Files.createTempDirectory("crash").toFile();
        Workers workers = new Workers();
        Metadata metadata = new Metadata(workers, directory);
        String id = new String(new char[1100]).replace('\0', 'u');
        new TaskDispatcher(19, new CrashCore(metadata), id).run();
        workers.diskWrite.submit(() -> { }).get();
        assertEquals(id.substring(0, 1024), new String(Files.readAllBytes(metadata.userFile().toPath()),
                StandardCharsets.UTF_8));
        assertTrue(metadata.userFile().delete());
        new TaskDispatcher(19, new CrashCore(metadata), id).run();
        workers.diskWrite.submit(() -> { }).get();
        assertFalse(metadata.userFile().exists());
    }

    @Test
    public void pendingReportIsUploadedAtHighestPriority() throws Exception {
        List<String> received = new ArrayList<>();
        int[] status = {200};
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestHeaders().getFirst("X-Priority") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(status[0], -1);
            exchange.close();
        });
        server.start();
        try {
            ReportSender sender = new ReportSender(new we(new DeliveryContext(
                    "http://localhost:" + server.getAddress().getPort() + "/", Priority.DEFAULT)));
            List<String> pending = DeliveryRuntime.getInstance().uploader.pending;
            pending.add("report");
            CountDownLatch latch = new CountDownLatch(1);
            new TaskDispatcher(24, sender, latch).run();
            assertEquals(0, latch.getCount());
            assertEquals("HIGHEST report", received.get(0));
            assertTrue(pending.isEmpty());

            status[0] = 500;
            pending.add("again");
            CountDownLatch failing = new CountDownLatch(1);
            new TaskDispatcher(24, sender, failing).run();
            assertEquals(0, failing.getCount());
            assertEquals(1, pending.size());
            pending.clear();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void stateEventIsPostedWithTheNewState() {
        List<Object> seen = new ArrayList<>();
        Transform increment = state -> (Integer) state + 1;
        StateHolder holder = new StateHolder(1, new HandlerWrapper(new Handler(Looper.getMainLooper()), seen::add));
        new TaskDispatcher(27, holder, increment).run();
        ShadowLooper.idleMainLooper();
        assertEquals(2, holder.state);
        assertEquals(List.of(2), seen);
    }
}
