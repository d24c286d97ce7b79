package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Static helpers for the app's screens. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Logs the screen's lifecycle events after this call ("onStart", "onResume", "onPause",
     * "onStop", "onDestroy") to the listener, until the screen is destroyed.
     */
    public static void register(final Activity activity, final EventListener listener) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
                log(a, "onStart");
            }

            @Override
            public void onActivityResumed(Activity a) {
                log(a, "onResume");
            }

            @Override
            public void onActivityPaused(Activity a) {
                log(a, "onPause");
            }

            @Override
            public void onActivityStopped(Activity a) {
                log(a, "onStop");
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                log(a, "onDestroy");
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            private void log(Activity a, String event) {
                if (a == activity) {
                    listener.logEvent(event);
                }
            }
        });
    }

    /** Shows the screen again from its current state. */
    public static void refresh(Activity activity) {
        activity.recreate();
    }
}
