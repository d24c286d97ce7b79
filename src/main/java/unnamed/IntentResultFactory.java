/*
 * Subclass of nw whose a method wraps its int and Intent arguments in a new nr.
 */
package unnamed;

import android.content.Intent;

final class IntentResultFactory extends nw {
    public IntentResultFactory() {}

    @Override
    public final Object a(int i, Intent intent) {
        return new nr(i, intent);
    }
}
