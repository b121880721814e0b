/*
 * Caches one playlist for the whole process and hands it to a single weakly held listener. The
 * singleton is built with the playlist id from YoutubeSettings and registers its receiver at once.
 * setListener either replays a cached non-empty list or asks YoutubeService to fetch one. The
 * receiver stores the returned id and items, notifies the listener and unregisters itself, so only
 * the first result reaches this instance.
 */
package com.seltano.fixifon.fiximult;

import android.content.Context;
import android.util.Log;

import com.seltano.fixifon.fiximult.models.VideoModel;
import com.seltano.fixifon.fiximult.receivers.PlaylistRetrievedReceiver;
import com.seltano.fixifon.fiximult.youtube_service_api.YoutubeService;

import java.lang.ref.WeakReference;
import java.util.List;

public class PlaylistLoader
{
    private static PlaylistLoader sInstance;
    /**
     * Held weakly so the loader does not keep a fragment alive; getListener returns null once the
     * listener has been collected.
     */
    private WeakReference<PlaylistRetrievedListener> mListener;
    private String mPlaylistId;
    private List<VideoModel> mVideos;
    /**
     * Id sent with the fetch request, while mPlaylistId holds the id that came back with the
     * result.
     */
    private String mRequestedPlaylistId;
    private Context mContext;
    private final PlaylistRetrievedReceiver mPlaylistReceiver = new PlaylistRetrievedReceiver()
    {
        @Override
        public void onPlaylistRetrieved(final Context context,
                                        final String playlistId,
                                        final List<VideoModel> playlistItems)
        {
            synchronized (PlaylistLoader.this)
            {
                mPlaylistId = playlistId;
                mVideos = playlistItems;
                notifyListener();
                mPlaylistReceiver.unregister(mContext);
            }
        }
    };

    // Instance management
    public static synchronized PlaylistLoader getInstance( Context context )
    {
        // Only the first caller's context is used; later arguments are ignored.
        if (sInstance == null)
        {
            String playlistId = YoutubeSettings.getPlaylistId(context);
            sInstance = new PlaylistLoader(context, playlistId);
        }
        return sInstance;
    }

    private PlaylistLoader()
    {
    }

    private PlaylistLoader(final Context context,
                           final String playlistId)
    {
        // The application context is kept, so the process-wide singleton does not hold an
        // activity.
        mContext = context.getApplicationContext();
        mPlaylistReceiver.register(mContext);
        mRequestedPlaylistId = playlistId;
    }

    private void retrievePlaylist()
    {
        Log.i("list_loading", "retrievePlaylist()");
        // A missing or empty cache triggers a new request, so a zero-item result never counts as
        // loaded.
        if (mVideos != null && mVideos.size() > 0)
        {
            notifyListener();
        }
        else
        {
            YoutubeService.retrievePlaylist(mContext, mRequestedPlaylistId);
        }
    }

    private void notifyListener()
    {
        if (mPlaylistId != null && mVideos != null)
        {
            PlaylistRetrievedListener listener = getListener();
            if (listener != null)
            {
                listener.onPlaylistRetrieved(mPlaylistId, mVideos);
            }
        }
    }

    public void setListener(PlaylistRetrievedListener listener)
    {
        mListener = new WeakReference<>(listener);
        retrievePlaylist();
    }

    public PlaylistRetrievedListener getListener()
    {
        return mListener != null ? mListener.get() : null;
    }

    public interface PlaylistRetrievedListener
    {
        void onPlaylistRetrieved(final String playlistId, final List<VideoModel> playlistItems);
    }
}
