/*
 * Shows a list of VideoModel entries with thumbnails and titles, with a progress bar until entries
 * arrive. In onActivityCreated the fragment finds its views and registers with the PlaylistLoader
 * singleton, which either hands back a cached list or starts a fetch. onPlaylistRetrieved then
 * builds a PlaylistAdapter, and setListAdapter swaps the progress bar for the list. Item clicks go
 * to the hosting activity through OnPlaylistItemClickedListener.
 */
package com.seltano.fixifon.fiximult;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.seltano.fixifon.BaseFragment;
import com.seltano.fixifon.R;
import com.seltano.fixifon.fiximult.models.VideoModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PlaylistFragment extends BaseFragment implements AdapterView.OnItemClickListener, PlaylistLoader.PlaylistRetrievedListener
{
    static final String TAG = "Mult.PlaylistFragment";
    private AbsListView mListView;
    private ProgressBar mProgressBar;
    private PlaylistAdapter mAdapter;
    private PlaylistLoader mPlaylistLoader;
    /**
     * The hosting activity must implement this to receive clicks; otherwise onItemClick only logs
     * an error.
     */
    public interface OnPlaylistItemClickedListener { void onPlaylistItemClicked(final VideoModel video); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.playlist, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Views are found through the activity rather than the fragment's own root, so these ids
        // must be present in the activity's view hierarchy.
        mListView = (AbsListView) getActivity().findViewById(R.id.listView);
        mListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener(this);
        mProgressBar = (ProgressBar) getActivity().findViewById(R.id.progressBar);
        mPlaylistLoader = PlaylistLoader.getInstance(getActivity());
        // Must run after the views are assigned: setListener may deliver a cached playlist
        // synchronously, and that callback reaches setListAdapter, which uses mProgressBar and
        // mListView.
        mPlaylistLoader.setListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        final VideoModel videoModel = mAdapter.getItem(position);
        try
        {
            // If the activity does not implement the interface, the cast throws
            // ClassCastException, which is logged and the click is ignored.
            OnPlaylistItemClickedListener listener = (OnPlaylistItemClickedListener) getActivity();

            listener.onPlaylistItemClicked(videoModel);
        }
        catch (ClassCastException e)
        {
            Log.e("BaseFragment", "The activity doesn't implement OnPlaylistItemClickedListener!", e);
        }
    }

    public void setListAdapter(ListAdapter adapter)
    {
        // A null or empty adapter keeps the progress bar showing and hides the list; for example,
        // a playlist of zero items leaves the spinner up.
        if ((adapter != null) && (adapter.getCount() > 0))
        {
            mProgressBar.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mListView.setAdapter(adapter);
        }
        else
        {
            mProgressBar.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlaylistRetrieved(final String playlistId, final List<VideoModel> playlistItems)
    {
        Log.i("list_loading", "onPlaylistRetrieved() " + "isVisible() = " + isVisible());
        // isVisible needs the fragment added, not hidden and its view attached to a window. The
        // branch below retries exactly once after 500 ms, and if the fragment is still not
        // visible, this callback shows nothing.
        if (isVisible())
        {
            try
            {
                mAdapter = new PlaylistAdapter(getActivity(), playlistItems);
                setListAdapter(mAdapter);
            }
            catch (Exception e)
            {
                Log.e(TAG, e.getMessage());
                Crashlytics.logException(e);
            }
        }
        else
        {
            // the fragment may not be shown yet; try once more a bit later
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    Log.i("list_loading", "onPlaylistRetrieved() " + "second attempt; isVisible() = " + isVisible());
                    if (isVisible())
                    {
                        try
                        {
                            mAdapter = new PlaylistAdapter(getActivity(), playlistItems);
                            setListAdapter(mAdapter);
                        }
                        catch (Exception e)
                        {
                            Log.e(TAG, e.getMessage());
                            Crashlytics.logException(e);
                        }
                    }
                }
            }, 500);
        }
    }

    private static final class PlaylistAdapter extends ArrayAdapter<VideoModel>
    {
        public PlaylistAdapter(final Context context, final List<VideoModel> objects)
        {
            this(context, R.layout.playlist_item, objects);
        }

        public PlaylistAdapter(final Context context, final int resource, final List<VideoModel> objects)
        {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent)
        {
            // A recycled row is reused as is and only a fresh one is inflated; either way its
            // thumbnail and title are overwritten below.
            if (convertView == null)
            {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.playlist_item, parent, false);
            }
            ImageView thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
            TextView title = (TextView) convertView.findViewById(R.id.text);
            final VideoModel videoModel = getItem(position);
            // Picasso loads the thumbnail asynchronously, showing loading_thumbnail meanwhile and
            // no_thumbnail on failure; fit with centerCrop scales it to fill the ImageView's
            // measured size.
            Picasso.with(getContext().getApplicationContext())
                    .load(videoModel.getThumbnail())
                    .placeholder(R.drawable.loading_thumbnail)
                    .error(R.drawable.no_thumbnail)
                    .fit()
                    .centerCrop()
                    .into(thumbnail);
            title.setText(videoModel.getTitle());
            return convertView;
        }
    }
}
