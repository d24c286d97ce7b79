/*
 * Builds a report request task around a caller-supplied list: the retry count comes from a
 * batched-metrics flag, and the endpoint joins a base URL with a list-report path.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ListReportTask
    extends BaseReportTask {
  private final List items;

  public ListReportTask(Context context, HelpConfig config, Account account, ExecutorService executorService, List items) {
    super(context, config, account, executorService);
    this.items = items;
  }

  /**
   * Calls hp.g first, then builds the task and returns what submit yields.
   */
  public static cth execute(Context context, HelpConfig config, Account account, ExecutorService executorService, List items) {
    hp.g("Must be called from a worker thread.");
    return new ListReportTask(context, config, account, executorService, items).submit();
  }

  @Override
  public final int getRetryCount() {
    return toInt(BatchedMetricsProvider.instance.get().retryCount());
  }

  @Override
  public final String getEndpointUrl() {
    // encodedPath replaces any path on the base URL, so the flag's path must already be
    // URL-encoded.
    return Uri.parse(ServerFlags.baseUrl()).buildUpon().encodedPath(ServerFlags.instance.get().listReportPath()).build().toString();
  }

  @Override
  protected final void applyItems(ReportRequest request) {
    // Assigns the same list reference, so later caller changes show in the request.
    request.items = items;
  }
}
