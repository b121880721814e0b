package com.seltano.fixifon;

import com.sun.net.httpserver.HttpServer;

/**
 * Starts the stand-in servers of stubs/servers once per test run and points the app at them.
 * They sit in the default package, so they are reached by name.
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
