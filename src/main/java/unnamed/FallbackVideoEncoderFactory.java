/*
 * Builds a WebRTC video encoder factory that pairs a software encoder with a hardware MediaCodec
 * one. The constructor gathers encoder configs by codec and name prefix. It skips the H264 ones
 * when the device model is listed, and adds some only on newer API levels. Every config is checked
 * for required flag bits and grouped by codec, and the snapshot of that map goes to
 * InternalMediaCodecVideoEncoderFactory.
 */
package unnamed;

import android.os.Build;

import com.google.webrtc.hwcodec.InternalMediaCodecVideoEncoderFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.webrtc.EglBase;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoEncoderFallback;

public final class FallbackVideoEncoderFactory implements VideoEncoderFactory {
  private final VideoEncoderFactory hardwareFactory;
  private final VideoEncoderFactory softwareFactory = new SoftwareVideoEncoderFactory();

  public FallbackVideoEncoderFactory(EglBase.Context eglContext) {
    List<String> models = InternalMediaCodecVideoEncoderFactory.a;
    CodecListMultimap codecMap = CodecMultimap.create();
    FixedSet filters = EmptyFixedSet.INSTANCE;
    // When Build.MODEL is found in that list, both H264 configs below are left out.
    boolean model =  InternalMediaCodecVideoEncoderFactory.a.contains(Build.MODEL);
    List<EncoderConfig> configs = new ArrayList();
    configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.H265X, "OMX.Exynos.", 2));
    configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.H265X, "", 1));
    configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.VP8, "", 1));
    if (!model) {
      configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.H264, "", 1));
      configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.H264, "OMX.Exynos.", 2));
    }

    // API 23 is Android 6.0 and API 24 is 7.0, so VP8 with this prefix needs 6.0 or later and VP9
    // needs 7.0 or later.
    if (Build.VERSION.SDK_INT >= 23) {
      configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.VP8, "OMX.Exynos.", 3));
    }

    if (Build.VERSION.SDK_INT >= 24) {
      configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.VP9, "OMX.Exynos.", 2));
    }

    configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.VP8, "c2.exynos.", 1));
    configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.VP9, "c2.exynos.", 1));
    configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.H264, "c2.exynos.", 1));
    configs.add(InternalMediaCodecVideoEncoderFactory.a(CodecType.H265X, "c2.exynos.", 1));

    for (EncoderConfig config : configs) {
      // Every config must have flag bits 1, 2, 32, 64 and 128 set; a config missing any of them
      // fails the matching Checks.require before anything is stored.
      Checks.require(1 == (config.flags & 1));
      Checks.require((config.flags & 2) != 0);
      Checks.require((config.flags & 32) != 0);
      Checks.require((config.flags & 64) != 0);
      Checks.require((config.flags & 128) != 0);
      // A codec key that forValue does not recognize yields null, and such configs are grouped
      // under UNKNOWN rather than dropped.
      CodecType codec = CodecType.forValue(config.codecKey);
      if (codec == null) {
        codec = CodecType.UNKNOWN;
      }

      codecMap.put(codec, config);
    }

    ConfigProvider contextProvider = Suppliers.O(eglContext);
    hardwareFactory = new InternalMediaCodecVideoEncoderFactory(
        contextProvider, FrozenMultimap.snapshot(codecMap), filters);
  }

  @Override
  public final VideoEncoder createEncoder(VideoCodecInfo info) {
    // VideoEncoderFallback takes the fallback first and the primary second, so hardware encodes
    // first with software behind it.
    VideoEncoder software = softwareFactory.createEncoder(info);
    VideoEncoder hardware = hardwareFactory.createEncoder(info);
    if (hardware != null && software != null) {
      return new VideoEncoderFallback(software, hardware);
    } else if (hardware != null) {
      return hardware;
    } else {
      return software;
    }
  }

  @Override
  public final VideoCodecInfo[] getSupportedCodecs() {
    // Software codecs come first, and duplicates from the hardware list are dropped by
    // LinkedHashSet.
    LinkedHashSet<VideoCodecInfo> info = new LinkedHashSet();
    info.addAll(Arrays.asList(softwareFactory.getSupportedCodecs()));
    info.addAll(Arrays.asList(hardwareFactory.getSupportedCodecs()));
    return info.toArray(new VideoCodecInfo[info.size()]);
  }

  /**
   * Null means no encoder selector, which is the interface's default.
   */
  @Override
  public final VideoEncoderFactory.VideoEncoderSelector getEncoderSelector() {
    return null;
  }
}
