package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.helprtc.help.recommendations.PopularArticlesContainer;

/** Click listener of the help views, picked by kind: 17 is the popular articles' "more" button. */
public final class ViewClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ViewClickListener(PopularArticlesContainer container, int kind) {
        this.kind = kind;
        this.target = container;
    }

    /** Opens the popular articles' source, after logging the article it shows. */
    @Override
    public final void onClick(View view) {
        PopularArticlesContainer container = (PopularArticlesContainer) this.target;
        MetricReporter.reportAppEvent(container.helpActivity, container.article);
        container.helpActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(container.article.url)));
    }
}
