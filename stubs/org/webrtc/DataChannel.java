/*
 * Stand-in for WebRTC's org.webrtc.DataChannel: a message channel between two paired
 * connections. The side that creates it has it announced to the other side's
 * Observer.onDataChannel once they are connected; both halves are then OPEN and each message sent
 * on one reaches the other's observer (held until an observer is registered). Observer calls run
 * on the owning factory's worker thread.
 */
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public String protocol = "";
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    final PeerConnection owner;
    private final String label;
    final int id;
    final boolean ordered;
    final String protocol;
    /** True for the half made by createDataChannel, false for the half announced to the peer. */
    final boolean local;
    State state = State.CONNECTING;
    DataChannel remote;
    private Observer observer;
    private final List<Buffer> held = new ArrayList<>();
    private boolean disposed;
    long messagesSent;
    long bytesSent;
    long messagesReceived;
    long bytesReceived;

    DataChannel(PeerConnection owner, String label, int id, boolean ordered, String protocol,
            boolean local) {
        this.owner = owner;
        this.label = label;
        this.id = id;
        this.ordered = ordered;
        this.protocol = protocol;
        this.local = local;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("DataChannel " + label + " is disposed");
        }
    }

    public String label() {
        checkNotDisposed();
        return label;
    }

    public int id() {
        checkNotDisposed();
        return id;
    }

    public State state() {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            return state;
        }
    }

    public void registerObserver(Observer newObserver) {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            observer = newObserver;
            for (Buffer buffer : held) {
                owner.post(() -> newObserver.onMessage(buffer));
            }
            held.clear();
        }
    }

    /** False when the channel is not OPEN; otherwise the message is on its way to the other side. */
    public boolean send(Buffer buffer) {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            if (state != State.OPEN || remote == null) {
                return false;
            }
            ByteBuffer source = buffer.data.duplicate();
            byte[] bytes = new byte[source.remaining()];
            source.get(bytes);
            messagesSent++;
            bytesSent += bytes.length;
            owner.dataBytesSent += bytes.length;
            remote.receiveLocked(new Buffer(ByteBuffer.wrap(bytes), buffer.binary));
            return true;
        }
    }

    /** Called with PeerConnection.LOCK held. */
    private void receiveLocked(Buffer buffer) {
        int length = buffer.data.remaining();
        messagesReceived++;
        bytesReceived += length;
        owner.dataBytesReceived += length;
        Observer current = observer;
        if (current == null) {
            held.add(buffer);
        } else {
            owner.post(() -> current.onMessage(buffer));
        }
    }

    /** Called with PeerConnection.LOCK held. */
    void setStateLocked(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        Observer current = observer;
        if (current != null) {
            owner.post(current::onStateChange);
        }
    }

    /** Closes both halves. */
    public void close() {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            closeLocked();
        }
    }

    /** Called with PeerConnection.LOCK held. */
    void closeLocked() {
        if (state == State.CLOSED) {
            return;
        }
        setStateLocked(State.CLOSED);
        DataChannel other = remote;
        remote = null;
        if (other != null) {
            other.remote = null;
            other.setStateLocked(State.CLOSED);
        }
    }

    public void dispose() {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            closeLocked();
            observer = null;
            held.clear();
            disposed = true;
            owner.dataChannels.remove(this);
        }
    }
}
