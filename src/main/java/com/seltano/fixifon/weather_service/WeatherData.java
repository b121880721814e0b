/*
 * Holds one weather reading (icon code, whole-degree Celsius temperature and wall-clock save time)
 * and persists it in a private shared preferences file under three keys. saveWeather writes all
 * three fields in one apply, and getWeather reads them back with defaults. A reading that was
 * never saved therefore comes back as icon "01d", 0 degrees and time 0. Display helpers map the
 * icon code to a drawable and format the temperature. isActual and isWeatherAvailable judge the
 * reading only by its save time.
 */
package com.seltano.fixifon.weather_service;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.seltano.fixifon.R;

import java.util.concurrent.TimeUnit;

/**
 * Data class, requested from server.
 */
public class WeatherData {

    private static final String WEATHER_PREF_NAME = "WeatherService";
    private static final String KEY_ICON = "com.seltano.fixifon.WeatherService.ICON";
    private static final String KEY_TEMPERATURE = "com.seltano.fixifon.WeatherService.TEMPERATURE";
    private static final String KEY_LAST_UPDATE = "com.seltano.fixifon.WeatherService.LAST_UPDATE";

    private static final char DEGREE_SIGN = '\u00B0';

    public static @NonNull WeatherData getWeather(@NonNull Context context) {
        SharedPreferences sp = context.getSharedPreferences(WEATHER_PREF_NAME, Context.MODE_PRIVATE);
        // These defaults are what callers get before the first successful save; isWeatherAvailable
        // tells them apart through the zero time.
        final String icon = sp.getString(KEY_ICON, "01d");
        final int temperature = sp.getInt(KEY_TEMPERATURE, 0);
        final long lastUpdateTime = sp.getLong(KEY_LAST_UPDATE, 0);

        return new WeatherData(icon, temperature, lastUpdateTime);
    }

    public static void saveWeather(@NonNull Context context, @NonNull WeatherData weatherData) {
        SharedPreferences sp = context.getSharedPreferences(WEATHER_PREF_NAME, Context.MODE_PRIVATE);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // getWeather right after this sees the new values.
        sp.edit()
            .putString(KEY_ICON, weatherData.getIcon())
            .putInt(KEY_TEMPERATURE, weatherData.getTemperature())
            .putLong(KEY_LAST_UPDATE, weatherData.getUpdateTime())
            .apply();
    }

    /**
     * Server icon code such as "01d", matched against the cases in getWeatherIconResourceId.
     */
    private @NonNull String mIcon;
    private int mTemperature;
    private long mUpdateTime;

    public WeatherData(@NonNull String icon, int temperatureCelsius, long updateTime) {
        mIcon = icon;
        mTemperature = temperatureCelsius;
        mUpdateTime = updateTime;
    }

    public @NonNull String getIcon() {
        return mIcon;
    }

    public int getWeatherIconResourceId() {
        @DrawableRes int res;
        // Only the "01" and "02" groups have separate day and night images; the other groups share
        // one drawable for both. An unknown code falls back to the same image as "01d".
        switch (mIcon) {
            case "01d":
                res = R.drawable.fixiwidget_weather_5;
                break;
            case "01n":
                res = R.drawable.fixiwidget_weather_6;
                break;
            case "02d":
                res = R.drawable.fixiwidget_weather_9;
                break;
            case "02n":
                res = R.drawable.fixiwidget_weather_4;
                break;
            case "03d":
            case "03n":
            case "04d":
            case "04n":
                res = R.drawable.fixiwidget_weather_7;
                break;
            case "09d":
            case "09n":
            case "10d":
            case "10n":
                res = R.drawable.fixiwidget_weather_2;
                break;
            case "11d":
            case "11n":
                res = R.drawable.fixiwidget_weather_8;
                break;
            case "13d":
            case "13n":
                res = R.drawable.fixiwidget_weather_3;
                break;
            case "50d":
            case "50n":
                res = R.drawable.fixiwidget_weather_10;
                break;
            default:
                res = R.drawable.fixiwidget_weather_5;
                break;
        }

        return res;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public @NonNull String getTemperatureString() {
        // Only positive values get a plus sign: 5 gives "+5°", 0 gives "0°" and -3 gives "-3°",
        // where the minus comes from the number itself.
        return mTemperature > 0 ?
                "+" + mTemperature + DEGREE_SIGN :
                mTemperature + String.valueOf(DEGREE_SIGN);
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    /**
     * @return true, if weather info is actual (updated no more than 3 hours ago).
     */
    public boolean isActual() {
        // Three hours is 10,800,000 ms. With the default time of 0 the difference is huge, so a
        // reading that was never saved is never actual. A save time in the future gives a negative
        // difference and counts as actual.
        return System.currentTimeMillis() - mUpdateTime <= TimeUnit.HOURS.toMillis(3);
    }

    /**
     * @return false if we never had any weather info before (for example, app was just installed).
     * Note: we still can have cached data, even if this method will return false.
     */
    public boolean isWeatherAvailable() {
        // Relies on 0 being the default stored time, so a reading saved with time 0 would also
        // count as unavailable.
        return mUpdateTime != 0;
    }

    @Override
    public String toString() {
        return "WeatherData{" +
                "mIcon='" + mIcon + '\'' +
                ", mTemperature=" + mTemperature +
                ", mUpdateTime=" + mUpdateTime +
                '}';
    }
}
