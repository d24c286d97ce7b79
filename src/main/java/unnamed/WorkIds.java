/*
 * Returns a job's id exactly as its definition holds it.
 */
package unnamed;

public final class WorkIds {
    private WorkIds() {
    }

    public static String generationalId(WorkDefinition definition) {
        return definition.id;
    }
}
