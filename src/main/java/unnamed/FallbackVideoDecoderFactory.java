/*
 * Builds a WebRTC video decoder factory that pairs a software decoder with a hardware one. The
 * constructor registers hardware decoder configs by codec and codec-name prefix into a multimap
 * and takes a snapshot of it. It passes that snapshot, a provider for the EGL context and an
 * exclusion list to HardwareDecoderFactory. createDecoder combines the two decoders when both
 * exist, and getSupportedCodecs merges both factories' codec lists.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.webrtc.EglBase;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoDecoderFallback;

public final class FallbackVideoDecoderFactory implements VideoDecoderFactory {
  private final VideoDecoderFactory hardwareFactory;
  private final VideoDecoderFactory softwareFactory = new SoftwareVideoDecoderFactory();

  public FallbackVideoDecoderFactory(EglBase.Context eglContext) {
    CodecMultimap codecMap = CodecMultimap.create();
    // Builder for excluded entries with initial capacity 4. Nothing is added to it here, so its
    // size stays 0 and the switch below picks the empty list.
    ArrayBuilder exclusions = new ArrayBuilder(4);
    // Configs with an empty prefix go in first for VP8, VP9, H264 and H265X. The same four codecs
    // follow for two more name prefixes, then VP8 alone for two further prefixes: fourteen entries
    // in all.
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.VP8, ""),
        codecMap);
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.VP9, ""),
        codecMap);
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.H264, ""),
        codecMap);
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.H265X, ""),
        codecMap);
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.VP8, "OMX.Exynos."),
        codecMap
    );
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.VP9, "OMX.Exynos."),
        codecMap
    );
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.H264, "OMX.Exynos."),
        codecMap
    );
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.H265X, "OMX.Exynos."),
        codecMap
    );
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.VP8, "c2.exynos."),
        codecMap
    );
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.VP9, "c2.exynos."),
        codecMap
    );
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.H264, "c2.exynos."),
        codecMap
    );
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.H265X, "c2.exynos."),
        codecMap
    );
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.VP8, "OMX.Intel."),
        codecMap);
    MultimapUtils.putConfig(
        HardwareDecoderFactory.codecConfig(CodecType.VP8, "OMX.Nvidia."),
        codecMap);
    ConfigProvider contextProvider = Suppliers.O(eglContext);
    FrozenMultimap codecs = FrozenMultimap.snapshot(codecMap);
    int count = exclusions.size;
    FixedList excluded;
    // Picks the smallest list form for the builder's size: the shared empty list for 0, a
    // single-element list for 1, and an array-backed list otherwise.
    switch (count) {
      case 0:
        excluded = EmptyFixedList.INSTANCE;
        break;
      case 1: {
        Object only = exclusions.contents[0];
        // getClass() throws NullPointerException if the single element is null.
        only.getClass();
        excluded = FixedList.single(only);
        break;
      }
      default:
        // The built list shares the builder's array from here on.
        excluded = FixedList.fromArray(count, exclusions.contents);
        exclusions.size = excluded.size();
        exclusions.shared = true;
        break;
    }
    hardwareFactory = new HardwareDecoderFactory(
        contextProvider,
        codecs,
        excluded
    );
  }

  @Override
  public final VideoDecoder createDecoder(VideoCodecInfo info) {
    // Both factories are asked on every call. In VideoDecoderFallback the first argument is the
    // fallback and the second the primary, so hardware decodes first and software takes over on
    // failure.
    VideoDecoder software = softwareFactory.createDecoder(info);
    VideoDecoder hardware = hardwareFactory.createDecoder(info);
    if (hardware != null && software != null) {
      return new VideoDecoderFallback(software, hardware);
    } else if (hardware != null) {
      return hardware;
    } else {
      return software;
    }
  }

  @Override
  public final VideoCodecInfo[] getSupportedCodecs() {
    // LinkedHashSet keeps software codecs first in order and drops hardware entries equal to ones
    // already added.
    LinkedHashSet<VideoCodecInfo> info = new LinkedHashSet();
    info.addAll(Arrays.asList(softwareFactory.getSupportedCodecs()));
    info.addAll(Arrays.asList(hardwareFactory.getSupportedCodecs()));
    return info.toArray(new VideoCodecInfo[info.size()]);
  }
}
