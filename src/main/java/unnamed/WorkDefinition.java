package unnamed;

/** What a job is: its id, the class that runs it, and whether it waits for constraints. */
public final class WorkDefinition {
    public final String id;
    public final String workerClassName;
    public final boolean constrained;

    public WorkDefinition(String id, String workerClassName, boolean constrained) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constrained = constrained;
    }

    public final boolean hasConstraints() {
        return constrained;
    }
}
