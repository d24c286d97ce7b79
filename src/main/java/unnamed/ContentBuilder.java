package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content handed to a view's receive-content call. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    /** Returns the built content: an android.view.ContentInfo, or a CompatContentBuilder. */
    Object build();
}
