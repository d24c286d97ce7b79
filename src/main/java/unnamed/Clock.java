/*
 * Turns epoch milliseconds into a Timestamp, split into whole seconds and a nanosecond part.
 */
package unnamed;

/** Makes the Timestamp messages of help events. */
public final class Clock {
    private Clock() {
    }

    public static Timestamp fromMillis(long millis) {
        MessageBuilder builder = Timestamp.DEFAULT_INSTANCE.createBuilder();
        Timestamp timestamp = (Timestamp) builder.instance;
        // Floor division keeps nanos in 0 to 999,999,999 for negative times: -1 ms gives seconds
        // -1 and nanos 999,000,000.
        timestamp.seconds = Math.floorDiv(millis, 1000L);
        timestamp.nanos = (int) Math.floorMod(millis, 1000L) * 1000000;
        return (Timestamp) builder.build();
    }
}
