/*
 * Stand-in for WebRTC's org.webrtc.ScreenCapturerAndroid: screen capture fed by its surface
 * texture helper. It keeps the projection permission data and callback it is given, listens to
 * the helper while started, passes each frame to the capturer observer and counts the frames it
 * got while started.
 */
package org.webrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer, VideoSink {
    private final Intent mediaProjectionPermissionResultData;
    private final MediaProjection.Callback mediaProjectionCallback;
    private SurfaceTextureHelper surfaceTextureHelper;
    private CapturerObserver capturerObserver;
    private int width;
    private int height;
    private boolean started;
    private boolean disposed;
    private long numCapturedFrames;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData,
            MediaProjection.Callback mediaProjectionCallback) {
        // Both are only stored; WebRTC's capturer uses them in startCapture to get a
        // MediaProjection and create a virtual display, which is what feeds the helper.
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new RuntimeException("capturer is disposed.");
        }
    }

    @Override
    public synchronized void initialize(SurfaceTextureHelper surfaceTextureHelper,
            Context applicationContext, CapturerObserver capturerObserver) {
        checkNotDisposed();
        if (capturerObserver == null) {
            throw new RuntimeException("capturerObserver not set.");
        }
        if (surfaceTextureHelper == null) {
            throw new RuntimeException("surfaceTextureHelper not set.");
        }
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
    }

    @Override
    public synchronized void startCapture(int width, int height, int ignoredFramerate) {
        checkNotDisposed();
        if (surfaceTextureHelper == null) {
            throw new IllegalStateException("startCapture before initialize");
        }
        if (started) {
            return;
        }
        this.width = width;
        this.height = height;
        surfaceTextureHelper.setTextureSize(width, height);
        surfaceTextureHelper.startListening(this);
        started = true;
        capturerObserver.onCapturerStarted(true);
    }

    @Override
    public synchronized void stopCapture() {
        checkNotDisposed();
        if (!started) {
            return;
        }
        started = false;
        surfaceTextureHelper.stopListening();
        capturerObserver.onCapturerStopped();
    }

    @Override
    public synchronized void changeCaptureFormat(int width, int height, int ignoredFramerate) {
        checkNotDisposed();
        this.width = width;
        this.height = height;
        if (started) {
            surfaceTextureHelper.setTextureSize(width, height);
        }
    }

    @Override
    public synchronized void dispose() {
        disposed = true;
    }

    @Override
    public boolean isScreencast() {
        return true;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        CapturerObserver observer;
        synchronized (this) {
            // Frames while stopped or disposed are dropped uncounted; WebRTC's capturer counts and
            // forwards every frame the helper delivers.
            if (!started || disposed) {
                return;
            }
            numCapturedFrames++;
            observer = capturerObserver;
        }
        observer.onFrameCaptured(frame);
    }

    public synchronized long getNumCapturedFrames() {
        return numCapturedFrames;
    }
}
