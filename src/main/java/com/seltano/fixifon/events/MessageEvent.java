/*
 * Holds immutable message text plus a Toast duration constant for whoever displays it. The int
 * constructors resolve a string resource id through the context at construction time. Constructors
 * without a duration default to Toast.LENGTH_SHORT, and the others delegate to the CharSequence
 * constructor.
 */
package com.seltano.fixifon.events;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

public class MessageEvent
{
	@NonNull
	private final CharSequence mMessage;

	private final int mDuration;

	public MessageEvent( @NonNull final Context context, final int message )
	{
		this( context.getString( message ), Toast.LENGTH_SHORT );
	}

	public MessageEvent( @NonNull final Context context, final int message, final int duration )
	{
		this( context.getString( message ), duration );
	}

	public MessageEvent( @NonNull final String message )
	{
		this( message, Toast.LENGTH_SHORT );
	}

	public MessageEvent( @NonNull final CharSequence message, final int duration )
	{
		mMessage = message;
		mDuration = duration;
	}

	@NonNull
	public CharSequence getMessage()
	{
		return mMessage;
	}

	public int getDuration()
	{
		return mDuration;
	}
}
