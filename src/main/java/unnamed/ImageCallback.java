package unnamed;

import android.graphics.Bitmap;

/** Told of a loaded image, or of why it could not be loaded. */
public interface ImageCallback {
    void onImageLoaded(Bitmap bitmap);

    void onError(Exception error);
}
