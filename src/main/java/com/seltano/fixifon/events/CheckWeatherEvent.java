/*
 * Immutable latitude and longitude posted on the default EventBus; FixiLauncher passes both
 * unchanged to WeatherApi.getWeather.
 */
package com.seltano.fixifon.events;

public class CheckWeatherEvent
{
	private final double mLatitude;
	private final double mLongitude;

	public CheckWeatherEvent( double latitude, double longitude )
	{
		mLatitude = latitude;
		mLongitude = longitude;
	}

	public double getLatitude()
	{
		return mLatitude;
	}

	public double getLongitude()
	{
		return mLongitude;
	}
}
