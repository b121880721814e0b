/*
 * Fetches a playlist through YoutubeApiClient and broadcasts it as VideoModel objects.
 * retrievePlaylist starts the service with the playlist ID. IntentService runs onHandleIntent on
 * its single worker thread, one intent at a time, so handleRetrievePlaylist may block on the
 * network. The response items are converted one to one into models and sent with
 * PlaylistRetrievedReceiver.
 */
package com.seltano.fixifon.fiximult.youtube_service_retrofit;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.seltano.fixifon.fiximult.models.VideoModel;
import com.seltano.fixifon.fiximult.receivers.PlaylistRetrievedReceiver;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

public class YoutubeService extends IntentService {

    private static final String ACTION_RETRIEVE_PLAYLIST =
            "com.examples.youtubeapidemo.youtube_service.action.RETRIEVE_PLAYLIST";

    private static final String EXTRA_PLAYLIST_ID =
            "com.examples.youtubeapidemo.youtube_service.extra.PLAYLIST_ID";

    /**
     * The shared singleton, fetched in onCreate and again in the handler if it is still null.
     */
    private YoutubeApiClient mYoutubeApiClient;

    public static void retrievePlaylist(Context context, String playlistId) {
        Intent intent = new Intent(context, YoutubeService.class);
        intent.setAction(ACTION_RETRIEVE_PLAYLIST);
        intent.putExtra(EXTRA_PLAYLIST_ID, playlistId);
        context.startService(intent);
    }

    /**
     * IntentService takes the worker thread name in its constructor, and Android needs this public
     * no-argument constructor to create the service.
     */
    public YoutubeService() {
        super("YoutubeService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mYoutubeApiClient = YoutubeApiClient.getInstance();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_RETRIEVE_PLAYLIST.equals(action)) {
                final String playlistId = intent.getStringExtra(EXTRA_PLAYLIST_ID);
                handleRetrievePlaylist(playlistId);
            }
        }
    }

    /*Handle action retrieve playlist in the provided background thread with the provided
    parameters.*/
    private void handleRetrievePlaylist(String playlistId) {
        if(mYoutubeApiClient == null) {
            mYoutubeApiClient = YoutubeApiClient.getInstance();
        }
        // A failed request (no network, a timeout or a rejected key) sends no broadcast.
        List<PlaylistSnippetResponse.Item> playlistItems;
        try {
            playlistItems = mYoutubeApiClient.getVideosInPlaylist(playlistId);
        } catch (RetrofitError e) {
            return;
        }
        // Conversion and sending happen only after every page has arrived, so receivers get the
        // whole playlist in one broadcast.
        List<VideoModel> models = snippetItems2VideoModels(playlistItems);
        PlaylistRetrievedReceiver.send(this, playlistId, models);
    }

    private static List<VideoModel> snippetItems2VideoModels(List<PlaylistSnippetResponse.Item>
                                                                     snippetItems) {
        List<VideoModel> models;
        // A null input gives a null result, not an empty list. Otherwise the output keeps the
        // input's order and size.
        if (snippetItems == null) {
            models = null;
        } else {
            models = new ArrayList<>(snippetItems.size());
            for (PlaylistSnippetResponse.Item item : snippetItems) {
                models.add(VideoModel.createFromSnippetResponse(item));
            }
        }
        return models;
    }
}
