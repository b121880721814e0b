/*
 * Starts weather updates by reading the current location and posting a CheckWeatherEvent with its
 * latitude and longitude on the default EventBus. When no location is available it posts a
 * GeolocationDisabledEvent instead; this class does not fetch the weather itself. Runs are
 * triggered three ways: a direct startService, a one-shot retry alarm from runOnceWithDelay, and
 * an hourly inexact repeating alarm from setServiceAlarm. All three use the same intent, and the
 * two alarms differ only by request code, so each kind keeps at most one PendingIntent. As an
 * IntentService, it handles intents one at a time on a worker thread.
 */
package com.seltano.fixifon.weather_service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.seltano.fixifon.LocationHelper;
import com.seltano.fixifon.events.CheckWeatherEvent;
import com.seltano.fixifon.events.GeolocationDisabledEvent;

import de.greenrobot.event.EventBus;

import hugo.weaving.DebugLog;

import java.util.concurrent.TimeUnit;

/**
 * Triggers weather updates: gets the current location and posts a request to check the weather.
 * Note: this service does NOT handle updating widget UI.
 */
public class WeatherUpdateService extends IntentService {

    /**
     * Distinct request codes keep the one-shot and repeating PendingIntents apart. With the same
     * intent, equal codes would make them one PendingIntent, and FLAG_CANCEL_CURRENT on one would
     * cancel the other.
     */
    private static final int ALARM_ONCE = 3466;
    private static final int ALARM_REPEATING = 0;

    /**
     * Used both as the first delay and as the period of the repeating alarm.
     */
    private static final long UPDATE_INTERVAL = TimeUnit.HOURS.toMillis(1);

    private static final String ACTION_UPDATE_WEATHER = "com.seltano.fixifon.action.UPDATE_WEATHER";
    private static final String TAG = WeatherUpdateService.class.getSimpleName();

    /**
     * Starts the service once.
     */
    public static void startService(@NonNull Context context) {
        // The application context is used so the intent and the alarm's PendingIntent never hold a
        // short-lived component context.
        Context appContext = context.getApplicationContext();
        Intent intent = getServiceIntent(appContext);
        appContext.startService(intent);
    }

    public static void runOnceWithDelay(@NonNull Context context, long delayMillis) {
        Context appContext = context.getApplicationContext();
        Intent intent = getServiceIntent(appContext);

        // FLAG_CANCEL_CURRENT cancels any earlier one-shot PendingIntent, so after repeated
        // failures only the latest retry fires.
        PendingIntent pendingIntent = PendingIntent.getService(
                appContext, ALARM_ONCE, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts time since boot, including sleep, but does not wake the device;
        // an alarm that comes due while asleep fires when the device next wakes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMillis, pendingIntent);
    }

    public static void setServiceAlarm(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        Intent i = getServiceIntent(appContext);

        // The check looks for an existing repeating PendingIntent, so repeated calls neither
        // restart the schedule nor trigger an extra immediate update.
        if (isRepeatingAlarmSet(appContext, i)) {
            Log.d(TAG, "Alarm is already set. Don't do anything");
        } else {
            // Run an update right away, then schedule the repeating ones.
            appContext.startService(i);
            PendingIntent pi = PendingIntent.getService(appContext, ALARM_REPEATING, i, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
            // Inexact repeating lets the system batch alarms; the first run comes about one hour
            // from now, then roughly hourly after that.
            alarmManager.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + UPDATE_INTERVAL,
                    UPDATE_INTERVAL,
                    pi);
            Log.d(TAG, "New alarm is set successfully.");
        }
    }

    public static boolean isWeatherUpToDate(@NonNull Context context) {
        WeatherData data = WeatherData.getWeather(context);
        // True when the stored reading is at most three hours old; WeatherApiCallback uses it to
        // skip retries.
        return data.isActual();
    }

    private static @NonNull Intent getServiceIntent(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        return new Intent(appContext, WeatherUpdateService.class).setAction(ACTION_UPDATE_WEATHER);
    }

    @DebugLog
    private static boolean isRepeatingAlarmSet(@NonNull Context context, @NonNull Intent intent) {
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so a non-null result
        // means one with this intent and code 0 already exists.
        PendingIntent pendingIntent = PendingIntent.getService(context, ALARM_REPEATING, intent, PendingIntent.FLAG_NO_CREATE);
        return pendingIntent != null;
    }

    @NonNull
    private final EventBus mBus = EventBus.getDefault();

    public WeatherUpdateService() {
        // The name is passed to IntentService, which uses it for its worker thread.
        super(TAG);
    }

    @DebugLog
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any other action are ignored.
            if (ACTION_UPDATE_WEATHER.equals(action)) {
                handleWeatherUpdate();
            }
        }
    }

    @DebugLog
    private void handleWeatherUpdate() {
        // Runs on the worker thread. Without a location the weather can't be requested, so
        // listeners are told through GeolocationDisabledEvent instead.
        Location loc = LocationHelper.getInstance(this).getLocation();
        if (loc != null) {
            double latitude = loc.getLatitude();
            double longitude = loc.getLongitude();
            mBus.post(new CheckWeatherEvent(latitude, longitude));
        } else {
            Log.w(TAG, "Location is null. Can't proceed.");
            mBus.post(new GeolocationDisabledEvent());
        }
    }
}
