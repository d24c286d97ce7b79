package unnamed;

import java.util.concurrent.TimeUnit;

/** A point in time (on the System.nanoTime clock) by which a call must finish. */
public final class Deadline {
    private final long deadlineNanos;

    private Deadline(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    /** The deadline that falls duration units from now. */
    public static Deadline after(long duration, TimeUnit unit) {
        return new Deadline(System.nanoTime() + unit.toNanos(duration));
    }

    /** The time left until the deadline; zero or less once it has passed. */
    public long timeRemaining(TimeUnit unit) {
        return unit.convert(deadlineNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
    }
}
