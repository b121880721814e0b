/*
 * Fetches every item of a playlist from the YouTube Data API over HTTP. One shared instance builds
 * a Retrofit interface backed by OkHttp with 30-second timeouts. getVideosInPlaylist calls that
 * interface page by page, following nextPageToken and joining the pages into one list. Calls are
 * synchronous, so they belong on a worker thread, and a network or HTTP failure reaches the caller
 * as a RetrofitError.
 */
package com.seltano.fixifon.fiximult.youtube_service_retrofit;

import android.text.TextUtils;

import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.http.GET;
import retrofit.http.Query;

public class YoutubeApiClient {

    private static final String BASE_URL = "https://www.googleapis.com/youtube/v3";
    /**
     * Points the client at another server, such as the stand-in on this machine.
     */
    private static final String ENDPOINT_PROPERTY = "fixifon.youtube.endpoint";
    public static final String PART = "snippet";
    public static final int NUM_ITEMS = 50;

    /**
     * Retrofit generates the implementation at runtime. The GET path is appended to the endpoint,
     * and each Query argument becomes one URL parameter.
     */
    interface YoutubeApi {

        @GET("/playlistItems")
        PlaylistSnippetResponse getVideos(@Query("part") String part,
                                          @Query("playlistId") String playlistId,
                                          @Query("pageToken") String pageToken,
                                          @Query("key") String apiKey,
                                          @Query("maxResults") int maxResults);
    }

    /**
     * Built while the constructor runs, so getInstance always returns a client that is ready to
     * call.
     */
    private YoutubeApi mYoutubeApi = createYoutubeApi();

    private static YoutubeApiClient sInstance = null;

    /**
     * Synchronized so that two threads calling at once cannot create two clients.
     */
    public static synchronized YoutubeApiClient getInstance(){
        if (sInstance == null){
            sInstance = new YoutubeApiClient();
        }
        return sInstance;
    }

    private YoutubeApi createYoutubeApi() {
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(30, TimeUnit.SECONDS);
        httpClient.setReadTimeout(30, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(30, TimeUnit.SECONDS);

        OkClient okClient = new OkClient(httpClient);

        RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;

        RestAdapter retrofitClient = new RestAdapter.Builder()
                .setLogLevel(logLevel)
                .setEndpoint(System.getProperty(ENDPOINT_PROPERTY, YoutubeApiClient.BASE_URL))
                .setClient(okClient)
                .build();

        return retrofitClient.create(YoutubeApi.class);
    }

    /**
     * Returns list of video items in the requested playlist
     *
     * @param playlistId
     * @return List of video items in the playlist
     */
    public List<PlaylistSnippetResponse.Item> getVideosInPlaylist(String playlistId) {
        return getVideosInPlaylist(playlistId, "");
    }

    /**
     * Recursive method to gather video items in the requested playlist
     *
     * @param playlistId
     * @param pageToken
     * @return List of video items in the playlist
     */
    public List<PlaylistSnippetResponse.Item> getVideosInPlaylist(String playlistId, String pageToken){
        PlaylistSnippetResponse response =
                mYoutubeApi.getVideos(PART, playlistId, pageToken, "YOUR_API_KEY", NUM_ITEMS);

        // Each page that has a next token fetches the following page and appends it to its own
        // items, so order is kept. For 120 items, page one (50) gets pages two and three (50 + 20)
        // appended, giving 120 in one list after three nested calls. A RetrofitError on any page
        // discards the pages already fetched.
        if(!TextUtils.isEmpty(response.nextPageToken)) {
            response.items.addAll(getVideosInPlaylist(playlistId, response.nextPageToken));
        }
        return response.items;

    }

}
