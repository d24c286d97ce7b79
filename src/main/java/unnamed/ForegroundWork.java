/*
 * Carries one job on its way into the foreground: the context, work definition, worker and setter
 * given at construction, and a result each instance creates for itself.
 */
package unnamed;

import android.content.Context;

/** A job about to be put into the foreground. */
public final class ForegroundWork {
    public final SettableResult future = SettableResult.create();
    public final Context context;
    public final WorkDefinition workDefinition;
    public final ForegroundWorker worker;
    public final ForegroundSetter foregroundSetter;

    public ForegroundWork(Context context, WorkDefinition workDefinition, ForegroundWorker worker, ForegroundSetter foregroundSetter) {
        this.context = context;
        this.workDefinition = workDefinition;
        this.worker = worker;
        this.foregroundSetter = foregroundSetter;
    }
}
