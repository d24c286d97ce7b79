package unnamed;

import java.net.URL;

/** An image to load, by URL (CompletionRunnable kind 16). */
public final class ImageRequest {
    public final URL url;

    public ImageRequest(URL url) {
        this.url = url;
    }
}
