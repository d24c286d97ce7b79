package unnamed;

import android.media.MediaCodec;

/** Hardware video decoder; its codec is stopped and released on the release thread. */
public final class HardwareVideoDecoder {
    public MediaCodec codec;
}
