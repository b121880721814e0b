/*
 * Carries a retrieved playlist from the fetching service to any interested component as a
 * broadcast. The static send method wraps the video list with Parceler and broadcasts it with the
 * playlist ID. A subclass registers an instance, and onReceive unwraps the extras and passes them
 * to its onPlaylistRetrieved. Both sides use the same action and extra keys, so sending and
 * receiving stay in step.
 */
package com.seltano.fixifon.fiximult.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.seltano.fixifon.fiximult.models.VideoModel;

import java.util.List;

import org.parceler.Parcels;

public abstract class PlaylistRetrievedReceiver extends BroadcastReceiver {

    private static final String ACTION_PLAYLIST_RETRIEVED =
            "com.examples.youtubeapidemo.youtube_service.action.PLAYLIST_RETRIEVED";

    private static final String EXTRA_PLAYLIST_ID =
            "com.examples.youtubeapidemo.youtube_service.extra.PLAYLIST_ID";
    private static final String EXTRA_PLAYLIST_ITEMS =
            "com.examples.youtubeapidemo.youtube_service.extra.PLAYLIST_ITEMS";

    /**
     * A signature permission: only apps signed like this one may send or receive the playlist.
     */
    private static final String PERMISSION_PLAYLIST = "com.seltano.fixifon.permission.PLAYLIST";

    /**
     * The list is wrapped because putExtra needs a Parcelable, which the Parceler wrapper is. The
     * permission argument limits delivery to receivers that hold it.
     */
    public static void send(Context context, String playlistId, List<VideoModel> playlistVideoModels) {
        Intent intent = new Intent(ACTION_PLAYLIST_RETRIEVED);
        intent.putExtra(EXTRA_PLAYLIST_ID, playlistId);
        intent.putExtra(EXTRA_PLAYLIST_ITEMS, Parcels.wrap(playlistVideoModels));
        context.sendBroadcast(intent, PERMISSION_PLAYLIST);
    }

    public void register(Context context) {
        try {
            // Passing the permission means only senders holding it can reach this receiver. The
            // null scheduler runs onReceive on the main thread.
            context.registerReceiver(this, new IntentFilter(ACTION_PLAYLIST_RETRIEVED),
                    PERMISSION_PLAYLIST, null);
        } catch (Exception ignored) {
            // We needn't handle this exceptions. :)
        }
    }

    public void unregister(Context context) {
        try {
            // unregisterReceiver throws if this receiver is not registered. Catching that lets
            // callers unregister without tracking whether register succeeded.
            context.unregisterReceiver(this);
        } catch (Exception ignored) {
            // We needn't handle this exceptions. :)
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_PLAYLIST_RETRIEVED.equals(action)) {
                String playlistId = intent.getStringExtra(EXTRA_PLAYLIST_ID);
                List<VideoModel> playlistItems = Parcels.unwrap(intent
                        .getParcelableExtra(EXTRA_PLAYLIST_ITEMS));
                onPlaylistRetrieved(context, playlistId, playlistItems);
            }
        }
    }

    public abstract void onPlaylistRetrieved(Context context, String playlistId,
                                             List<VideoModel> playlistItems);

}
