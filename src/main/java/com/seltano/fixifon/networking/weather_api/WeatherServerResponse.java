package com.seltano.fixifon.networking.weather_api;

import java.util.List;

/**
 * OpenWeatherMap's current-weather answer, as far as the app reads it. Gson fills the fields by
 * their JSON names.
 */
public class WeatherServerResponse {

    private List<Weather> weather;
    private Main main;

    public List<Weather> getWeather() {
        return weather;
    }

    public Main getMain() {
        return main;
    }

    public static class Weather {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }

    public static class Main {
        private double temp;

        /**
         * In Celsius when the request asks for metric units.
         */
        public double getTemp() {
            return temp;
        }
    }
}
