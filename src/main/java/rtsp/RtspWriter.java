/*
 * Writes RTSP messages to the connection's output stream, through TaskDispatcher kind 15 on its
 * executor.
 */
package rtsp;

import app.tasks.TaskDispatcher;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;

import text.LineJoiner;

public final class RtspWriter {
    public final OutputStream output;
    private final Executor executor;

    public RtspWriter(OutputStream output, Executor executor) {
        this.output = output;
        this.executor = executor;
    }

    public void send(List lines) {
        // The lines are joined with CRLF from index 0 and encoded as UTF-8 on the calling thread;
        // no CRLF follows the last line, so a closing blank line has to be an element of the list.
        byte[] data = new LineJoiner(0, RtspUtil.LINE_DELIMITER).join(lines).getBytes(StandardCharsets.UTF_8);
        // Only the write itself is handed to the executor, which carries the lines along with the
        // bytes.
        executor.execute(new TaskDispatcher(this, data, lines));
    }
}
