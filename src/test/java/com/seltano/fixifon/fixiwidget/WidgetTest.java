/*
 * Drives the clock-and-weather widget under Robolectric: each test places an AnimatedAppWidget,
 * takes the WidgetUpdateService start that follows, runs that service synchronously and then reads
 * back what it painted. The painted texts come from the painter's canvas history, read by
 * reflection. The drawn drawables come from the widget bitmap's description, and Igrek's frames
 * come from stepping the main looper 50 ms at a time. setLocalTime shifts the JVM default time
 * zone so the local clock reads a chosen minute, and tearDown restores the saved zone. Location,
 * where a test wants it, and weather are seeded before the widget is created.
 */
package com.seltano.fixifon.fixiwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.seltano.fixifon.MainFixiLauncher;
import com.seltano.fixifon.R;
import com.seltano.fixifon.StandIns;
import com.seltano.fixifon.weather_service.WeatherData;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDrawable;

/**
 * The clock-and-weather widget: a placed widget is painted with the date, the time and the weather,
 * and each time tick of the home screen plays Igrek's clip frame by frame, then repaints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.ShadowWidgetHost.class)
public class WidgetTest {

    /**
     * Robolectric drops partial widget updates; a home screen applies them to the widget's views,
     * and so does this.
     */
    @Implements(AppWidgetManager.class)
    public static class ShadowWidgetHost extends ShadowAppWidgetManager {
        /**
         * The views are applied on top of the widget's current view tree rather than replacing it,
         * so frames and repaints sent as partial updates show up in getViewFor.
         */
        @Implementation
        protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
            // Each id gets its own reapply; an empty array changes nothing.
            for (int id : appWidgetIds) {
                views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
            }
        }
    }

    /**
     * Each step of playedFrames advances the main looper's clock by this much, and the expected
     * levels 0, 1, 2 and so on assume one new frame per step.
     */
    private static final long FRAME_MILLIS = 50;

    private Application mApp;
    private ShadowAppWidgetManager mWidgets;
    /**
     * setLocalTime changes the JVM-wide default zone, so the zone from before the test is kept
     * here and put back afterwards; otherwise later tests would run in the shifted zone.
     */
    private TimeZone mSavedZone;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        mWidgets = Shadow.extract(AppWidgetManager.getInstance(mApp));
        mSavedZone = TimeZone.getDefault();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mSavedZone);
    }

    @Test
    public void placedWidgetShowsDateTimeAndWeather() throws Exception {
        giveLocation();
        // The weather carries the current time stamp, and this test expects it to be painted as
        // +21°.
        WeatherData.saveWeather(mApp, new WeatherData("01d", 21, System.currentTimeMillis()));
        Calendar now = setLocalTime(9, 5);

        int id = mWidgets.createWidget(AnimatedAppWidget.class, R.layout.animated_app_widget);
        // Creating the widget is expected to start the update service; nextWidgetUpdate checks
        // that, and runService runs the service in this thread and hands back the instance whose
        // painter is then inspected.
        WidgetUpdateService service = runService(nextWidgetUpdate());

        View view = mWidgets.getViewFor(id);
        assertNull(view.findViewById(R.id.appwidget_no_geo_button));
        assertEquals(View.GONE, view.findViewById(R.id.appwidget_progress_bar).getVisibility());
        // The order is day name, month name, day of month, then the zero-padded hour and minute,
        // then the signed temperature with a degree sign; the date parts come from the Calendar in
        // the shifted zone, which can be a different day from UTC.
        assertEquals(Arrays.asList(dayOf(now), monthOf(now), dateOf(now), "09", "05", "+21\u00B0"), textsPaintedBy(service));
        assertEquals(Arrays.asList("fixiwidget_bg_no_weather", "fixiwidget_weather_bg", "fixiwidget_weather_5"),
                bitmapsPaintedOn(view));
        // Once painted, Igrek rests on the first frame of the minute clip.
        assertEquals(R.drawable.igrek_minute_hit_01, resourceOf(igrek(id)));
    }

    @Test
    public void withoutLocationWidgetShowsNoLocationButton() throws Exception {
        // No giveLocation here, so even with saved weather the widget paints no temperature and
        // shows the no-location button instead.
        WeatherData.saveWeather(mApp, new WeatherData("01d", 21, System.currentTimeMillis()));
        Calendar now = setLocalTime(18, 40);

        int id = mWidgets.createWidget(AnimatedAppWidget.class, R.layout.animated_app_widget);
        WidgetUpdateService service = runService(nextWidgetUpdate());

        View view = mWidgets.getViewFor(id);
        assertEquals(Arrays.asList(dayOf(now), monthOf(now), dateOf(now), "18", "40"), textsPaintedBy(service));
        assertEquals(Arrays.asList("fixiwidget_bg_no_weather", "fixiwidget_btn_no_geo"), bitmapsPaintedOn(view));
        // The click goes through the button's pending intent and must open the system location
        // settings.
        view.findViewById(R.id.appwidget_no_geo_button).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(mApp).getNextStartedActivity().getAction());
    }

    @Test
    public void timeTickPlaysMinuteClipThenRepaints() throws Exception {
        giveLocation();
        int id = mWidgets.createWidget(AnimatedAppWidget.class, R.layout.animated_app_widget);
        // The launcher activity is created for the whole test, and with it alive a time tick is
        // expected to start the update service.
        ActivityController<MainFixiLauncher> launcher = Robolectric.buildActivity(MainFixiLauncher.class).create();
        try {
            // Drops the service start caused by creating the widget, so nextWidgetUpdate below
            // gets the one caused by the tick.
            shadowOf(mApp).clearStartedServices();
            setLocalTime(14, 31);

            mApp.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            // Delivers the broadcast, so the service start it causes is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            WidgetUpdateService service = runService(nextWidgetUpdate());

            // The minute clip runs 35 frames, levels 0 to 34, before the image leaves that
            // drawable.
            assertEquals(frames(35), playedFrames(id, R.drawable.fixiwidget_igrek_minute_hit));
            assertEquals(R.drawable.igrek_minute_hit_01, resourceOf(igrek(id)));
            List<String> texts = textsPaintedBy(service);
            // The repaint after the clip ends with the current minute, 31.
            assertEquals("31", texts.get(texts.size() - 1));
            assertEquals("fixiwidget_bg_no_weather", bitmapsPaintedOn(mWidgets.getViewFor(id)).get(0));
        } finally {
            // Destroyed in finally so the launcher does not outlive a failing assertion.
            launcher.destroy();
        }
    }

    @Test
    public void hourlyClipPlaysOnTheTickAtTheFullHour() throws Exception {
        giveLocation();
        int id = mWidgets.createWidget(AnimatedAppWidget.class, R.layout.animated_app_widget);
        shadowOf(mApp).clearStartedServices();

        // The tick at 10:00 shows 9:59, plays the hourly clip and then repaints 10:00.
        setLocalTime(10, 0);
        // Calls the service's entry point directly instead of sending a tick; the hour and minute
        // of the default zone decide which clip plays.
        WidgetUpdateService.startTimeUpdate(mApp);
        WidgetUpdateService service = runService(nextWidgetUpdate());
        // At minute 0 the hourly clip plays, 40 frames, and its repaint ends with "10", "00".
        assertEquals(frames(40), playedFrames(id, R.drawable.fixiwidget_igrek_hourly_hit));
        List<String> texts = textsPaintedBy(service);
        assertEquals(Arrays.asList("10", "00"), texts.subList(texts.size() - 2, texts.size()));

        // The tick at 10:01 shows 10:00 and plays the minute clip.
        setLocalTime(10, 1);
        WidgetUpdateService.startTimeUpdate(mApp);
        runService(nextWidgetUpdate());
        assertEquals(frames(35), playedFrames(id, R.drawable.fixiwidget_igrek_minute_hit));
    }

    private void giveLocation() {
        // A GPS fix at fixed coordinates with accuracy 0, set before any widget is created.
        StandIns.giveLocation(mApp, LocationManager.GPS_PROVIDER, 40.4168, -3.7038, 0);
    }

    /**
     * Sets the default time zone so that the local clock reads hour:minute and 5 seconds now, which
     * leaves most of a minute for the test.
     */
    private static Calendar setLocalTime(int hour, int minute) {
        long now = System.currentTimeMillis();
        long dayMillis = 24 * 60 * 60 * 1000L;
        // Milliseconds since local midnight wanted, for example 9:05:05 gives (545 * 60 + 5) *
        // 1000 = 32,705,000.
        long wanted = ((hour * 60L + minute) * 60 + 5) * 1000;
        // The offset is the wanted time of day minus the UTC time of day, for example 32,705,000 -
        // 36,000,000 = -3,295,000 at 10:00:00 UTC; it stays within one day either way, so it fits
        // an int.
        TimeZone.setDefault(new SimpleTimeZone((int) (wanted - now % dayMillis), "Test"));
        return Calendar.getInstance();
    }

    private static String dayOf(Calendar calendar) {
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
    }

    private static String monthOf(Calendar calendar) {
        return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
    }

    private static String dateOf(Calendar calendar) {
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    private Intent nextWidgetUpdate() {
        // Fails the test if no service was started, or if the next start was for some other
        // service.
        Intent intent = shadowOf(mApp).getNextStartedService();
        assertNotNull(intent);
        assertEquals(WidgetUpdateService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static WidgetUpdateService runService(Intent intent) {
        // startCommand gets flags 0 and start id 1, and onStartCommand runs synchronously in this
        // thread.
        return Robolectric.buildService(WidgetUpdateService.class, intent).create().startCommand(0, 1).get();
    }

    /** Steps the clock frame by frame while Igrek shows the clip, and gives the image levels shown. */
    private List<Integer> playedFrames(int widgetId, int clip) {
        List<Integer> levels = new ArrayList<>();
        // Stops as soon as the image shows a different drawable; the cap of 100 stops a clip that
        // never ends from hanging the test.
        while (resourceOf(igrek(widgetId)) == clip && levels.size() < 100) {
            levels.add(igrek(widgetId).getDrawable().getLevel());
            // Advances the looper clock one frame, which runs the frame posted for that time and
            // its partial update.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
        }
        return levels;
    }

    private static List<Integer> frames(int count) {
        List<Integer> levels = new ArrayList<>();
        // Gives 0 to count - 1, for example frames(3) is [0, 1, 2]; a count of 0 gives an empty
        // list.
        for (int i = 0; i < count; i++) {
            levels.add(i);
        }
        return levels;
    }

    private ImageView igrek(int widgetId) {
        return mWidgets.getViewFor(widgetId).findViewById(R.id.appwidget_fixik);
    }

    private static int resourceOf(ImageView view) {
        // The resource id the drawable was inflated from, so one value stands for a whole
        // level-list clip and a single frame is a different id.
        return Shadow.<ShadowDrawable>extract(view.getDrawable()).getCreatedFromResId();
    }

    /** The drawables painted into the widget's image, in order, from the legacy bitmap's description. */
    private static List<String> bitmapsPaintedOn(View widget) {
        ImageView image = widget.findViewById(R.id.appwidget_image);
        // Under legacy graphics the shadow bitmap describes every drawing onto it line by line,
        // and drawables are named there by their resource name.
        String description = shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription();
        List<String> names = new ArrayList<>();
        for (String line : description.split("\n")) {
            int at = line.indexOf(":drawable/");
            if (at >= 0) {
                // Keeps the text after the marker up to the first space, so a line naming
                // ":drawable/fixiwidget_weather_bg" followed by a space yields
                // "fixiwidget_weather_bg".
                names.add(line.substring(at + ":drawable/".length()).split(" ")[0]);
            }
        }
        return names;
    }

    /** The texts the service's painter drew, in order, from its legacy canvas's history. */
    private static List<String> textsPaintedBy(WidgetUpdateService service) throws Exception {
        // Both fields are private and are read by name, so renaming mWidgetPainter or mCanvas
        // makes this throw NoSuchFieldException.
        Field painterField = WidgetUpdateService.class.getDeclaredField("mWidgetPainter");
        painterField.setAccessible(true);
        Field canvasField = WidgetPainter.class.getDeclaredField("mCanvas");
        canvasField.setAccessible(true);
        ShadowCanvas canvas = Shadow.extract(canvasField.get(painterField.get(service)));
        List<String> texts = new ArrayList<>();
        // Under legacy graphics the canvas history keeps every drawText in order, across the whole
        // life of the service's painter.
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            texts.add(canvas.getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
