/*
 * Stand-in for WebRTC's org.webrtc.MediaStreamTrack: a track's id, kind, enabled flag and state.
 */
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private final String kind;
    boolean enabled = true;
    State state = State.LIVE;
    boolean disposed;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("MediaStreamTrack " + id + " is disposed");
        }
    }

    public String id() {
        checkNotDisposed();
        return id;
    }

    public String kind() {
        checkNotDisposed();
        return kind;
    }

    /**
     * This always returns true here; WebRTC returns the native track's result.
     */
    public boolean setEnabled(boolean enable) {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            enabled = enable;
            return true;
        }
    }

    public State state() {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            return state;
        }
    }

    public void dispose() {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            state = State.ENDED;
            disposed = true;
        }
    }
}
