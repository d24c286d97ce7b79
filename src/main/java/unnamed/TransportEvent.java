/*
 * Value wrapper around one payload object, with equality, hash and text all derived from that
 * payload.
 */
package unnamed;

public final class TransportEvent {
    public Object payload;

    /**
     * Two events are equal when their payloads are equal; payload must be non-null here and in
     * hashCode and toString, or they throw NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent event = (TransportEvent) obj;
            if (this.payload.equals(event.payload)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the payload hash with fixed constants, so equal payloads give equal event hashes,
        // matching equals.
        return ((this.payload.hashCode() ^ 0xd5009d89) * 1000003) ^ 1;
    }

    public final String toString() {
        // The code part always prints as null and the priority as DEFAULT, whatever the payload.
        String valueOf = this.payload.toString();
        StringBuilder sb = new StringBuilder(valueOf.length() + 60);
        sb.append("Event{code=");
        sb.append((Object) null);
        sb.append(", payload=");
        sb.append(valueOf);
        sb.append(", priority=");
        sb.append("DEFAULT");
        sb.append("}");
        return sb.toString();
    }

    public TransportEvent() {
    }

    public TransportEvent(Object obj) {
        this.payload = obj;
    }
}
