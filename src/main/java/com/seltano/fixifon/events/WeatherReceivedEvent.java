/*
 * Wraps a non-null WeatherData so it travels as a single event object; toString embeds the data's
 * own toString.
 */
package com.seltano.fixifon.events;

import android.support.annotation.NonNull;

import com.seltano.fixifon.weather_service.WeatherData;

public class WeatherReceivedEvent
{
	@NonNull
	private final WeatherData mWeatherData;

	public WeatherReceivedEvent( @NonNull WeatherData weatherData )
	{
		mWeatherData = weatherData;
	}

	@NonNull
	public WeatherData getWeatherData()
	{
		return mWeatherData;
	}

	@Override
	public String toString()
	{
		return "WeatherReceivedEvent{" +
				"mWeatherData=" + mWeatherData +
				'}';
	}
}
