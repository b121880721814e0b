/*
 * A Retrofit 1 interface for the current-weather request. A call with a Callback returns at once,
 * and the answer arrives through that callback.
 */
package com.seltano.fixifon.networking.weather_api;

import com.squareup.okhttp.OkHttpClient;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * OpenWeatherMap's current-weather request. The system property fixifon.weather.endpoint points it
 * at another server, such as the stand-in on this machine.
 */
public interface WeatherApi {

    String ENDPOINT = "https://api.openweathermap.org/data/2.5";
    /**
     * Metric units give temperatures in Celsius.
     */
    String UNITS = "metric";
    String APP_ID = "YOUR_OPENWEATHERMAP_APP_ID";

    @GET("/weather")
    void getWeather(@Query("lat") double latitude,
                    @Query("lon") double longitude,
                    @Query("units") String units,
                    @Query("appid") String appId,
                    Callback<WeatherServerResponse> callback);

    /**
     * Builds a new adapter and OkHttp client on every call. The endpoint comes from the system
     * property when it is set, else from ENDPOINT.
     */
    static WeatherApi create() {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("fixifon.weather.endpoint", ENDPOINT))
                .setClient(new OkClient(new OkHttpClient()))
                .build()
                .create(WeatherApi.class);
    }
}
