/*
 * Value type naming a payload encoding. protoEncoding is the only way to get one and always
 * returns a new instance named proto, so every instance compares equal to every other.
 */
package unnamed;

public final class PayloadEncoding {
    private final String name;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PayloadEncoding) && name.equals(((PayloadEncoding) obj).name);
        }
        return true;
    }

    /**
     * The hash depends on name alone, which keeps it consistent with equals comparing names.
     */
    public final int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    public final String toString() {
        String str = name;
        StringBuilder sb = new StringBuilder(str.length() + 23);
        sb.append("Encoding{name=\"");
        sb.append(str);
        sb.append("\"}");
        return sb.toString();
    }

    private PayloadEncoding() {
        this.name = "proto";
    }

    public static PayloadEncoding protoEncoding() {
        return new PayloadEncoding();
    }
}
