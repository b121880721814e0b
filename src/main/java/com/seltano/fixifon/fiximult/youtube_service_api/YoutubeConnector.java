/*
 * Turns the raw items that YoutubeApiClient returns for a playlist into VideoModel objects,
 * keeping their order.
 */
package com.seltano.fixifon.fiximult.youtube_service_api;

import android.content.Context;
import android.util.Log;

import com.seltano.fixifon.fiximult.models.VideoModel;
import com.seltano.fixifon.fiximult.youtube_service_retrofit.PlaylistSnippetResponse;
import com.seltano.fixifon.fiximult.youtube_service_retrofit.YoutubeApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Fetches a playlist's cartoons, all pages, through YoutubeApiClient.
 */
public class YoutubeConnector {

    private static final String TAG = YoutubeConnector.class.getSimpleName();

    public YoutubeConnector(Context context) {
    }

    /**
     * Blocks until every page has come; null when a request fails.
     */
    public List<VideoModel> getPlaylistItems(String playlistId) {
        // Only RetrofitError is caught: a network or HTTP failure becomes a logged warning and a
        // null result, while an empty playlist gives an empty list.
        try {
            List<PlaylistSnippetResponse.Item> items =
                    YoutubeApiClient.getInstance().getVideosInPlaylist(playlistId);
            // Sized to the item count, since exactly one model is made per item.
            List<VideoModel> models = new ArrayList<>(items.size());
            for (PlaylistSnippetResponse.Item item : items) {
                models.add(VideoModel.createFromSnippetResponse(item));
            }
            return models;
        } catch (RetrofitError e) {
            Log.w(TAG, "Playlist request failed: " + e.getMessage());
            return null;
        }
    }
}
