package unnamed;

import android.os.Parcelable;

/** Base of the parcelables written field by field through {@link ParcelHelper}. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
