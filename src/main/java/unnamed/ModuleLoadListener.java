/*
 * Handles the end of menu load tasks for HelpActivity and ignores every other task type. A
 * finished refresh shows results for the current search query. A first load binds and shows the
 * menu, falling back to the cached menu when the fresh one is empty. A non-empty fresh menu is
 * written to the cache on the executor and, if prefetch is enabled, its values go to TaskGraph. A
 * failed refresh shows an error and retries, while a failed first load does nothing.
 */
package unnamed;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ModuleLoadListener implements LoadListener {
    final HelpActivity activity;

    public ModuleLoadListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadComplete(ChatAsyncTask task) {
        if (!(task instanceof MenuLoadTask)) {
            return;
        }
        MenuLoadTask menuLoadTask = (MenuLoadTask) task;
        MenuHolder menuHolder = menuLoadTask.result;
        // A task that finished without a result is ignored, and the loading view stays visible.
        if (menuHolder == null) {
            return;
        }
        HelpActivity activity = this.activity;
        boolean refresh = menuLoadTask.isRefresh();
        activity.findViewById(R.id.loading_container).setVisibility(8);

        // Fall back to the cached menu when a fresh load came back empty.
        boolean usedCache = !refresh && menuHolder.isEmpty() && activity.helpConfig.hasCachedMenu();
        // For example, an empty first load with a cached menu shows the cache. Because usedCache
        // is set, the cache is not written back further down.
        if (usedCache) {
            menuHolder = MenuHolder.of(activity.helpConfig.getCachedMenu());
        }
        // With the escalation flag on, an escalated config stops here as well as an error. The
        // loading view is already hidden, and onMenuLoaded is not called.
        if (DeviceCompat.isEnabled(EscalationFlags.isReadFeelingLuckyFromEscalations())
                ? (activity.helpConfig.isEscalated() || menuHolder.hasError())
                : menuHolder.hasError()) {
            return;
        }

        // This is computed before binding, so a menu that is already bound is not replaced, and
        // show and expand run only the first time.
        boolean bindMenu = !activity.isMenuBound();
        if (refresh) {
            activity.showResults(menuHolder, activity.searchField.currentQuery().toString(), activity.resultsView);
        } else {
            if (bindMenu) {
                activity.menuView.bindMenu(menuHolder);
            }

            if (activity.helpConfig.isMenuDisabled()) {
                activity.menuView.hide();
            } else if (bindMenu) {
                activity.menuView.show();
                // The menu expands once content is ready or no results are pending. Progress is
                // hidden only if canHideProgress also agrees.
                if (activity.contentReady || !activity.helpConfig.hasPendingResults()) {
                    activity.menuView.expand();
                    if (activity.canHideProgress()) {
                        activity.hideProgress();
                        if (activity.helpConfig.isChatEnabled()) {
                            activity.showChatEntry();
                        }
                    }
                }
            }
        }

        // Only fresh non-empty menus are cached, so a cached fallback is never written back over
        // itself.
        if (!menuHolder.isEmpty() && !usedCache) {
            ExecutorService executorService = activity.executorService;
            MenuCacheWriter cacheWriter = new MenuCacheWriter(activity.database, menuHolder, activity.helpConfig.getHelpContext(), null);
            executorService.execute(new QueuedRunnable(cacheWriter, 0, null, null));

            if (HelpGssConfigAccessor.INSTANCE.get().isPrefetchEnabled()) {
                TaskGraph.launch(activity.executorService, activity, activity.database, ((Map) menuHolder.payload).values());
            }
        }
        // Reached after both refreshes and first loads that passed the error check.
        activity.onMenuLoaded();
    }

    @Override
    public final void onLoadFailed(ChatAsyncTask task) {
        if (!(task instanceof MenuLoadTask)) {
            return;
        }
        // Only refresh failures show an error and retry. A failed first load leaves the screen
        // unchanged.
        if (task.isRefresh()) {
            this.activity.resultsView.showLoadError();
            this.activity.retryTask(task);
        }
    }
}
