/*
 * A mutable holder that an updater fills field by field before a paint. The date parts are stored
 * as already formatted strings, so formatting happens wherever they are set.
 */
package com.seltano.fixifon.fixiwidget;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

/**
 * What one paint of the widget shows: the date and time as text, and the weather once it is set.
 */
public class WidgetData {

    private String mDate;
    private int mDayOfWeek;
    private String mMonth;
    private String mHour;
    private String mMinute;
    private boolean mHourlyUpdate;
    /**
     * Zero until set, as int fields start at 0.
     */
    @DrawableRes
    private int mWeatherIconResId;
    /**
     * Whether this is null alone decides isWeatherAvailable.
     */
    @Nullable
    private String mTemperature;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    /**
     * Calendar.SUNDAY to Calendar.SATURDAY.
     */
    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        mDayOfWeek = dayOfWeek;
    }

    public String getMonth() {
        return mMonth;
    }

    public void setMonth(String month) {
        mMonth = month;
    }

    public String getHour() {
        return mHour;
    }

    public void setHour(String hour) {
        mHour = hour;
    }

    public String getMinute() {
        return mMinute;
    }

    public void setMinute(String minute) {
        mMinute = minute;
    }

    public void setHourlyUpdate(boolean hourlyUpdate) {
        mHourlyUpdate = hourlyUpdate;
    }

    @DrawableRes
    public int getWeatherIconResId() {
        return mWeatherIconResId;
    }

    public void setWeatherIconResId(@DrawableRes int weatherIconResId) {
        mWeatherIconResId = weatherIconResId;
    }

    @Nullable
    public String getTemperature() {
        return mTemperature;
    }

    /**
     * Accepts null, which clears the weather again.
     */
    public void setTemperature(String temperature) {
        mTemperature = temperature;
    }

    /**
     * True once the weather was set.
     */
    public boolean isWeatherAvailable() {
        // Only the temperature counts: an icon set without a temperature still reports no weather,
        // and setting the temperature back to null turns the weather off.
        return mTemperature != null;
    }
}
