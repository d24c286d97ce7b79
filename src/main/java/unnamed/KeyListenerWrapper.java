/*
 * Forwards every KeyListener call, all five methods, unchanged to the wrapped listener and returns
 * its result as is. It adds no behaviour, so a text view given this wrapper acts exactly as with
 * the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

/** A key listener that passes every call on to the one it wraps. */
public final class KeyListenerWrapper implements KeyListener {
    /**
     * Must not be null: each method calls it without a check.
     */
    private final KeyListener keyListener;

    public KeyListenerWrapper(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public int getInputType() {
        // The reported input type is the wrapped listener's, so the soft keyboard sees no
        // difference.
        return keyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        return keyListener.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return keyListener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        keyListener.clearMetaKeyState(view, content, states);
    }
}
