package unnamed;

/** How an adp animation moves toward its end: its duration and easing. */
public final class adr {
    public long durationMs;
    public float tension;

    /** The defaults: a quick move that overshoots a little before it settles. */
    public final adr c() {
        this.durationMs = 250L;
        this.tension = 1.0f;
        return this;
    }
}
