/*
 * Wraps a list of log errors as a Parcelable value whose equality, hash and text form all come
 * from that list. It writes the list into a Parcel as field 1, between a header start and end from
 * IntentResolver.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Parcelable holding an unmodifiable list of log errors. */
public final class BatchedLogErrorParcelable extends ParcelableBase {
  /**
   * Reading back uses a shared SwitchingCreator chosen by the value 8 rather than a creator of
   * this class's own.
   */
  public static final Parcelable.Creator CREATOR = new SwitchingCreator(8);

  public final List logErrors;

  public BatchedLogErrorParcelable(List logErrors) {
    // Callers get a read-only view, but changes made through the list passed in still show through
    // it.
    this.logErrors = Collections.unmodifiableList(logErrors);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BatchedLogErrorParcelable)) return false;
    return this.logErrors.equals(((BatchedLogErrorParcelable) obj).logErrors);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.logErrors});
  }

  @Override
  public String toString() {
    return "BatchedLogErrorParcelable[LogErrors: " + this.logErrors + "]";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = IntentResolver.beginHeader(dest);
    IntentResolver.writeList(dest, 1, this.logErrors);
    IntentResolver.endHeader(dest, header);
  }
}
