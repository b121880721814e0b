/*
 * Service that repaints every instance of the animated widget. Start requests come through two
 * static helpers, one for a plain repaint and one for a timed, animated tick. onStartCommand drops
 * any start that arrives while an update is running, resolves the widget ids, and picks the
 * action. prepareUpdate fills the shared fields mRemoteViews, mWidgetData and mStillBackground,
 * and both update paths then read them. The animated path posts frame runnables on the main-thread
 * handler, and when the frames run out it falls through to runSimpleUpdate. runSimpleUpdate pushes
 * the final views, clears the running flag and stops the service.
 */
package com.seltano.fixifon.fixiwidget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.crashlytics.android.Crashlytics;
import com.seltano.fixifon.LocationHelper;
import com.seltano.fixifon.R;
import com.seltano.fixifon.weather_service.WeatherData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Serwis widgetu.
 */
public class WidgetUpdateService extends Service {

    private static final String TAG = WidgetUpdateService.class.getSimpleName();

    /**
     * The action string decides the path: this one selects the animated update, and any other
     * value, including a missing one, selects the simple update.
     */
    private static final String ACTION_TIME_UPDATE = "com.seltano.fixifon.action.TIME_UPDATE";
    private static final String ACTION_BASIC_UPDATE = "com.seltano.fixifon.action.BASIC_UPDATE";
    private static final int MINUTE_DRAWABLE = R.drawable.fixiwidget_igrek_minute_hit;
    /**
     * Both clips run at 20 fps, which is a 50 ms frame. The 35 minute frames last about 1.75 s and
     * the 40 hourly frames about 2 s.
     */
    private static final int MINUTE_NUM_FRAMES = 35;
    private static final int MINUTE_FPS = 20;
    private static final int HOUR_DRAWABLE = R.drawable.fixiwidget_igrek_hourly_hit;
    private static final int HOUR_NUM_FRAMES = 40;
    private static final int HOUR_FPS = 20;
    /**
     * The single frame shown while the widget is not animating.
     */
    private static final int STILL_DRAWABLE = R.drawable.igrek_minute_hit_01;

    private static final int BACKGROUND_ID = R.id.appwidget_image;
    private static final int FIXIK_ID = R.id.appwidget_fixik;
    private static final int PROGRESS_BAR_ID = R.id.appwidget_progress_bar;
    private static final int LAYOUT = R.layout.animated_app_widget;
    private static final int LAYOUT_NO_GEO = R.layout.animated_app_widget_no_geo;
    private static final int NO_GEO_BUTTON_ID = R.id.appwidget_no_geo_button;

    /**
     * Minutowa i godzinowa aktualizacja z animacją Igreka.
     * Po animacji - aktualizacja miesiąca, daty i pogody.
     */
    public static void startTimeUpdate(@NonNull Context context) {
        // The application context is used to build the intent, so it does not refer to the
        // caller's component.
        final Intent res = new Intent(context.getApplicationContext(), WidgetUpdateService.class).setAction(ACTION_TIME_UPDATE);
        context.startService(res);
    }

    /**
     * Podstawowa aktualizacja, bez animacji.
     * Ta wykorzystywana jeśli onUpdate z AppWidgetProvider.
     */
    public static void startBasicUpdate(@NonNull Context context) {
        // startService can throw, for example when background service starts are not allowed, so
        // the failure is logged and reported instead of reaching the widget provider.
        try {
            final Intent res = new Intent(context.getApplicationContext(), WidgetUpdateService.class).setAction(ACTION_BASIC_UPDATE);
            context.startService(res);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            Crashlytics.logException(e);
        }
    }

    public WidgetUpdateService() {
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        // The service is started only and never bound.
        return null;
    }

    /**
     * Kept so onDestroy can remove any frame still posted on the handler.
     */
    @Nullable
    private AnimatedUpdateRunnable mAnimatedUpdateRunnable;

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // While an update or animation is in progress, the new start is ignored entirely; it is
        // not queued.
        if (!mRunning) {
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            if (appWidgetManager != null) {
                final int[] appWidgetIds = retrieveAppWidgetIds(appWidgetManager, intent);
                if (appWidgetIds != null && appWidgetIds.length != 0) {
                    final String action = getAction(intent);
                    startUpdate(appWidgetManager, action, appWidgetIds);
                } else {
                    Log.w(TAG, "AppWidgetIds unknown. Update not started.");
                }
            } else {
                Log.w(TAG, "AppWidgetManager is null. Update not started.");
            }
        }
        // The return value is left to the Service default.
        return super.onStartCommand(intent, flags, startId);
    }

    @NonNull
    private String getAction(@Nullable Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = ACTION_BASIC_UPDATE;
        }
        // Covers an intent that has no action set as well as a null intent, so the caller always
        // receives a non-empty action.
        if (TextUtils.isEmpty(action)) {
            action = ACTION_BASIC_UPDATE;
        }
        return action;
    }

    @Nullable
    private int[] retrieveAppWidgetIds(@NonNull AppWidgetManager appWidgetManager, @Nullable Intent intent) {
        int[] appWidgetIds = null;
        final Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            // Ids passed in the intent take priority. Without them, every widget bound to
            // AnimatedAppWidget is updated.
            appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        }
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            final ComponentName widgetComponentName = new ComponentName(this, AnimatedAppWidget.class);
            appWidgetIds = appWidgetManager.getAppWidgetIds(widgetComponentName);
        }
        // An empty array is turned into null, so callers see a single "nothing to update" value.
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            appWidgetIds = null;
        }
        return appWidgetIds;
    }


    @Nullable
    private Handler mHandler;
    @Nullable
    private WidgetPainter mWidgetPainter;

    private void startUpdate(@NonNull AppWidgetManager appWidgetManager, @NonNull String action, @NonNull int[] appWidgetIds) {
        // The flag is set before any work, so starts that arrive during a long animation are
        // ignored until runSimpleUpdate clears it.
        onUpdateStarted();

        if (mHandler == null) {
            mHandler = new Handler();
        }

        if (mWidgetPainter == null) {
            // Must exist before prepareUpdate runs, because prepareUpdate throws when the painter
            // is null.
            mWidgetPainter = new WidgetPainter(this);
        }

        if (ACTION_TIME_UPDATE.equals(action)) {
            runAnimatedUpdate(appWidgetManager, appWidgetIds);
        } else {
            runSimpleUpdate(appWidgetManager, appWidgetIds);
        }
    }


    /**
     * Volatile, so a read in onStartCommand sees the latest write; both writes happen on the main
     * thread.
     */
    private volatile boolean mRunning;

    private void onUpdateStarted() {
        mRunning = true;
    }

    private void onUpdateFinished() {
        mRunning = false;
    }

    @Nullable
    private WidgetData mWidgetData;
    @Nullable
    private RemoteViews mRemoteViews;
    @Nullable
    private Bitmap mStillBackground;

    private void runSimpleUpdate(@NonNull AppWidgetManager appWidgetManager, @NonNull int[] appWidgetIds) {
        // Repaints with the actual current time. After an animation, this replaces the
        // previous-minute face that the animation showed.
        prepareUpdate(Calendar.getInstance());

        // prepareUpdate always sets all three fields, so this only fails if it exits early.
        if (mRemoteViews == null || mWidgetData == null || mStillBackground == null) {
            throw new RuntimeException();
        }

        mRemoteViews.setImageViewResource(FIXIK_ID, STILL_DRAWABLE);
        mRemoteViews.setImageViewBitmap(BACKGROUND_ID, mStillBackground);
        if (mWidgetData.isWeatherAvailable()) {
            // The progress bar is hidden only when weather is available; otherwise it keeps the
            // layout's visibility.
            mRemoteViews.setInt(PROGRESS_BAR_ID, "setVisibility", View.GONE);
        }
        final Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The button opens the system location settings so the user can turn location on. It is
        // attached even when the layout is not the no-geo one.
        PendingIntent pending = PendingIntent.getActivity(this, 0, settingsIntent, 0);
        mRemoteViews.setOnClickPendingIntent(NO_GEO_BUTTON_ID, pending);

        // A full update replaces the widget's views with this fresh RemoteViews, which has the
        // still frame, the new background and the click handler.
        appWidgetManager.updateAppWidget(appWidgetIds, mRemoteViews);

        // Only from this point is a new update accepted again, including after an animation. The
        // service stops until the next start.
        onUpdateFinished();
        stopSelf();
    }

    private void runAnimatedUpdate(@NonNull AppWidgetManager appWidgetManager, @NonNull int[] appWidgetIds) {
        // The animation shows the previous minute, and when it ends runSimpleUpdate repaints with
        // the current time. The clip is chosen by the time of the tick, so a start at 10:00
        // shows 9:59 and plays the hourly animation.
        final Calendar calendar = Calendar.getInstance();
        // The hour is checked before subtracting a minute, so the clip follows the real tick and
        // not the minute that is displayed.
        final boolean isHourlyUpdate = calendar.get(Calendar.MINUTE) == 0;
        calendar.add(Calendar.MINUTE, -1);
        prepareUpdate(calendar);

        if (mRemoteViews == null || mWidgetData == null || mHandler == null) {
            throw new RuntimeException();
        }


        // dopóki za godzinę, to robimy animację minutową
        // ostatnia minuta - animacja godzinna, minuta 00
        if (isHourlyUpdate) {
            final int drawable = HOUR_DRAWABLE;
            final int numFrames = HOUR_NUM_FRAMES;
            final long delay = 1000/HOUR_FPS;
            // The two branches differ only in the clip and its frame count. Both set the animated
            // drawable and then step through its frames by image level.
            mRemoteViews.setImageViewResource(FIXIK_ID, drawable);
            mAnimatedUpdateRunnable = new AnimatedUpdateRunnable(appWidgetManager, mHandler, mRemoteViews, appWidgetIds, numFrames, delay);
            // The first run happens synchronously and shows frame 0; the following frames arrive
            // through the handler.
            mAnimatedUpdateRunnable.run();
        } else {
            final int drawable = MINUTE_DRAWABLE;
            final int numFrames = MINUTE_NUM_FRAMES;
            final long delay = 1000/MINUTE_FPS;
            mRemoteViews.setImageViewResource(FIXIK_ID, drawable);
            mAnimatedUpdateRunnable = new AnimatedUpdateRunnable(appWidgetManager, mHandler, mRemoteViews, appWidgetIds, numFrames, delay);
            mAnimatedUpdateRunnable.run();
        }
    }

    private void prepareUpdate(@NonNull Calendar currentTime) {
        final LocationHelper locationHelper = LocationHelper.getInstance(this);
        final Location location = locationHelper.getLocation();
        // A null location selects the no-geo layout, and that choice also decides whether weather
        // goes into the widget data.
        final int layoutId = getWidgetLayout(location);
        // A new RemoteViews is built on each update, so actions from the previous update do not
        // carry over.
        mRemoteViews = new RemoteViews(getPackageName(), layoutId);

        final WeatherData weatherData = WeatherData.getWeather(this);

        mWidgetData = createWidgetData(currentTime, weatherData, layoutId);

        // nowe tło widgetu
        if (mWidgetPainter == null)
            throw new RuntimeException();
        // The painter reuses one bitmap, so this field refers to the same bitmap object on every
        // update.
        mStillBackground = createStillBackground(mWidgetPainter, mWidgetData);
    }

    /**
     * Plays one clip frame by frame through partial updates, then hands over to runSimpleUpdate.
     * It reads the outer service's fields and methods, so it must run on the service's thread.
     */
    private class AnimatedUpdateRunnable implements Runnable {

        @NonNull
        private final AppWidgetManager mAppWidgetManager;
        @NonNull
        private final Handler mHandler;
        @NonNull
        private final RemoteViews mRemoteViews;
        @NonNull
        private final int[] mAppWidgetIds;
        private int mNumFrames;
        /**
         * Must be greater than 0, because run divides the elapsed time by it; both callers pass 50
         * ms.
         */
        private long mDelay;

        public AnimatedUpdateRunnable(@NonNull AppWidgetManager appWidgetManager, @NonNull Handler handler, @NonNull RemoteViews remoteViews, @NonNull int[] appWidgetIds, int numFrames, long delay) {
            mAppWidgetManager = appWidgetManager;
            mHandler = handler;
            mRemoteViews = remoteViews;
            mAppWidgetIds = appWidgetIds;
            mNumFrames = numFrames;
            mDelay = delay;
        }

        private int mCurrentFrame = 0;
        private long mStartTime = 0;

        @Override
        public void run() {
            // A start time of 0 means the first run, which fixes the clock origin for the whole
            // clip.
            if (mStartTime == 0) {
                mStartTime = SystemClock.uptimeMillis();
            }
            final long now = SystemClock.uptimeMillis();
            final long elapsed = now - mStartTime;
            // The frame comes from elapsed time rather than from a counter, so a late callback
            // skips frames instead of stretching the clip. For example, with a 50 ms delay, 130 ms
            // elapsed gives frame 2, and the next run is scheduled at start plus 150 ms.
            final long nextFrame = elapsed / mDelay;
            mCurrentFrame = (int) nextFrame;
            
            if (mCurrentFrame < mNumFrames) {
                mRemoteViews.setInt(FIXIK_ID, "setImageLevel", mCurrentFrame);
                // The partial update changes only the frame level and keeps the rest of the widget
                // as it was.
                mAppWidgetManager.partiallyUpdateAppWidget(mAppWidgetIds, mRemoteViews);
                final long nextTarget = (mCurrentFrame + 1) * mDelay + mStartTime;
                // postAtTime takes an uptimeMillis time, the same clock that start and now are
                // measured on.
                mHandler.postAtTime(this, nextTarget);
            } else {
                // Once elapsed time passes the last frame, the final repaint runs, clears the
                // running flag and stops the service.
                runSimpleUpdate(mAppWidgetManager, mAppWidgetIds);
            }
        }
    }

    private int getWidgetLayout(@Nullable Location location) {
        return location != null ? LAYOUT : LAYOUT_NO_GEO;
    }

    @NonNull
    private WidgetData createWidgetData(@NonNull Calendar currentTime, @NonNull WeatherData weatherData, int layoutId) {
        final Date date = currentTime.getTime();
        final int dayOfWeek = currentTime.get(Calendar.DAY_OF_WEEK);
        // The patterns use the default locale. For example, 9:05 on 7 March gives month "March",
        // date "7", hour "09" (24-hour) and minute "05".
        final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");
        final String month = monthFormat.format(date);
        final SimpleDateFormat dateFormat = new SimpleDateFormat("d");
        final String dateStr = dateFormat.format(date);
        final SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        final String hourStr = hourFormat.format(date);
        final SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
        final String minuteStr = minuteFormat.format(date);
        // Minute 0 marks the hourly tick. On the animated path, this uses the shifted time, so a
        // 10:00 tick stores the 9:59 values.
        final boolean isHourly = (currentTime.get(Calendar.MINUTE) == 0);

        final WidgetData widgetData = new WidgetData();
        widgetData.setDate(dateStr);
        widgetData.setDayOfWeek(dayOfWeek);
        widgetData.setMonth(month);
        widgetData.setHour(hourStr);
        widgetData.setMinute(minuteStr);
        widgetData.setHourlyUpdate(isHourly);

        // Weather is copied only for the location layout and only when it is available; otherwise
        // the widget data has no weather fields set.
        if (layoutId == LAYOUT) {
            if (weatherData.isWeatherAvailable()) {
                widgetData.setWeatherIconResId(weatherData.getWeatherIconResourceId());
                widgetData.setTemperature(weatherData.getTemperatureString());
            }
        }

        return widgetData;
    }

    @NonNull
    private Bitmap createStillBackground(@NonNull WidgetPainter widgetPainter, @NonNull WidgetData widgetData) {
        return widgetPainter.getWidgetBitmap(widgetData);
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Removes any frame still posted, so the runnable cannot touch the widget after the
            // service is destroyed.
            mHandler.removeCallbacks(mAnimatedUpdateRunnable);
        }
        super.onDestroy();
    }
}
