package com.seltano.fixifon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.sun.net.httpserver.HttpServer;

/**
 * Starts the stand-in servers of stubs/servers once per test run and points the app at them.
 * They sit in the default package, so they are reached by name. Also gives the device its last
 * known location.
 */
public final class StandIns {

    private static String sYoutube;
    private static String sWeather;

    /** The YouTube stand-in's address; YoutubeApiClient reads it once, so it never changes. */
    public static synchronized String youtube() {
        if (sYoutube == null) {
            sYoutube = start("YoutubeStandIn");
            System.setProperty("fixifon.youtube.endpoint", sYoutube);
        }
        return sYoutube;
    }

    /** The weather stand-in's address. */
    public static synchronized String weather() {
        if (sWeather == null) {
            sWeather = start("WeatherStandIn");
        }
        System.setProperty("fixifon.weather.endpoint", sWeather);
        return sWeather;
    }

    /** Gives the provider a last known location, fixed age milliseconds ago. */
    public static void giveLocation(Context context, String provider, double latitude, double longitude, long age) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis() - age);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(provider, location);
    }

    private static String start(String className) {
        try {
            HttpServer server = (HttpServer) Class.forName(className).getMethod("start", int.class).invoke(null, 0);
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private StandIns() {
    }
}
