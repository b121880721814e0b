package com.seltano.fixifon.launcher2;

/**
 * One page's work for AppsCustomizeAsyncTask: what runs in the background and what runs after it.
 */
class AsyncTaskPageData {
    enum Type {
        LoadWidgetPreviewData
    }

    AsyncTaskCallback doInBackgroundCallback;
    AsyncTaskCallback postExecuteCallback;
}
