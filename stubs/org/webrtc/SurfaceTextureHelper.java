/*
 * Stand-in for WebRTC's org.webrtc.SurfaceTextureHelper: owns the capture thread and turns what
 * is drawn into its texture into frames for one listener. In-process nothing draws: a frame of
 * the texture size is produced each time forceFrame() is called (the launcher or a test feeds
 * the capture that way).
 */
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

public class SurfaceTextureHelper {
    private final HandlerThread thread;
    private final Handler handler;
    private VideoSink listener;
    private int textureWidth;
    private int textureHeight;
    private boolean disposed;

    private SurfaceTextureHelper(String threadName) {
        thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public synchronized void setTextureSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Texture size must be positive: " + width + "x" + height);
        }
        textureWidth = width;
        textureHeight = height;
    }

    public synchronized void startListening(VideoSink sink) {
        if (disposed) {
            throw new IllegalStateException("SurfaceTextureHelper disposed");
        }
        if (listener != null) {
            throw new IllegalStateException("SurfaceTextureHelper already has a listener");
        }
        listener = sink;
    }

    public synchronized void stopListening() {
        listener = null;
    }

    /** Produces one frame of the current texture size on the helper's thread. */
    public void forceFrame() {
        handler.post(() -> {
            VideoSink sink;
            VideoFrame frame;
            synchronized (this) {
                if (disposed || listener == null || textureWidth <= 0) {
                    return;
                }
                sink = listener;
                final int width = textureWidth;
                final int height = textureHeight;
                frame = new VideoFrame(new VideoFrame.Buffer() {
                    @Override
                    public int getWidth() {
                        return width;
                    }

                    @Override
                    public int getHeight() {
                        return height;
                    }
                }, 0, SystemClock.elapsedRealtimeNanos());
            }
            sink.onFrame(frame);
        });
    }

    public void dispose() {
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            listener = null;
        }
        thread.quitSafely();
    }
}
