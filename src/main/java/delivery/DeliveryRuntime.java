/*
 * The delivery runtime: its uploader posts the reports queued for a context to the context's
 * endpoint.
 */
package delivery;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();

    public final Uploader uploader = new Uploader();

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public final List<String> pending = new ArrayList<>();

        /**
         * Posts each pending report with its priority and attempt number; what is sent leaves the
         * queue, and a failure leaves the rest queued.
         */
        public synchronized void upload(DeliveryContext context, int attempt) throws IOException {
            while (!pending.isEmpty()) {
                HttpURLConnection connection =
                        (HttpURLConnection) new URL(context.endpoint).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("X-Priority", context.priority.name());
                connection.setRequestProperty("X-Attempt", String.valueOf(attempt));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(pending.get(0).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code / 100 != 2) {
                    throw new IOException("Upload failed: " + code);
                }
                pending.remove(0);
            }
        }
    }
}
