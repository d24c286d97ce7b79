/*
 * Saves the search view's query and expanded flag in a parcel, after the base view state, and
 * restores them in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SearchViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new bno(14);
    public String query;
    public boolean expanded;

    public SearchViewSavedState(Parcel parcel) {
        super(parcel);
        query = parcel.readString();
        // Only the int 1 reads back as expanded; any other value means collapsed.
        expanded = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(query);
        parcel.writeInt(expanded ? 1 : 0);
    }

    /**
     * query stays null and expanded false until the caller sets them before writing.
     */
    public SearchViewSavedState(Parcelable superState) {
        super(superState);
    }
}
