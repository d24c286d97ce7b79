package unnamed;

import android.media.projection.MediaProjection;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

/**
 * Records a stop event on the shared screenshare state, then starts a session on the host's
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

      dgd genericEvent = ScreenshareComponents.getRecord();
      dfy builder = (dfy) genericEvent.J(5);
      // The current event is merged into the builder, so its other fields are kept and only k and
      // its presence bit change.
      builder.q(genericEvent);

      if (!builder.b.I()) {
        builder.n();
      }

      ScreenshareEvent message = (ScreenshareEvent) builder.b;
      ScreenshareEvent defaultInstance = 
          ScreenshareEvent.DEFAULT_INSTANCE;
      // k and its presence bit 0x200 are set together. The confirm click writes k = 1 the same
      // way.
      message.k = 3;
      message.a |=  0x200;

      dgd event = builder.k();
      ScreenshareComponents.reportStats((ScreenshareEvent) event);


      // host.target must be a ScreenshareService here; otherwise the cast throws
      // ClassCastException.
      ScreenshareService screensession =  (ScreenshareService) config.target;
      screensession.startSession();
    }

  final ScreenCaptureState capture;
}
