package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream up to one byte past the 1 MiB image limit and ends there, so an image too large
 * is seen without reading all of it.
 */
public final class BoundedInputStream extends FilterInputStream {
    private static final int LIMIT = 1048576 + 1;
    private int left = LIMIT;

    public BoundedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        if (left == 0) {
            return -1;
        }
        int value = super.read();
        if (value != -1) {
            left--;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (left == 0) {
            return -1;
        }
        int count = super.read(buffer, offset, Math.min(length, left));
        if (count > 0) {
            left -= count;
        }
        return count;
    }
}
