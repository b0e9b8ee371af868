/*
 * Runs one deferred action, picked by the integer kind fixed at construction, on a target object
 * with a payload. Instances are handed to handlers, executors and schedulers as plain Runnables.
 * Most kinds cast target and payload and forward to one callback. The larger kinds handle an
 * incoming RTSP message (kind 14), write bytes to a stream (kind 15), and classify the active
 * network for a monitor (the default branch). Kind 10 runs another TaskDispatcher inside a gate's
 * lock, so dispatchers can nest. All three fields are final, so an instance performs the same
 * action each time it runs.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import androidx.lifecycle.b0_2;

import audio.AudioState;

import auth.Credentials;

import bridges.EventRelay;
import bridges.WebBridge;

import builders.MultiBuilder;

import bundles.MediaBundle;

import chains.FutureChain;

import channels.BackgroundCall;
import channels.CallChannel;
import channels.IntentHandler;

import checks.Conditions;

import collect.Element;
import collect.FixedList;
import collect.FixedListBuilder;
import collect.FixedListMultimap;
import collect.RegularFixedList;
import collect.RegularFixedMap;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.we;
import com.google.common.util.concurrent.ListenableFuture;

import completion.Completion;

import crashes.CrashCore;
import crashes.FlagStore;

import delivery.DeliveryContext;
import delivery.DeliveryRuntime;

import events.Event;
import events.EventHandler;

import executors.ThreadSettings;

import failures.Errors;

import futures.AbstractTask;

import headers.SessionHeader;

import inject.Source;
import inject.SourceHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jobs.TaskHandle;

import loads.LoadEvent;

import messages.RtspMessage;

import metadata.Metadata;

import org.json.JSONObject;

import parsing.Guard;
import parsing.ParsingException;

import players.PlayerCore;

import playlists.PlaylistLoader;
import playlists.PlaylistRequest;
import playlists.PlaylistTracker;

import priorities.Priority;

import providers.DeferredProvider;
import providers.LazySet;

import receivers.MultiReceiver;

import reports.ReportSender;

import results.ResponseBundle;

import rtsp.KeepAlive;
import rtsp.RtpInfoParser;
import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspRequest;
import rtsp.RtspTiming;
import rtsp.RtspUtil;
import rtsp.RtspWriter;
import rtsp.SdpParser;
import rtsp.SessionInfoListener;
import rtsp.TransportError;

import schedulers.Coordinator;
import schedulers.DelayedScheduler;
import schedulers.Gate;
import schedulers.Tracker;

import sessions.Job;
import sessions.ResponseHandler;

import strings.Strings;

import text.LineJoiner;

import transforms.Transform;

import ui.FontCallback;
import ui.StateHolder;

import util.DisplayInfoCallback;
import util.HandlerWrapper;
import util.MediaUtil;
import util.NetworkMonitor;
import util.ReadyCallback;
import util.StateEvent;
import util.ValueConsumer;

import workers.Workers;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch of run(). Kinds 0 to 28 have their own cases. Any other value falls to
     * the network-classification default, which expects a MultiReceiver target and a Context
     * payload.
     */
    public final int kind;
    /**
     * Receiver of the action. Its expected type depends on kind and is cast without checks, so a
     * mismatched pair fails with ClassCastException when run() executes, not at construction.
     */
    public final Object target;
    /**
     * Argument for the action, cast per kind like target. Kinds 3, 20 and 25 pass it on without a
     * cast.
     */
    public final Object payload;

    /**
     * General constructor. The caller must pair kind with target and payload types that match that
     * kind's case in run().
     */
    public TaskDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds kind 15, which writes data to the writer's output stream. The list argument is not
     * stored.
     */
    public TaskDispatcher(RtspWriter target, byte[] data, List list) {
        this.kind = 15;
        this.target = target;
        this.payload = data;
    }

    /**
     * Builds kind 12, which hands nextIo to the chain's onFuture. The step argument is not stored.
     */
    public TaskDispatcher(FutureChain target, int step, ListenableFuture nextIo) {
        this.kind = 12;
        this.target = target;
        this.payload = nextIo;
    }

    @Override
    public void run() {
        switch (kind) {
            // Attaches the back-callback observer to the activity lifecycle. StartupSupplier posts
            // this kind to the main looper when it is called off the main thread, so the observer
            // is added there.
            case 0:
                ((HostActivity) target).lifecycle.addObserver(
                        new BackCallbackObserver((BackDispatcher) payload, (HostActivity) target));
                return;

            case 1: {
                PlaylistLoader loader = (PlaylistLoader) target;
                PlaylistRequest request = (PlaylistRequest) payload;

                // Finds the bundle for the request's URI through the tracker that holds the
                // loader, then forces a refresh. A URI with no entry gives null and a
                // NullPointerException.
                PlaylistTracker tracker = (PlaylistTracker) loader.holder.target;
                MediaBundle bundle = (MediaBundle) tracker.owner.bundles.get(request.uri);
                bundle.refresh(true);
                return;
            }

            case 2: {
                MediaBundle bundle = (MediaBundle) target;
                Uri uri = (Uri) payload;

                // Clears the pending flag before loading, so the bundle no longer shows a queued
                // load while this one runs.
                bundle.loadPending = false;
                bundle.load(uri);
                return;
            }

            case 3: {
                EventRelay bus = (EventRelay) target;
                Object event = payload;

                bus.sink.deliver(event);
                return;
            }

            case 4: {
                WebBridge webBridge = (WebBridge) target;
                JSONObject payloadJson = (JSONObject) payload;

                CallChannel channel = webBridge.channel;
                // With no channel attached, the error is dropped rather than queued.
                if (channel != null) {
                    channel.invoke("notifyError", payloadJson.toString(), null);
                }
                return;
            }

            case 5: {
                DeferredProvider deferred = (DeferredProvider) target;
                Source value = (Source) payload;

                // Accepts only the first value. While delegate is still the EMPTY marker, the
                // handler is taken and cleared and the value installed under the provider's lock.
                // The handler is then called outside the lock. A later call reaches illegalState.
                if (deferred.delegate == DeferredProvider.EMPTY) {
                    SourceHandler listener;
                    synchronized (deferred) {
                        listener = deferred.handler;
                        deferred.handler = null;
                        deferred.delegate = value;
                    }
                    listener.handle(value);
                } else {
                    Errors.illegalState("provide() can be called only once.");
                }
                return;
            }

            case 6: {
                LazySet lazySet = (LazySet) target;
                Source provider = (Source) payload;

                // Under the set's lock, providers are queued while values is still null. Once
                // values exists, each new provider is resolved at once and its result added.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider);
                    } else {
                        lazySet.values.add(provider.get());
                    }
                }
                return;
            }

            case 7: {
                Map.Entry entry = (Map.Entry) target;
                Event event = (Event) payload;

                // The map entry carries the listener as its key; the entry's value is not read
                // here.
                EventHandler listener = (EventHandler) entry.getKey();
                listener.handle(event);
                return;
            }

            case 8: {
                ThreadSettings wrapper = (ThreadSettings) target;
                Runnable command = (Runnable) payload;

                // Applies the wrapper's thread priority, and its StrictMode policy when one is
                // set, to the current thread before running the command, so the command runs under
                // them. Both stay in force on the thread afterwards.
                android.os.Process.setThreadPriority(wrapper.priority);
                StrictMode.ThreadPolicy policy = wrapper.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                command.run();
                return;
            }

            case 9: {
                Callable callable = (Callable) target;

                // Completes the settable task with the callable's result or with any Exception it
                // throws, so a thread waiting on the task is released on failure too.
                AbstractTask future = ((TaskHandle) payload).task;
                try {
                    future.set(callable.call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }

            case 10: {
                // Marks the tracker, then enters the gate and runs the inner dispatcher while
                // holding the gate's lock. Inner commands through the same gate therefore run one
                // at a time.
                Coordinator coordinator = (Coordinator) target;
                TaskDispatcher command = (TaskDispatcher) payload;

                ((Tracker) coordinator.tracker).mark();

                Gate gate = (Gate) coordinator.gate;
                synchronized (gate.lock) {
                    gate.enter();
                    command.run();
                }
                return;
            }

            case 11: {
                DelayedScheduler scheduler = (DelayedScheduler) target;
                Job job = (Job) payload;

                // Schedules the job with the scheduler's delay and stores the returned handle in
                // pending, replacing any earlier handle.
                scheduler.pending.set(scheduler.schedule(job, scheduler.delay, 0));
                return;
            }

            case 12: {
                FutureChain chain = (FutureChain) target;
                ListenableFuture nextIo = (ListenableFuture) payload;

                chain.onFuture(nextIo);
                return;
            }

            case 13: {
                // Shares the FutureChain target type with kind 12, but passes an Element to
                // onElement instead of a future.
                FutureChain chain = (FutureChain) target;
                Element element = (Element) payload;

                chain.onElement(element);
                return;
            }

            case 14: {
                // Handles one received RTSP message, given as its list of lines: the start line
                // first, then headers, an empty line, and body lines. A first line that matches
                // the status-line pattern is a response to one of the client's pending requests.
                // Any other first line is treated as a request from the server and answered with
                // status 405.
                ResponseHandler handler = (ResponseHandler) target;
                List lines = (FixedList) payload;
                RtspClient parent = handler.client;
                RtspMessage sender = parent.sender;
                SparseArray pendingRequests = parent.pendingRequests;
                Pattern RESPONSE_STATUS_LINE = RtspUtil.STATUS_LINE;
                // The first match only selects the branch. The matcher is built again so group(1)
                // can be read as the numeric status code.
                if (RESPONSE_STATUS_LINE.matcher((CharSequence) lines.get(0)).matches()) {
                    Matcher matcher = RESPONSE_STATUS_LINE.matcher((CharSequence) lines.get(0));
                    Conditions.checkArgument(matcher.matches());
                    String statusCodeString = matcher.group(1);
                    statusCodeString.getClass();
                    int statusCode = Integer.parseInt(statusCodeString);

                    // The first empty line separates headers from body. A message with no empty
                    // line, or one directly after the start line, fails checkArgument, because the
                    // index must be above 0.
                    int emptyLineIndex = lines.indexOf("");
                    Conditions.checkArgument(emptyLineIndex > 0);
                    List headerLines = lines.subList(1, emptyLineIndex);

                    // Header lines go into a builder whose values are later read as lists per
                    // name, so repeated names such as several WWW-Authenticate lines keep every
                    // value.
                    MultiBuilder builder = new MultiBuilder(26);
                    builder.addLines(headerLines);
                    RtspHeaders header = new RtspHeaders(builder);

                    String delimiter = RtspUtil.LINE_DELIMITER;

                    // Rejoins the body lines with the protocol delimiter; this text is parsed as
                    // SDP for method 2.
                    String body = new LineJoiner(0, delimiter).join(
                            lines.subList(emptyLineIndex + 1, lines.size()));

                    // CSeq pairs the response with its request. A missing header throws
                    // NullPointerException from getClass and a non-numeric one throws
                    // NumberFormatException; both happen before the try below and leave run().
                    String sequenceNumber = header.get("CSeq");
                    sequenceNumber.getClass();
                    int cSeq = Integer.parseInt(sequenceNumber);

                    SessionInfoListener infoListener = parent.infoListener;

                    // Responses whose CSeq has no pending request are ignored. A matched request
                    // is removed, so a duplicate response is ignored as well.
                    RtspRequest request = (RtspRequest) pendingRequests.get(cSeq);
                    if (request == null) {
                        return;
                    }
                    pendingRequests.remove(cSeq);

                    int method = request.method;
                    try {
                        // ParsingException and IllegalArgumentException from any branch are caught
                        // below and dispatched as an error on the client.
                        switch (statusCode) {
                            case 200:
                                // For status 200, the action depends on the method code of the
                                // original request; the codes listed first need nothing more.
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        return;

                                    case 2:
                                        // Parses the body as SDP and hands it, with the headers,
                                        // to the response handler.
                                        handler.onDescribe(new ResponseBundle(header, SdpParser.parse(body), 15, false));
                                        return;

                                    case 4: {
                                        // Reads the advertised methods from the Public header.
                                        // When a keep-alive already exists, the reply is ignored.
                                        // An empty list counts as no information. Only a non-empty
                                        // list without code 2 stops with the DESCRIBE error;
                                        // otherwise a method-2 request accepting application/sdp
                                        // is sent for the current URI and session.
                                        FixedList methods = FixedList.copyOf(
                                                RtspUtil.parseMethods(header.get("Public")));
                                        if (parent.keepAlive != null) {
                                            return;
                                        }
                                        if (!methods.isEmpty() && !methods.contains(2)) {
                                            infoListener.onError("DESCRIBE not supported.", null);
                                            return;
                                        }
                                        sender.send(sender.request(2, parent.sessionId,
                                                RegularFixedMap.create(1,
                                                        new Object[]{"Accept", "application/sdp"}, null),
                                                parent.uri));
                                        return;
                                    }

                                    case 5:
                                        handler.onSimpleResponse();
                                        return;

                                    case 6: {
                                        // A missing Range header falls back to the default timing.
                                        // The start time in milliseconds is later converted to
                                        // microseconds for the listener.
                                        String rangeHeader = header.get("Range");
                                        RtspTiming range =
                                                rangeHeader == null ? RtspTiming.DEFAULT :
                                                        RtspTiming.parse(rangeHeader);

                                        RegularFixedList urlRtpInfos;
                                        // A missing RTP-Info header and one that fails to parse
                                        // both give an empty per-track list instead of an error.
                                        try {
                                            String rtpInfo = header.get("RTP-Info");
                                            if (rtpInfo == null) {
                                                urlRtpInfos = RegularFixedList.EMPTY;
                                            } else {
                                                urlRtpInfos = RtpInfoParser.parse(parent.uri, rtpInfo);
                                            }
                                        } catch (ParsingException exception) {
                                            urlRtpInfos = RegularFixedList.EMPTY;
                                        }
                                        FixedList trackTimings = FixedList.copyOf(urlRtpInfos);

                                        int state = parent.state;
                                        // Only states 1 and 2 may receive this reply, and it moves
                                        // the client to state 2.
                                        Conditions.checkState(state == 1 || state == 2);
                                        parent.state = 2;
                                        // Starts the keep-alive once, at half the session timeout:
                                        // a 60000 ms timeout posts the first keep-alive after
                                        // 30000 ms. The running flag keeps a second post from
                                        // being queued.
                                        if (parent.keepAlive == null) {
                                            long intervalMs = parent.sessionTimeoutMs / 2L;
                                            KeepAlive keepAlive = new KeepAlive(parent, intervalMs);
                                            parent.keepAlive = keepAlive;
                                            if (!keepAlive.running) {
                                                keepAlive.running = true;
                                                keepAlive.handler.postDelayed(keepAlive, intervalMs);
                                            }
                                        }
                                        // Unsets the pending seek position before reporting that
                                        // playback started.
                                        parent.pendingSeekPositionUs = MediaUtil.TIME_UNSET;
                                        parent.playbackListener.onPlaybackStarted(
                                                MediaUtil.msToUs(range.startMs), trackTimings);
                                        return;
                                    }

                                    case 10: {
                                        String sessionHeader = header.get("Session");
                                        String transportHeader = header.get("Transport");
                                        // Both the Session and Transport headers are required.
                                        // Without either one, a ParsingException is thrown and
                                        // caught below as a dispatched error.
                                        if (sessionHeader == null || transportHeader == null) {
                                            throw ParsingException.malformed(
                                                    "Missing mandatory session or transport header",
                                                    null);
                                        }

                                        // Records the session id and timeout and moves the client
                                        // to state 1, then calls continueSetup. A client in state
                                        // -1 fails checkState first.
                                        SessionHeader result = RtspUtil.parseSession(sessionHeader);
                                        Conditions.checkState(parent.state != -1);
                                        parent.state = 1;
                                        parent.sessionId = (String) result.id;
                                        parent.sessionTimeoutMs = result.timeoutMs;
                                        parent.continueSetup();
                                        return;
                                    }

                                    default:
                                        // A 200 for a method code not listed here throws
                                        // IllegalStateException. That exception is not covered by
                                        // the catch below, so it leaves run().
                                        throw new IllegalStateException();
                                }

                            case 401:
                                // Authentication is retried once. With no credentials, or after a
                                // retry was already made, the 401 becomes an error naming the
                                // method and code. Otherwise the challenge is parsed, the last
                                // request is resent, and authRetried is set so a second 401 stops.
                                if (parent.credentials == null ||
                                        parent.authRetried) {
                                    RtspClient.dispatchError(parent,
                                            new androidx.datastore.preferences.protobuf.k_2(
                                                    RtspUtil.methodName(method) + " " + statusCode));
                                } else {
                                    // Reads the raw value list so every WWW-Authenticate line is
                                    // seen. An empty list means the server sent no challenge.
                                    FixedList authHeader =
                                            header.values.get(RtspHeaders.normalize("WWW-Authenticate"));
                                    if (authHeader.isEmpty()) {
                                        throw ParsingException.malformed(
                                                "Missing WWW-Authenticate header in a 401 response.",
                                                null);
                                    }

                                    // The last parsed challenge is kept unless an earlier one has scheme 2.
                                    for (int i = 0; i < authHeader.size(); i++) {
                                        parent.authentication =
                                                RtspUtil.parseAuthentication((String) authHeader.get(i));
                                        if (parent.authentication.scheme == 2) {
                                            break;
                                        }
                                    }
                                    sender.resend();
                                    parent.authRetried = true;
                                }
                                return;

                            case 461: {
                                // A 461 for method 10 whose request Transport header lacks "TCP"
                                // is dispatched as a TransportError. Every other 461 uses the
                                // general error type. A request without a Transport header throws
                                // NullPointerException at getClass.
                                String errorMessage =
                                        RtspUtil.methodName(method) + " " + statusCode;
                                String transport =
                                        request.headers.get("Transport");
                                transport.getClass();
                                RtspClient.dispatchError(parent,
                                        method == 10 && !transport.contains("TCP") ?
                                                new TransportError(errorMessage) :
                                                new androidx.datastore.preferences.protobuf.k_2(errorMessage));
                                return;
                            }

                            case 301:
                            case 302: {
                                // A redirect resets the client to state 0, except that state -1 is
                                // kept.
                                if (parent.state != -1) {
                                    parent.state = 0;
                                }
                                String location = header.get("Location");
                                if (location == null) {
                                    infoListener.onError("Redirection without new location.", null);
                                    return;
                                }

                                // Switches to the Location URI and takes new credentials only if
                                // that URI carries them. It then sends a method-2 request there,
                                // still sending the old session id.
                                Uri newUri = Uri.parse(location);
                                parent.uri = newUri;
                                Credentials newCredentials = RtspUtil.parseCredentials(newUri);
                                if (newCredentials != null) {
                                    parent.credentials = newCredentials;
                                }

                                sender.send(sender.request(2, parent.sessionId,
                                        RegularFixedMap.create(1,
                                                new Object[]{"Accept", "application/sdp"}, null),
                                        parent.uri));
                                return;
                            }

                            default:
                                // Any other status becomes an error made of the method name and
                                // the code, for example the name followed by " 404".
                                RtspClient.dispatchError(parent,
                                        new androidx.datastore.preferences.protobuf.k_2(
                                                RtspUtil.methodName(method) + " " + statusCode));
                                return;
                        }
                    } catch (ParsingException | IllegalArgumentException e) {
                        RtspClient.dispatchError(parent, new androidx.datastore.preferences.protobuf.k_2(e));
                    }

                } else {
                    // A first line that is not a status line must match the request pattern.
                    // Method and URI are parsed only to validate them; their results are
                    // discarded.
                    Matcher matcher = RtspUtil.REQUEST_LINE.matcher((CharSequence) lines.get(0));
                    Conditions.checkArgument(matcher.matches());

                    String methodString = matcher.group(1);
                    methodString.getClass();
                    RtspUtil.parseMethod(methodString);
                    String uriString = matcher.group(2);
                    uriString.getClass();
                    Uri.parse(uriString);

                    int emptyLineIndex = lines.indexOf("");
                    Conditions.checkArgument(emptyLineIndex > 0);
                    List headerLines = lines.subList(1, emptyLineIndex);

                    MultiBuilder builder = new MultiBuilder(26);
                    builder.addLines(headerLines);
                    RtspHeaders header = new RtspHeaders(builder);

                    String delimiter = RtspUtil.LINE_DELIMITER;

                    // The body is joined but not used; the reply depends only on CSeq.
                    new LineJoiner(0, delimiter).join(lines.subList(emptyLineIndex + 1, lines.size()));

                    String sequenceNumber = header.get("CSeq");
                    sequenceNumber.getClass();
                    int cSeq = Integer.parseInt(sequenceNumber);

                    // Builds a 405 reply that echoes the request's CSeq and carries the client's
                    // user agent and session id.
                    RtspClient client = (RtspClient) sender.value;
                    MultiBuilder responseBuilder =
                            new MultiBuilder(cSeq, client.userAgent, client.sessionId);
                    RtspMessage response = new RtspMessage(405, new RtspHeaders(responseBuilder), "");
                    RtspHeaders responseHeaders = (RtspHeaders) response.headers;
                    int status = response.number;
                    // The reply must carry CSeq before it is written out.
                    Conditions.checkArgument(responseHeaders.get("CSeq") != null);
                    FixedListBuilder lineBuilder = new FixedListBuilder(4);

                    String reason;
                    // Maps the status to its reason phrase. A status missing from this table has
                    // no phrase and goes to Guard.unreachable.
                    switch (status) {
                        case 200:
                            reason = "OK";
                            break;
                        case 461:
                            reason = "Unsupported Transport";
                            break;
                        case 500:
                            reason = "Internal Server Error";
                            break;
                        case 505:
                            reason = "RTSP Version Not Supported";
                            break;
                        case 301:
                            reason = "Move Permanently";
                            break;
                        case 302:
                            reason = "Move Temporarily";
                            break;
                        case 400:
                            reason = "Bad Request";
                            break;
                        case 401:
                            reason = "Unauthorized";
                            break;
                        case 404:
                            reason = "Not Found";
                            break;
                        case 405:
                            reason = "Method Not Allowed";
                            break;
                        case 454:
                            reason = "Session Not Found";
                            break;
                        case 455:
                            reason = "Method Not Valid In This State";
                            break;
                        case 456:
                            reason = "Header Field Not Valid";
                            break;
                        case 457:
                            reason = "Invalid Range";
                            break;
                        default:
                            reason = null;
                            break;
                    }

                    RegularFixedList responseLines;
                    if (reason == null) {
                        Guard.unreachable();
                        responseLines = null;
                    } else {
                        // Writes the status line, then one "name: value" line per header value (a
                        // name with two values gives two lines), then an empty line, then the
                        // body.
                        lineBuilder.add("RTSP/1.0 " + status + " " + reason);
                        FixedListMultimap headerValues = responseHeaders.values;
                        Iterator iterator = headerValues.map.keySet().fixedIterator();
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            FixedList valuesForName = headerValues.get(name);
                            for (int i = 0; i < valuesForName.size(); i++) {
                                lineBuilder.add(
                                        String.format(Locale.US, "%s: %s", name, valuesForName.get(i)));
                            }
                        }
                        lineBuilder.add("");
                        lineBuilder.add((String) response.value);
                        responseLines = lineBuilder.build();
                    }

                    client.writer.send(responseLines);

                    // Moves the local sequence counter past the server's CSeq, so later requests
                    // do not reuse it. With current 5 and an incoming CSeq of 7, number becomes 8;
                    // with current 9 it stays 9.
                    int current = sender.number;
                    cSeq++;
                    sender.number = Math.max(current, cSeq);
                }
                return;
            }

            case 15: {
                RtspWriter stream = (RtspWriter) target;
                byte[] data = (byte[]) payload;

                // getClass fails at once with NullPointerException on a null writer, before any
                // write.
                stream.getClass();
                try {
                    // Writes the whole array. A failed write is dropped and nothing is reported.
                    stream.output.write(data);
                } catch (Exception e) {
                    return;
                }
                return;
            }

            case 16: {
                IntentHandler observer = (IntentHandler) target;
                Intent msg = (Intent) payload;

                observer.handle(msg);
                return;
            }

            case 17: {
                BackgroundCall call = (BackgroundCall) target;
                Completion completion = (Completion) payload;

                // Completes the completion source with the call's result, or with any Exception it
                // throws, so waiters on it are released either way.
                try {
                    Object result = call.execute();
                    completion.setResult(result);
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }

            case 18: {
                FlagStore flags = (FlagStore) target;
                String key = (String) payload;

                // Stores FALSE under the given key in the flag store.
                flags.put(key, Boolean.FALSE);
                return;
            }

            case 19:
                setUserId();
                return;

            case 20: {
                ValueConsumer callback = (ValueConsumer) target;
                Object value = payload;

                callback.accept(value);
                return;
            }

            case 21: {
                PlayerCore player = (PlayerCore) target;
                LoadEvent event = (LoadEvent) payload;

                player.onLoadEvent(event);
                return;
            }

            case 22: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) payload;

                // Ends the job with false for wantsReschedule, so the scheduler does not run it
                // again for this request.
                service.jobFinished(params, false);
                return;
            }

            case 23: {
                Context context = (Context) target;
                ReadyCallback callback = (ReadyCallback) payload;

                // Stores the system audio manager in the shared AudioState before signalling
                // readiness, so the callback can rely on it being set.
                AudioState.manager = (AudioManager) context.getSystemService("audio");
                callback.onReady();
                return;
            }

            case 24:
                processAndCountDown();
                return;

            case 25: {
                EventRelay bus = (EventRelay) target;
                Object event = payload;

                // Delivers the payload to the relay's sink, as kind 3 does.
                bus.sink.deliver(event);
                return;
            }

            case 26: {
                FontCallback callback = (FontCallback) target;
                Typeface typeface = (Typeface) payload;

                callback.onFontLoaded(typeface);
                return;
            }

            case 27:
                applyAndPost();
                return;

            case 28: {
                NetworkMonitor monitor = (NetworkMonitor) target;
                Context ctx = (Context) payload;

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Listens for connectivity-change broadcasts with a kind-2 receiver bound to the
                // monitor.
                ctx.registerReceiver(new MultiReceiver(2, monitor), intentFilter);
                return;
            }

            default: {
                // Classifies the active network into the monitor's numeric type codes and reports
                // the result.
                MultiReceiver receiver = (MultiReceiver) target;
                Context context = (Context) payload;

                NetworkMonitor monitor = (NetworkMonitor) receiver.owner;

                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService("connectivity");

                int networkType;
                NetworkInfo activeNetworkInfo = null;
                // With no ConnectivityManager, or a SecurityException while reading the active
                // network, the type is 0. With no active network, or one that is not connected,
                // the type is 1.
                boolean available = connectivityManager != null;
                if (available) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        available = false;
                    }
                }

                if (!available) {
                    networkType = 0;
                } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    networkType = 1;
                } else {
                    // Android's mobile types (0, 4, 5) are split further by subtype. WiFi (1)
                    // gives 2, WiMAX (6) gives 5, Ethernet (9) gives 7, and any other type gives
                    // 8.
                    switch (activeNetworkInfo.getType()) {
                        case 0:
                        case 4:
                        case 5:
                            // GPRS and EDGE (1, 2) give 3, and the other listed older cellular
                            // subtypes give 4. LTE (13) gives 5, and IWLAN (18) gives 2, the same
                            // as WiFi. NR (20) gives 9 from API 29 and 0 before that, and unknown
                            // subtypes give 6. For example, an LTE connection ends as 5.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                    // FALLTHROUGH
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        networkType = 9;
                                    } else {
                                        networkType = 0;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;

                        case 1:
                            networkType = 2;
                            break;
                        case 6:
                            networkType = 5;
                            break;
                        case 9:
                            networkType = 7;
                            break;
                        default:
                            networkType = 8;
                            break;
                    }
                }

                // On API 31 and above, a result of 5 is not reported here. A telephony callback
                // for the monitor is registered and at once unregistered, and 5 is reported only
                // if that throws a RuntimeException. Every other result is reported straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager =
                                (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                        telephonyManager.registerTelephonyCallback(monitor.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        monitor.updateNetworkType(5);
                    }
                } else {
                    monitor.updateNetworkType(networkType);
                }
                return;
            }
        }
    }

    /**
     * Kind 19: stores a user id, cut to 1024 characters, in the crash metadata, and schedules a
     * disk write only when the value changed.
     */
    private void setUserId() {
        CrashCore crashCore = (CrashCore) target;
        String userId = (String) payload;

        Metadata metadata = crashCore.controller.metadata;

        metadata.getClass();
        String id = Strings.truncate(1024, userId);

        synchronized ((AtomicMarkableReference<String>) metadata.userId) {
            String current =
                    ((AtomicMarkableReference<String>) metadata.userId)
                            .getReference();
            // Compare and set happen under the reference's lock, so two callers cannot both see
            // the old value. An equal value, including null against null, returns without setting
            // it or writing.
            if (id == null ? current == null : id.equals(current)) {
                return;
            }
            ((AtomicMarkableReference<String>) metadata.userId).set(id, true);
        }
        ((Workers) metadata.workers).diskWrite.submit(new b0_2(12, metadata));
    }

    /**
     * Kind 24: uploads through the delivery runtime using the transport's context at highest
     * priority, then counts the latch down. Upload exceptions are swallowed, so the count-down
     * runs and a thread waiting on the latch is released even on failure.
     */
    private void processAndCountDown() {
        ReportSender crashlytics = (ReportSender) target;
        CountDownLatch latch = (CountDownLatch) payload;

        try {
            we transport = crashlytics.transport;
            DeliveryContext transportContext =
                    ((DeliveryContext) transport.x).withPriority(Priority.HIGHEST);
            DeliveryRuntime.getInstance().uploader.upload(transportContext, 1);
        } catch (Exception e) {
        }
        latch.countDown();
    }

    /**
     * Kind 27: replaces the holder's state with the transform's result. It then posts a StateEvent
     * carrying the new state, but only while the handler's looper thread is alive; the state is
     * updated either way.
     */
    private void applyAndPost() {
        StateHolder holder = (StateHolder) target;
        Object updated = holder.state = ((Transform) payload).apply(holder.state);
        StateEvent event =
                new StateEvent(holder, updated, 1);

        HandlerWrapper handler =
                (HandlerWrapper) holder.handler;
        if (handler.handler.getLooper().getThread().isAlive()) {
            handler.post(event);
        }
    }
}
