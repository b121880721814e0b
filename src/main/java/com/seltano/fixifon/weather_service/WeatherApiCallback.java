/*
 * Receives the weather server's reply, turns it into a WeatherData that is saved to shared
 * preferences and announced on the default EventBus as a WeatherReceivedEvent. A null body, a
 * parse failure and a network failure all go to one error path. That path schedules a
 * WeatherUpdateService run in three minutes, but only when the stored reading is more than three
 * hours old. The context is held weakly, so once it has been collected both the success and the
 * error paths return without doing anything.
 */
package com.seltano.fixifon.weather_service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.seltano.fixifon.events.WeatherReceivedEvent;
import com.seltano.fixifon.networking.weather_api.WeatherServerResponse;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for weather API service.
 *
 * Holds the context through a weak reference.
 */
public class WeatherApiCallback implements Callback<WeatherServerResponse> {

    private static final String TAG = "Fixi_WeatherApiCallback";
    @NonNull
    private final WeakReference<Context> mContextRef;

    public WeatherApiCallback(@NonNull Context context) {
        mContextRef = new WeakReference<>(context);
    }

    @Override
    public void success(@Nullable WeatherServerResponse weather, @Nullable Response response) {
        // If the context has been collected, the reply is dropped: nothing is saved, posted or
        // retried.
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (weather == null) {
            onWeatherUpdateError();
            return;
        }

        String icon;
        int tempCels;
        // A missing piece, such as an empty weather list or a null main block, throws inside the
        // try and goes to the retry path instead of escaping the callback.
        try {
            WeatherServerResponse.Weather weatherInfo = weather.getWeather().get(0);
            icon = weatherInfo.getIcon();
            double temperature = weather.getMain().getTemp();
            // The cast truncates toward zero: 21.7 becomes 21 and -3.9 becomes -3.
            tempCels = (int) temperature; // Drop the fractional part
        } catch (Exception ex) {
            // Exception occurred while parsing response. Should not happen but let's be sure.
            onWeatherUpdateError();
            return;
        }
        // Wall-clock save time, which WeatherData.isActual later compares with the current time to
        // decide freshness.
        long lastUpdateTime = System.currentTimeMillis();
        WeatherData weatherData = new WeatherData(icon, tempCels, lastUpdateTime);
        WeatherData.saveWeather(context, weatherData);

        EventBus.getDefault().post(new WeatherReceivedEvent(weatherData));
    }

    @Override
    public void failure(@Nullable RetrofitError error) {
        if (error != null) {
            Log.w(TAG, "Error communicating with the server: " + error.getMessage());
        }
        onWeatherUpdateError();
    }

    private void onWeatherUpdateError() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Skipped while the stored reading is at most three hours old, so a failure soon after a
        // good update schedules no retry.
        if (!WeatherUpdateService.isWeatherUpToDate(context)) {
            WeatherUpdateService.runOnceWithDelay(context, TimeUnit.MINUTES.toMillis(3));
        }
    }

    @Nullable
    private Context getContext() {
        return mContextRef.get();
    }
}
