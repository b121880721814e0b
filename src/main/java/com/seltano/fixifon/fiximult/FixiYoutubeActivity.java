/*
 * Reacts to taps in the playlist fragment of its layout. When an ad is loaded, the tapped video
 * waits in mPendingVideo until the ad closes; otherwise it plays at once.
 */
package com.seltano.fixifon.fiximult;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.seltano.fixifon.R;
import com.seltano.fixifon.fiximult.models.VideoModel;

/**
 * The cartoon screen: lists the playlist and plays a tapped cartoon, after the ad when one is
 * loaded.
 */
public class FixiYoutubeActivity extends UnityAdsActivity implements PlaylistFragment.OnPlaylistItemClickedListener
{
	private static final String VIDEO_URL = "https://www.youtube.com/watch?v=";

	private VideoModel mPendingVideo;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_fixi_youtube );
	}

	@Override
	public void onPlaylistItemClicked( final VideoModel video )
	{
		if( isAdmobLoaded() )
		{
			mPendingVideo = video;
			showAdmob( true );
		}
		else
		{
			play( video );
		}
	}

	@Override
	protected void onAdmobClosed()
	{
		// Null when no tap started the ad. The field is cleared after playing, so a later ad close
		// does not replay the same video.
		if( mPendingVideo != null )
		{
			play( mPendingVideo );
			mPendingVideo = null;
		}
	}

	private void play( VideoModel video )
	{
		startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( VIDEO_URL + video.getId() ) ) );
	}
}
