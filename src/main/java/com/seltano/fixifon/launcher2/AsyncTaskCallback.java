/*
 * Hook that is called with the running task and its page data.
 */
package com.seltano.fixifon.launcher2;

interface AsyncTaskCallback {
    void run(AppsCustomizeAsyncTask task, AsyncTaskPageData data);
}
