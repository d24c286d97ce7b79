/*
 * Collects operations for a fragment back stack. addOp appends an operation and stamps it with the
 * transaction's current animation values, and add and replace both route through doAddOp, with op
 * codes 1 and 2. Subclasses decide how commit and commitAllowingStateLoss finish the transaction.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BackStackTransaction {

    public final void addOp(LifecycleHolder op) {
        ops.add(op);
        // The four animation ints are copied into the op when it is added, so setting enterAnim or
        // the others afterwards leaves ops already added unchanged.
        op.startCount = enterAnim;
        op.endCount = exitAnim;
        op.flags = popEnterAnim;
        op.mode = popExitAnim;
    }

    public abstract void commit();

    public abstract void commitAllowingStateLoss();

    public void doAddOp(int i, HostedFragment fragment, String str, int opCode) {
        throw null;
    }

    public final void replace(int i, HostedFragment fragment, String str) {
        doAddOp(i, fragment, str, 2);
    }

    public final void add(HostedFragment fragment, String str) {
        // add passes 0 where replace passes its caller's int, so only replace ties the op to a
        // caller-chosen value.
        doAddOp(0, fragment, str, 1);
    }

    CharSequence breadCrumbShortTitle;
    int breadCrumbShortTitleRes;
    CharSequence breadCrumbTitle;
    int breadCrumbTitleRes;
    boolean committing;
    int enterAnim;
    int exitAnim;
    final ArrayList ops = new ArrayList();
    boolean reorderingAllowed = false;
    String name;
    int popEnterAnim;
    int popExitAnim;
    ArrayList sharedElementSourceNames;
    ArrayList sharedElementTargetNames;
    int transition;

    public final void setReorderingAllowed() {
        reorderingAllowed = true;
    }

    /**
     * Throws IllegalStateException whenever committing is true; it changes nothing itself, so
     * callers run it before a mutation.
     */
    public final void checkNotCommitted() {
        if (committing) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
    }
}
