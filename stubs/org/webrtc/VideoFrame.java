/*
 * Stand-in for WebRTC's org.webrtc.VideoFrame: a picture (its buffer's size), its rotation and
 * its capture time.
 */
package org.webrtc;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    /** Bytes of the frame as 4:2:0 planes: what the stand-in's codecs carry per frame. */
    long sizeInBytes() {
        int width = buffer.getWidth();
        int height = buffer.getHeight();
        long chroma = (long) ((width + 1) / 2) * ((height + 1) / 2);
        return (long) width * height + 2 * chroma;
    }
}
