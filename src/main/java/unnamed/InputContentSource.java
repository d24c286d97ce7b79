package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method offers: its URI, description, link and permission. */
public interface InputContentSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /** The platform InputContentInfo, or null below API 25. */
    Object getInputContentInfo();

    void requestPermission();
}
