/*
 * Carries one int version number, exposed by getNewVersion and included in toString.
 */
package com.seltano.fixifon.events;

public class UpdateAvailableEvent
{
	private int mNewVersion;

	public UpdateAvailableEvent( int newVersion )
	{
		mNewVersion = newVersion;
	}

	public int getNewVersion()
	{
		return mNewVersion;
	}

	@Override
	public String toString()
	{
		return "UpdateAvailableEvent{" +
				"mNewVersion=" + mNewVersion +
				'}';
	}
}
