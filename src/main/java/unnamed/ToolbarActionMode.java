/*
 * Runs an action mode whose title, subtitle and custom view are stored in the owner's contextView.
 * The constructor makes an fm menu and sets this as its b field, and menu events reach
 * onMenuClosed and onMenuItemSelected, which forward to the ActionModeCallback. f() acts only
 * while the owner's activeMode is this instance. After it nulls callback and clears activeMode,
 * the menu handlers and g() do nothing.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * An action mode whose title, subtitle and custom view are shown in an
 * {@link ActionBarContextView}.
 */
public final class ToolbarActionMode extends em implements MenuBuilderCallback {
  private final Context context;
  public final fm menu;
  public ActionModeCallback callback;

  /**
   * Reference to the custom view, or clear if none/deleted.
   */
  private WeakReference customViewRef;
  final ActionBarPresenter owner;

  public ToolbarActionMode(ActionBarPresenter owner, Context context, ActionModeCallback callback) {
    this.owner = owner;
    this.context = context;
    this.callback = callback;
    fm menu = new fm(context);
    menu.D();
    this.menu = menu;
    this.menu.b = this;
  }

  /** Finishes this mode, destroying it now or deferring it to the owner. */
  @Override
  public void f() {
    ActionBarPresenter owner = this.owner;
    if (owner.activeMode != this) {
      return;
    }

    // When isAnimationRunning(owner.currentAnimation, false) returns false, destruction is
    // deferred: the owner receives this mode and its callback, and onDestroyActionMode is not
    // called here.
    if (!ActionBarPresenter.isAnimationRunning(owner.currentAnimation, false)) {
      owner.deferredMode = this;
      owner.deferredCallback = callback;
    } else {
      callback.onDestroyActionMode(this);
    }
    callback = null;

    owner.setModeVisible(false);
    ActionBarContextView contextView = owner.contextView;
    if (contextView.i == null) {
      contextView.i();
    }

    owner.host.k(owner.hostToken);
    owner.activeMode = null;
  }

  @Override
  public View c() {
    // Returns null when no view was set or when the weakly held view has been collected.
    if (customViewRef != null) {
      return (View) customViewRef.get();
    }
    return null;
  }

  @Override
  public Menu a() {
    return menu;
  }

  @Override
  public MenuInflater b() {
    return new ActionMenuInflater(context);
  }

  @Override
  public CharSequence e() {
    return owner.contextView.g;
  }

  @Override
  public CharSequence d() {
    return owner.contextView.h;
  }

  /** Lets the callback prepare the menu again while item change dispatching is paused. */
  @Override
  public void g() {
    if (owner.activeMode != this) {
      return;
    }
    menu.s();
    // The finally block makes menu.r() follow menu.s() even when onPrepareActionMode throws.
    try {
      callback.onPrepareActionMode(this, menu);
    } finally {
      menu.r();
    }
  }

  @Override
  public boolean n() {
    return owner.contextView.j;
  }

  @Override
  public void onMenuClosed(fm menu) {
    // After f() the callback is null, so a closing menu no longer reprepares or touches the
    // context view.
    if (callback == null) {
      return;
    }

    g();
    owner.contextView.n();
  }

  @Override
  public boolean onMenuItemSelected(fm menu, MenuItem item) {
    // The callback is read once into a local, so the null check and the call use the same
    // reference.
    ActionModeCallback callback = this.callback;
    return callback != null && callback.onActionItemClicked(this, item);
  }

  @Override
  public void h(View view) {
    owner.contextView.j(view);
    customViewRef = new WeakReference(view);
  }

  @Override
  public void k(int resId) {
    // Resource ids resolve through the owner's context, not the one passed to the constructor.
    l(owner.context.getResources().getString(resId));
  }

  @Override
  public void l(CharSequence subtitle) {
    owner.contextView.l(subtitle);
  }

  @Override
  public void i(int resId) {
    j(owner.context.getResources().getString(resId));
  }

  @Override
  public void j(CharSequence title) {
    owner.contextView.k(title);
  }

  @Override
  public void m(boolean titleOptional) {
    this.e = titleOptional;
    owner.contextView.m(titleOptional);
  }
}
