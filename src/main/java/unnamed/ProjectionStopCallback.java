package unnamed;

import android.media.projection.MediaProjection;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

/**
 * Records a stop event on the shared screenshare state, then stops the session on the host's
 * ScreenshareService.
 */
public final class ProjectionStopCallback extends MediaProjection.Callback {

  public ProjectionStopCallback(ScreenCaptureState state) {
    capture = state;
  }

    /* Callback invoked when the screen capture stops for any reason. */
    @Override public final void onStop() {
      ScreenCaptureState capture_ = capture;
      HelpUiHelper config = capture_.owner;

      MessageBase genericEvent = ScreenshareComponents.getRecord();
      MessageBuilder builder = (MessageBuilder) genericEvent.dynamicMethod(5);
      // The current event is merged into the builder, so its other fields are kept and only
      // endReason and its presence bit change.
      builder.mergeFrom(genericEvent);

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }

      SessionMetrics message = (SessionMetrics) builder.instance;
      SessionMetrics defaultInstance = 
          SessionMetrics.DEFAULT_INSTANCE;
      // endReason and its presence bit 0x200 are set together. The confirm click writes
      // endReason = 1 the same way.
      message.endReason = 3;
      message.bitField |=  0x200;

      MessageBase event = builder.build();
      ScreenshareComponents.reportStats((SessionMetrics) event);

      // host.target must be a ScreenshareService here; otherwise the cast throws
      // ClassCastException.
      ScreenshareService screensession =  (ScreenshareService) config.target;
      screensession.stopSession();
    }

  final ScreenCaptureState capture;
}
