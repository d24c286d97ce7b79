package unnamed;

/** Experiment values kept in a raw resource, under their config key. */
public final class ExperimentConfig {
    public final int key;
    public final int resourceId;

    public ExperimentConfig(int key, int resourceId) {
        this.key = key;
        this.resourceId = resourceId;
    }
}
