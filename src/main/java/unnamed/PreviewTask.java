package unnamed;

import com.google.android.apps.helprtc.help.feedback.PreviewActivity;

import java.util.List;

/** Loads the items of a feedback preview for its activity and hands them over when done. */
public final class PreviewTask implements ResultDelivery {
    public final PreviewActivity activity;
    public boolean isLoading = true;
    public List items;
    public boolean delivered;

    public PreviewTask(PreviewActivity activity) {
        this.activity = activity;
    }

    public void showEmpty() {
        items = null;
    }

    public void showItems(List items) {
        this.items = items;
    }

    @Override
    public void deliverResult() {
        delivered = true;
    }
}
