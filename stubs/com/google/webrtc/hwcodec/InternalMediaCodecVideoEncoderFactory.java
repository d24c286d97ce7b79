/*
 * Stand-in for the WebRTC hardware-codec add-on's InternalMediaCodecVideoEncoderFactory
 * (com.google.webrtc.hwcodec): `a` is its list of device models (Build.MODEL values) whose
 * hardware H.264 encoder is not used. No model is known to this stand-in.
 */
package com.google.webrtc.hwcodec;

import java.util.Collections;
import java.util.List;

public class InternalMediaCodecVideoEncoderFactory {
    public static final List<String> a = Collections.emptyList();
}
