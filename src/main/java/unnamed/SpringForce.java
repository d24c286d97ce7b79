package unnamed;

/** How a spring animation moves toward its end: its duration and easing. */
public final class SpringForce {
    public long durationMs;
    public float tension;

    /** The defaults: a quick move that overshoots a little before it settles. */
    public final SpringForce withDefaults() {
        this.durationMs = 250L;
        this.tension = 1.0f;
        return this;
    }
}
