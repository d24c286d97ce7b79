/*
 * Holds the definition of the job it runs, and nothing else.
 */
package unnamed;

/** A job being run. */
public final class WorkerRunner {
    public final WorkDefinition workDefinition;

    public WorkerRunner(WorkDefinition workDefinition) {
        this.workDefinition = workDefinition;
    }
}
