/*
 * Equality test in which two nulls are equal and null never equals a non-null value.
 */
package unnamed;

/** Null-safe equality. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
