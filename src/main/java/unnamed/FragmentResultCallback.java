/*
 * Attaches a loaded result to the stored page info, then tells HelpConfigs that page info for the
 * stored config has loaded.
 */
package unnamed;

public final class FragmentResultCallback implements LoadCallback {
    final PageInfo pageInfo;
    final HelpConfig config;

    @Override
    public final void onLoaded(LoadResult result) {
        PageInfos.attach(this.pageInfo, result);
        HelpConfigs.onPageInfoLoaded(this.config);
    }

    public FragmentResultCallback(PageInfo pageInfo, HelpConfig config) {
        this.pageInfo = pageInfo;
        this.config = config;
    }
}
