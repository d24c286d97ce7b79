package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.List;

/**
 * Writes parcelables as numbered fields: an object header, then per field an int holding the
 * field number in its low half and the size in its high half (0xffff there: the size follows as
 * an int). An absent field is not written. {@link ParcelCreator} reads the same layout back.
 */
public final class ParcelHelper {
    static final int OBJECT_HEADER = 20293;
    private static final int LONG_SIZE = 0xffff;

    private ParcelHelper() {
    }

    /** Whether an activity on the device can take the intent. */
    public static boolean canResolve(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    /** Throws when called on the main thread, with the given message. */
    public static void checkNotMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmptyWithMessage(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static int beginHeader(Parcel dest) {
        return beginVariable(dest, OBJECT_HEADER);
    }

    public static void finishHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeFieldHeader(Parcel dest, int id, int size) {
        if (size >= LONG_SIZE) {
            dest.writeInt(0xffff0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }

    public static void writeInt(Parcel dest, int id, int value) {
        writeFieldHeader(dest, id, 4);
        dest.writeInt(value);
    }

    public static void writeBoolean(Parcel dest, int id, boolean value) {
        writeFieldHeader(dest, id, 4);
        dest.writeInt(value ? 1 : 0);
    }

    public static void writeString(Parcel dest, int id, String value) {
        if (value != null) {
            int start = beginVariable(dest, id);
            dest.writeString(value);
            finishHeader(dest, start);
        }
    }

    public static void writeStringList(Parcel dest, int id, List value) {
        if (value != null) {
            int start = beginVariable(dest, id);
            dest.writeStringList(value);
            finishHeader(dest, start);
        }
    }

    private static int beginVariable(Parcel dest, int id) {
        dest.writeInt(0xffff0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }
}
