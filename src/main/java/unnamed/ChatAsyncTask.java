package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Background work of the help and chat screens: doInBackground runs on the executor it is started
 * on, and its result goes to onTaskResult on the main thread.
 */
public abstract class ChatAsyncTask extends AsyncTask<Object, Void, Object> {
    protected final Context context;

    protected ChatAsyncTask(Context context) {
        this.context = context;
    }

    protected abstract void onTaskResult(Object result);

    @Override
    protected final void onPostExecute(Object result) {
        onTaskResult(result);
    }
}
