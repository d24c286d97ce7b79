/*
 * Stand-in for WebRTC's org.webrtc.EglBase: the shared rendering context handed to the codec
 * factories and the surface texture helper. In-process there is no GL: the context is a token.
 */
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        return new InProcessEglBase();
    }

    Context getEglBaseContext();

    void release();
}

final class InProcessEglBase implements EglBase {
    private final EglBase.Context context = new EglBase.Context() {
    };
    private boolean released;

    @Override
    public synchronized EglBase.Context getEglBaseContext() {
        if (released) {
            throw new IllegalStateException("EglBase released");
        }
        return context;
    }

    @Override
    public synchronized void release() {
        released = true;
    }
}
