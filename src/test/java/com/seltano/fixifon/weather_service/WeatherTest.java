/*
 * Drives the weather feature under Robolectric. Creating MainFixiLauncher must schedule an hourly
 * repeating alarm and queue WeatherUpdateService, which each test runs by hand before checking the
 * saved WeatherData and the widget that WidgetUpdateService repaints. The failure tests expect a
 * one-shot retry alarm three minutes ahead only when the saved weather is over three hours old.
 * The other tests check WeatherData alone. The tests share the saved weather and the shadow queues
 * of alarms and started services, and the helpers consume those queues in order.
 */
package com.seltano.fixifon.weather_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.seltano.fixifon.MainFixiLauncher;
import com.seltano.fixifon.R;
import com.seltano.fixifon.StandIns;
import com.seltano.fixifon.fixiwidget.AnimatedAppWidget;
import com.seltano.fixifon.fixiwidget.WidgetUpdateService;
import com.seltano.fixifon.networking.weather_api.WeatherServerResponse;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The weather updates: WeatherUpdateService finds the location, the home screen asks the weather
 * server, saves the answer and repaints the widget; failures retry while the weather is stale.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    /**
     * One hour in milliseconds (3,600,000); it is both the expected interval of the repeating
     * update alarm and the unit for backdating saved weather.
     */
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);

    private Application mApp;
    /**
     * Robolectric's shadow records alarms instead of firing them; getNextScheduledAlarm removes
     * the alarm it returns while peekNextScheduledAlarm leaves it queued, and the tests rely on
     * that difference.
     */
    private ShadowAlarmManager mAlarms;
    private ShadowAppWidgetManager mWidgets;
    private ActivityController<MainFixiLauncher> mLauncher;

    @Before
    public void setUp() {
        StandIns.weather();
        mApp = RuntimeEnvironment.getApplication();
        mAlarms = shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
        mWidgets = shadowOf(AppWidgetManager.getInstance(mApp));
    }

    @After
    public void tearDown() {
        if (mLauncher != null) {
            mLauncher.destroy();
        }
        StandIns.weather();
    }

    @Test
    public void weatherUpdateSavesServerWeatherAndRepaintsWidget() throws Exception {
        // The weather asserted below belongs to the network fix, so the update must choose it over
        // the GPS fix, which is given as two hours older.
        StandIns.giveLocation(mApp, LocationManager.GPS_PROVIDER, 59.9139, 10.7522, 2 * HOUR); // Oslo, earlier
        StandIns.giveLocation(mApp, LocationManager.NETWORK_PROVIDER, 40.4168, -3.7038, 0); // Madrid: "01d", 21.3 °C
        int widgetId = mWidgets.createWidget(AnimatedAppWidget.class, R.layout.animated_app_widget);
        // Emptying the started-service queue means the next started service read below comes from
        // the launcher, not from anything queued while the widget was created.
        shadowOf(mApp).clearStartedServices();
        startLauncher();

        // Creating the launcher must leave a repeating alarm whose interval is exactly HOUR and
        // whose pending intent targets WeatherUpdateService.
        ScheduledAlarm hourly = mAlarms.getNextScheduledAlarm();
        assertEquals(HOUR, hourly.interval);
        assertEquals(WeatherUpdateService.class.getName(),
                shadowOf(hourly.operation).getSavedIntent().getComponent().getClassName());
        // Robolectric does not run started services on its own, so the queued intent is handed to
        // the service here.
        runWeatherUpdate(startedService(WeatherUpdateService.class));

        // The save and the repaint request happen only after the asynchronous server answer, so
        // the test polls for the WidgetUpdateService start before reading WeatherData.
        Intent repaint = awaitStartedService();
        WeatherData saved = WeatherData.getWeather(mApp);
        assertEquals("01d", saved.getIcon());
        assertEquals(21, saved.getTemperature());
        assertTrue(saved.isActual());
        assertEquals(WidgetUpdateService.class.getName(), repaint.getComponent().getClassName());
        Robolectric.buildService(WidgetUpdateService.class, repaint).create().startCommand(0, 1);
        ImageView image = mWidgets.getViewFor(widgetId).findViewById(R.id.appwidget_image);
        // Robolectric's bitmap description names the resource the bitmap was decoded from;
        // fixiwidget_weather_5 is the drawable that the icon table below maps "01d" to.
        String painted = shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription();
        assertTrue(painted, painted.contains("drawable/fixiwidget_weather_5"));
    }

    @Test
    public void withoutLocationWidgetTurnsToNoLocationLayout() {
        int widgetId = mWidgets.createWidget(AnimatedAppWidget.class, R.layout.animated_app_widget);
        shadowOf(mApp).clearStartedServices();
        startLauncher();

        runWeatherUpdate(startedService(WeatherUpdateService.class));

        // The update without a location is still expected to start WidgetUpdateService, which must
        // then switch the widget to the layout holding the no-geo button.
        Robolectric.buildService(WidgetUpdateService.class, startedService(WidgetUpdateService.class))
                .create().startCommand(0, 1);
        View widget = mWidgets.getViewFor(widgetId);
        assertNotNull(widget.findViewById(R.id.appwidget_no_geo_button));
    }

    @Test
    public void serverErrorSchedulesRetryInThreeMinutesWhenWeatherIsStale() throws Exception {
        // Pointing the endpoint at a /missing path gives the weather request an error answer,
        // while the location and the saved data stay valid.
        System.setProperty("fixifon.weather.endpoint", StandIns.weather() + "/missing");
        // Four hours old is past the three-hour limit that weatherAgeAndAvailability pins down, so
        // a retry is due.
        long staleTime = System.currentTimeMillis() - 4 * HOUR;
        WeatherData.saveWeather(mApp, new WeatherData("10d", 12, staleTime));
        StandIns.giveLocation(mApp, LocationManager.NETWORK_PROVIDER, 51.5074, -0.1278, 0);
        startLauncher();
        // Taking the hourly alarm out of the shadow's list leaves the retry as the next alarm that
        // awaitAlarm can see.
        mAlarms.getNextScheduledAlarm(); // the hourly one

        runWeatherUpdate(startedService(WeatherUpdateService.class));

        assertRetryInThreeMinutes(awaitAlarm());
        assertEquals(staleTime, WeatherData.getWeather(mApp).getUpdateTime());
    }

    @Test
    public void callbackErrorsRetryOnlyWhenWeatherIsStale() {
        WeatherApiCallback callback = new WeatherApiCallback(mApp);
        WeatherServerResponse noWeather =
                new Gson().fromJson("{\"weather\":[],\"main\":{\"temp\":3.5}}", WeatherServerResponse.class);
        // These are three ways the callback can fail: a null answer, an answer with no weather
        // entry, and a transport failure.
        Runnable[] errors = {
                () -> callback.success(null, null),
                () -> callback.success(noWeather, null),
                () -> callback.failure(null),
        };

        // Weather that is one hour old is still actual, so none of the errors may schedule a
        // retry.
        WeatherData.saveWeather(mApp, new WeatherData("10d", 12, System.currentTimeMillis() - HOUR));
        for (Runnable error : errors) {
            error.run();
            assertNull(mAlarms.peekNextScheduledAlarm());
        }

        long staleTime = System.currentTimeMillis() - 3 * HOUR - TimeUnit.MINUTES.toMillis(1);
        WeatherData.saveWeather(mApp, new WeatherData("10d", 12, staleTime));
        for (Runnable error : errors) {
            error.run();
            // getNextScheduledAlarm removes each retry, so every error must schedule its own alarm
            // to pass.
            assertRetryInThreeMinutes(mAlarms.getNextScheduledAlarm());
        }
        assertEquals(staleTime, WeatherData.getWeather(mApp).getUpdateTime());
    }

    @Test
    public void weatherIconsAndTemperatureText() {
        // Day and night codes share a drawable except for 01 and 02, and the unknown "99x" falls
        // back to the same drawable as "01d".
        String[][] iconToDrawable = {
                {"01d", "fixiwidget_weather_5"}, {"01n", "fixiwidget_weather_6"},
                {"02d", "fixiwidget_weather_9"}, {"02n", "fixiwidget_weather_4"},
                {"03d", "fixiwidget_weather_7"}, {"03n", "fixiwidget_weather_7"},
                {"04d", "fixiwidget_weather_7"}, {"04n", "fixiwidget_weather_7"},
                {"09d", "fixiwidget_weather_2"}, {"09n", "fixiwidget_weather_2"},
                {"10d", "fixiwidget_weather_2"}, {"10n", "fixiwidget_weather_2"},
                {"11d", "fixiwidget_weather_8"}, {"11n", "fixiwidget_weather_8"},
                {"13d", "fixiwidget_weather_3"}, {"13n", "fixiwidget_weather_3"},
                {"50d", "fixiwidget_weather_10"}, {"50n", "fixiwidget_weather_10"},
                {"99x", "fixiwidget_weather_5"},
        };
        for (String[] pair : iconToDrawable) {
            int resId = new WeatherData(pair[0], 0, 1).getWeatherIconResourceId();
            assertEquals(pair[0], pair[1], mApp.getResources().getResourceEntryName(resId));
        }

        // Positive values get a plus sign, zero gets none and negatives keep their minus, each
        // followed by a degree sign.
        assertEquals("+21\u00B0", new WeatherData("01d", 21, 1).getTemperatureString());
        assertEquals("0\u00B0", new WeatherData("01d", 0, 1).getTemperatureString());
        assertEquals("-4\u00B0", new WeatherData("01d", -4, 1).getTemperatureString());
    }

    @Test
    public void weatherAgeAndAvailability() {
        long now = System.currentTimeMillis();
        long minute = TimeUnit.MINUTES.toMillis(1);
        // One minute on either side of three hours: within it the weather is actual, beyond it
        // not, and the exact boundary is not pinned.
        assertTrue(new WeatherData("01d", 0, now - 3 * HOUR + minute).isActual());
        assertFalse(new WeatherData("01d", 0, now - 3 * HOUR - minute).isActual());

        WeatherData neverSaved = WeatherData.getWeather(mApp);
        assertFalse(neverSaved.isWeatherAvailable());
        assertFalse(neverSaved.isActual());
        assertTrue(new WeatherData("01d", 0, now - 24 * HOUR).isWeatherAvailable());
    }

    /** The home screen registers for the weather events and starts the weather updates. */
    private void startLauncher() {
        mLauncher = Robolectric.buildActivity(MainFixiLauncher.class).create();
    }

    private Intent startedService(Class<?> service) {
        Intent intent = shadowOf(mApp).getNextStartedService();
        assertNotNull(intent);
        assertEquals(service.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * handleIntent runs the IntentService's work synchronously on the test thread, so any effects
     * that don't wait on the network are visible on return.
     */
    private static void runWeatherUpdate(Intent intent) {
        Robolectric.buildIntentService(WeatherUpdateService.class, intent).create().handleIntent();
    }

    /** The weather answer comes on the main looper from Retrofit's thread. */
    private Intent awaitStartedService() throws InterruptedException {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, idling the main looper on
        // each pass so that posted callbacks get delivered; returns null if nothing was started.
        for (int i = 0; i < 200 && shadowOf(mApp).peekNextStartedService() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return shadowOf(mApp).getNextStartedService();
    }

    private ScheduledAlarm awaitAlarm() throws InterruptedException {
        for (int i = 0; i < 200 && mAlarms.peekNextScheduledAlarm() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return mAlarms.getNextScheduledAlarm();
    }

    private static void assertRetryInThreeMinutes(ScheduledAlarm alarm) {
        assertNotNull(alarm);
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
        // Exact equality holds because Robolectric's elapsed-realtime clock stands still unless
        // the test advances it, and neither idling nor sleeping does.
        assertEquals(SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(3), alarm.triggerAtTime);
        assertEquals(0, alarm.interval);
        assertEquals(WeatherUpdateService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
