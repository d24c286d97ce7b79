/*
 * Holds one HTTP header as an immutable name and value pair, with equality and hashing by both
 * fields; CacheDispatcher builds one for each entry of a cached response header map.
 */
package unnamed;

import android.text.TextUtils;

/** Represents an HTTP header. */
public final class Header {

    public final String name;

    public final String value;

    public Header(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                Header header = (Header) obj;
                String name1 = this.name;
                String name2 = header.name;
                // TextUtils.equals accepts nulls, so two null names or two null values count as
                // equal.
                return TextUtils.equals(name1, name2) && TextUtils.equals(this.value, header.value);
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines both hashes with the usual multiplier 31, so headers equal by name and value
        // share a hash.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    public final String toString() {
        String an = this.name;
        StringBuilder stringBuilder = new StringBuilder("Header[name=");
        stringBuilder.append(an);
        stringBuilder.append(",value=");
        stringBuilder.append(this.value);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
