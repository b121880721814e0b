/*
 * Hands its single data object to that object's own callbacks. doInBackground runs
 * doInBackgroundCallback on the worker thread and returns the same object, or null unless exactly
 * one object is passed. onPostExecute then gives the object to postExecuteCallback on the UI
 * thread.
 */
package com.seltano.fixifon.launcher2;

import android.os.AsyncTask;
import android.os.Process;

class AppsCustomizeAsyncTask extends AsyncTask<AsyncTaskPageData, Void, AsyncTaskPageData> {
    AppsCustomizeAsyncTask(int p, AsyncTaskPageData.Type ty) {
        page = p;
        threadPriority = Process.THREAD_PRIORITY_DEFAULT;
        dataType = ty;
    }

    @Override
    protected AsyncTaskPageData doInBackground(AsyncTaskPageData... params) {
        if (params.length != 1) {
            return null;
        }
        params[0].doInBackgroundCallback.run(this, params[0]);
        return params[0];
    }

    @Override
    protected void onPostExecute(AsyncTaskPageData result) {
        result.postExecuteCallback.run(this, result);
    }

    void setThreadPriority(int p) {
        threadPriority = p;
    }

    /**
     * Applies the stored priority to whichever thread calls this; setThreadPriority alone only
     * changes the field.
     */
    void syncThreadPriority() {
        Process.setThreadPriority(threadPriority);
    }

    int page;
    int threadPriority;
    AsyncTaskPageData.Type dataType;
}
