/*
 * Stand-in for the WebRTC hardware-codec add-on's InternalMediaCodecVideoEncoder
 * (com.google.webrtc.hwcodec): a MediaCodec-backed encoder. The app only reaches its codec, to
 * stop and release it on the release thread.
 */
package com.google.webrtc.hwcodec;

import android.media.MediaCodec;

public class InternalMediaCodecVideoEncoder {
    public MediaCodec codec;
}
