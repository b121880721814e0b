/*
 * Fetches a playlist in the background through a connector and reports the outcome.
 * retrievePlaylist starts the service with the playlist ID in an intent, and onStartCommand runs
 * handleRetrievePlaylist on a new thread for each command. The fetched list is kept in a field and
 * reused by later commands. A non-empty list is broadcast through PlaylistRetrievedReceiver; a
 * null or empty one posts a no-internet message on the default EventBus.
 */
package com.seltano.fixifon.fiximult.youtube_service_api;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.seltano.fixifon.R;
import com.seltano.fixifon.events.MessageEvent;
import com.seltano.fixifon.fiximult.models.VideoModel;
import com.seltano.fixifon.fiximult.receivers.PlaylistRetrievedReceiver;

import de.greenrobot.event.EventBus;

import hugo.weaving.DebugLog;

import java.util.List;

public class YoutubeService extends Service {

    private static final String TAG = YoutubeService.class.getSimpleName();

    private static final String ACTION_RETRIEVE_PLAYLIST =
            "com.examples.youtubeapidemo.youtube_service.action.RETRIEVE_PLAYLIST";

    private static final String EXTRA_PLAYLIST_ID =
            "com.examples.youtubeapidemo.youtube_service.extra.PLAYLIST_ID";

    /**
     * Created in onCreate, before any command can start a worker thread that uses it.
     */
    private YoutubeConnector mYoutubeConnector;

    /**
     * Shared by all worker threads, and touched only inside the synchronized handler.
     */
    private List<VideoModel> mPlaylistItems;

    public static void retrievePlaylist(Context context, String playlistId) {
        Intent intent = new Intent(context, YoutubeService.class);
        intent.setAction(ACTION_RETRIEVE_PLAYLIST);
        intent.putExtra(EXTRA_PLAYLIST_ID, playlistId);
        context.startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @DebugLog
    public void onCreate() {
        super.onCreate();
        mYoutubeConnector = new YoutubeConnector(this);
    }

    @Override
    @DebugLog
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_RETRIEVE_PLAYLIST.equals(action)) {
                final String playlistId = intent.getStringExtra(EXTRA_PLAYLIST_ID);
                // onStartCommand runs on the main thread, where Android forbids network calls, so
                // each command gets its own thread.
                Runnable r = new Runnable(){
                    public void run(){
                        handleRetrievePlaylist(playlistId);
                    }
                };
                new Thread(r).start();
            }
        }
        // If the system restarts the service with a null intent, the null check above skips any
        // work.
        return super.onStartCommand(intent, flags, startId);
    }

    /*Handle action retrieve playlist in the provided background thread with the provided
    parameters.*/
    @DebugLog
    private synchronized void handleRetrievePlaylist(String playlistId) {
        // The method is synchronized on the service, so commands started close together run one
        // after another and only the first makes a request. A null result leaves the field unset,
        // so the next command tries again.
        if(mPlaylistItems == null) {
            Log.d(TAG,"mPlaylistItems is empty; we should make new request.");
            mPlaylistItems = mYoutubeConnector.getPlaylistItems(playlistId);
        } else {
            Log.d(TAG,"mPlaylistItems was already retrieved.");
        }
        if (mPlaylistItems != null && !mPlaylistItems.isEmpty()) {
            Log.d(TAG, "Sending broadcast with playlist items...");
            PlaylistRetrievedReceiver.send(this, playlistId, mPlaylistItems);
        } else {
            Log.d(TAG, "Failed to load playlist items!");
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new MessageEvent(this, R.string.message_no_internet));
        }
    }
}
