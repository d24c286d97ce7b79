/*
 * Parcelable.Creator for the field-numbered layout that ParcelHelper writes. It checks the object
 * header and works out where the object ends. It then reads each field header and value by number
 * until that end and builds the result from the collected values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.api.Scope;

import java.util.List;

/**
 * Reads the parcelables that {@link ParcelHelper} wrote, picked by kind: 4 TokenData, 19 Scope
 * (whose fields 1 and 2 are TokenData's). Unknown fields are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        int header = source.readInt();
        // The low 16 bits must equal the object header id. Otherwise the parcel is not in this
        // layout, and reading stops with an exception showing the header in hex.
        if ((header & 0xffff) != ParcelHelper.OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got " + Integer.toHexString(header));
        }
        // end is the position just past the object's body. It is taken after readSize, so a size
        // stored in an extra int has already been consumed.
        int end = readSize(source, header) + source.dataPosition();
        int version = 0;
        String text = null;
        Long expiration = null;
        boolean cacheable = false;
        boolean persistent = false;
        List scopes = null;
        String idToken = null;
        while (source.dataPosition() < end) {
            int field = source.readInt();
            int size = readSize(source, field);
            // next is computed before the value is read. Setting the position to it after the
            // switch skips unknown fields, along with any bytes a known field left unread.
            int next = source.dataPosition() + size;
            switch (field & 0xffff) {
                case 1:
                    version = source.readInt();
                    break;
                case 2:
                    text = source.readString();
                    break;
                case 3:
                    expiration = source.readLong();
                    break;
                case 4:
                    // Booleans travel as ints, and any nonzero value counts as true.
                    cacheable = source.readInt() != 0;
                    break;
                case 5:
                    persistent = source.readInt() != 0;
                    break;
                case 6:
                    scopes = source.createStringArrayList();
                    break;
                case 7:
                    idToken = source.readString();
                    break;
                default:
                    break;
            }
            source.setDataPosition(next);
        }
        // Jumping to end leaves the parcel just past this object even if the last field stopped
        // short of it.
        source.setDataPosition(end);
        if (kind == 19) {
            return new Scope(version, text);
        }
        return new TokenData(version, text, expiration, cacheable, persistent, scopes, idToken);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 19 ? new Scope[size] : new TokenData[size];
    }

    private static int readSize(Parcel source, int header) {
        // Example: header 0x00040001 is field 1 of size 4, since 0x00040001 >>> 16 is 4. Header
        // 0xffff0002 is field 2, and its size is read from the next int.
        return (header & 0xffff0000) == 0xffff0000 ? source.readInt() : header >>> 16;
    }
}
