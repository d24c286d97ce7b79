/*
 * Forwards ContentBuilder calls to a platform ContentInfo.Builder created from a clip and source.
 * build returns the platform ContentInfo typed as Object.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** ContentBuilder on the platform's ContentInfo (API 31 and above). */
public final class PlatformContentBuilder implements ContentBuilder {
    private final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public final void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public final Object build() {
        // Each call builds a ContentInfo from the link URI and extras set so far.
        return builder.build();
    }
}
