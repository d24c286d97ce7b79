/*
 * Stand-in for WebRTC's org.webrtc.PeerConnectionFactory: makes peer connections, video sources
 * and tracks. Each factory has one worker thread: every observer callback of its connections
 * (and of their data channels) runs there, in order, as the real engine's signaling thread does.
 * The video codecs written into the SDP are the software ones (VP8/VP9).
 */
package org.webrtc;

import android.content.Context;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnectionFactory {
    private static final AtomicInteger FACTORY_COUNT = new AtomicInteger();
    private static volatile InitializationOptions initializationOptions;

    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        Builder() {
        }

        /**
         * Always uses the software codec factories and never checks that initialize ran; WebRTC's
         * builder takes codec factories through setters and throws if initialize was not called.
         */
        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory(new SoftwareVideoEncoderFactory(), new SoftwareVideoDecoderFactory());
        }
    }

    public static void initialize(InitializationOptions options) {
        // Only stores the options; WebRTC's initialize also loads the native library.
        initializationOptions = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    final VideoEncoderFactory encoderFactory;
    final VideoDecoderFactory decoderFactory;
    private final ScheduledThreadPoolExecutor worker;

    private PeerConnectionFactory(VideoEncoderFactory encoderFactory, VideoDecoderFactory decoderFactory) {
        this.encoderFactory = encoderFactory;
        this.decoderFactory = decoderFactory;
        String name = "PCFactoryWorker-" + FACTORY_COUNT.incrementAndGet();
        worker = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
        worker.setRemoveOnCancelPolicy(true);
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig,
            MediaConstraints constraints, PeerConnection.Observer observer) {
        // Constraints are ignored here; WebRTC passes them to the native connection.
        return createPeerConnection(rtcConfig, observer);
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig,
            PeerConnection.Observer observer) {
        if (observer == null) {
            throw new NullPointerException("PeerConnection.Observer is null");
        }
        if (worker.isShutdown()) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed");
        }
        return new PeerConnection(this, rtcConfig, observer);
    }

    /**
     * No disposed check here or in createVideoTrack; WebRTC throws IllegalStateException from both
     * after dispose.
     */
    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id, source);
        synchronized (PeerConnection.LOCK) {
            source.tracks.add(track);
        }
        return track;
    }

    public void dispose() {
        worker.shutdown();
    }

    /** Runs a callback on the worker; a callback that throws is reported as uncaught. */
    void post(Runnable runnable) {
        try {
            worker.execute(guard(runnable));
        } catch (RejectedExecutionException e) {
            Logging.d("PeerConnectionFactory", "Dropped a callback after dispose");
        }
    }

    ScheduledFuture<?> schedule(Runnable runnable, long delayMs) {
        try {
            return worker.schedule(guard(runnable), delayMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            return null;
        }
    }

    private static Runnable guard(Runnable runnable) {
        return () -> {
            try {
                runnable.run();
            } catch (Throwable t) {
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                handler.uncaughtException(thread, t);
            }
        };
    }
}
