/*
 * Supplies one fixed system or config value per shared instance; each of the nine singletons
 * carries a selector from 0 to 8 that picks its branch of produce(). The branches answer questions
 * such as whether the process runs under a test harness, whether its memory importance is high
 * enough to end it, and which media codecs exist.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Log;

import com.google.webrtc.hwcodec.InternalMediaCodecVideoEncoderFactory;

import java.util.List;
import java.util.concurrent.Executors;

/** Provider whose produce() result is selected by the fixed selector of each instance. */
public final class SystemProbe implements ConfigProvider {
  private final int selector;

  public static final SystemProbe CODEC_LIST_PROBE_8 = new SystemProbe(8);
  public static final SystemProbe CODEC_LIST_PROBE_7 = new SystemProbe(7);
  public static final SystemProbe MEMORY_STATE_PROBE = new SystemProbe(6);
  public static final SystemProbe SCHEDULER_PROBE = new SystemProbe(5);
  public static final SystemProbe TEST_HARNESS_PROBE = new SystemProbe(4);
  public static final SystemProbe PHENOTYPE_PROBE = new SystemProbe(3);
  public static final SystemProbe CONFIG_PROBE = new SystemProbe(2);
  public static final SystemProbe ALWAYS_FALSE = new SystemProbe(1);
  public static final SystemProbe DEFAULT_FALSE = new SystemProbe(0);

  /**
   * Private, so the constants above are the only instances.
   */
  private SystemProbe(int selector) {
    this.selector = selector;
  }

  @Override
  public Object produce() {
    switch (selector) {
      case 0:
        return Boolean.FALSE;
      case 1:
        return Boolean.FALSE;
      case 2:
        return ApplicationState.current();
      case 3:
        return new ExperimentConfig(2065731759, 2131820556);
      // Before API 29, with no monkey, the older test-harness check decides alone; from 29 on, a
      // monkey or a user test harness gives true.
      case 4:
        {
            boolean monkey = ActivityManager.isUserAMonkey();
            if (!monkey && Build.VERSION.SDK_INT < 29) {
                return android.app.ActivityManager.isRunningInTestHarness();
            }
            return monkey || android.app.ActivityManager.isRunningInUserTestHarness();
        }
      case 5:
        // Each call creates a new single-thread scheduled executor whose threads come from
        // ThreadNameFactory.
        return ScheduledExecutorHolder.wrap(
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(ThreadNameFactory.INSTANCE));
      case 6:
        {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            try {
              android.app.ActivityManager.getMyMemoryState(info);
            } catch (RuntimeException e) {
              android.util.Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
              // If the memory state cannot be read, the answer is false.
              return Boolean.FALSE;
            }
            int i = info.importance;
            // Values below 400 give false; e.g. 100 gives false, while 400 or more gives true.
            if (info.importance < 400) {
              return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
      // Selectors 7 and 8 return the same kind of codec info array; 8 only touches the encoder
      // factory first.
      case 7:
          return new MediaCodecList(1).getCodecInfos();
      default:
        {
          // Reading the field loads the encoder factory class first.
          List codecList = InternalMediaCodecVideoEncoderFactory.a;
          return new MediaCodecList(1).getCodecInfos();
        }
    }
  }

}
