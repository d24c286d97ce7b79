/*
 * Tracks a WebRTC screen capturer and the size it captures at. pauseCapture and resumeCapture
 * toggle the capturer through the paused flag. updateDisplaySize sets captureWidth and
 * captureHeight from the real display size, scaled down to the configured limit. resumeCapture
 * uses the last computed size, so before updateDisplaySize runs it passes 0 by 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoTrack;

public final class ScreenCaptureState {

  public ScreenCaptureState(HelpUiHelper config,
	  byte[] pier, byte[] fab, byte[] nineties, byte[] questionFont) {
    this.owner = config;
    // Starts paused, so the first resumeCapture after a capturer is set actually starts capture.
    paused = true;
  }

  /**
   * Does nothing without a capturer or when already paused, so repeated calls have no further
   * effect.
   */
  public final void pauseCapture() {
    if (capturer == null) {
      return;
    } else if (paused) {
      return;
    } else {
      capturer.stopCapture();
      paused = true;
      return;
    }
  }

  public final void resumeCapture() {
    if (capturer == null) {
      return;
    } else if (!paused) {
      return;
    } else {
    	// The third argument, 0, is the frame rate passed to startCapture.
    	capturer.startCapture(captureWidth, captureHeight, 0);
    	paused = false;
      return;
    }

  }

  public final void updateDisplaySize() {

    Context context = ScreenshareComponents.getAppContext();
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    orientation = configuration.orientation;

    DisplayMetrics lastDisplayMetrics = new DisplayMetrics();

    context = ScreenshareComponents.getAppContext();
    Object service = context.getSystemService("window");
    WindowManager windowManager = (WindowManager) service;
    
    Display display = windowManager.getDefaultDisplay();

    // getRealMetrics gives the full display size, including the areas taken by system bars.
    display.getRealMetrics(lastDisplayMetrics);

    int width = lastDisplayMetrics.widthPixels;
    int height = lastDisplayMetrics.heightPixels;

    captureWidth = width;
    captureHeight = height;

    long n = Limits.maxCaptureSize();
    int maxSize = Math.max(captureWidth, captureHeight);
    // A limit of zero or less disables scaling, and a display whose longer side already fits keeps
    // its size.
    if (n <= 0) { 
      return;
    } else if (maxSize <= Limits.maxCaptureSize()) {
      return;
    } else {

    	n = Limits.maxCaptureSize();
    	// Both sides are scaled by the same ratio and truncated: a 1080 by 2400 display with limit
    	// 1200 gives ratio 0.5 and a size of 540 by 1200.
    	float ratio = (float) n / maxSize;
    	captureWidth = (int) (captureWidth * ratio);
    	captureHeight = (int) (captureHeight * ratio);
    }
  }

  public final HelpUiHelper owner;
  public ScreenCapturerAndroid capturer;
  public VideoTrack videoTrack;
  public SurfaceTextureHelper surfaceHelper;
  /** Last known orientation of the screen. */
  int orientation;
  /** Width to use during screen capture. */
  public int captureWidth;
  /** Height to use during screen capture. */
  public int captureHeight;
  /**
   * True while capture is stopped.
   */
  public boolean paused;

}
