/*
 * Holds the API key constant and reads the playlist id from the fixi_playlist string resource.
 */
package com.seltano.fixifon.fiximult;

import android.content.Context;

import com.seltano.fixifon.R;

public class YoutubeSettings
{
	public static final String KEY = "YOUR_YOUTUBE_API_KEY";

	public static String getPlaylistId( Context context )
	{
		return context.getResources().getString( R.string.fixi_playlist );
	}
}
