package unnamed;

import java.util.Queue;

/** Joins byte buffers. */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** The first total bytes of the buffers, taken in order. */
    public static byte[] combineBuffers(Queue<byte[]> buffers, int total) {
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] buffer : buffers) {
            if (offset == total) {
                break;
            }
            int count = Math.min(buffer.length, total - offset);
            System.arraycopy(buffer, 0, result, offset, count);
            offset += count;
        }
        return result;
    }
}
