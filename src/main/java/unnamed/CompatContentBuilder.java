/*
 * Stands in for ContentInfo below API 31: it holds the clip, source, link URI and extras in its
 * own fields.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** ContentBuilder below API 31, where ContentInfo is missing: it keeps the values itself. */
public final class CompatContentBuilder implements ContentBuilder {
    public final ClipData clip;
    public final int source;
    /**
     * Link URI and extras stay null until their setters are called.
     */
    public Uri linkUri;
    public Bundle extras;

    public CompatContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final Object build() {
        // The content is this builder itself, so callers read the values from its fields, and
        // later setter calls still change it.
        return this;
    }
}
