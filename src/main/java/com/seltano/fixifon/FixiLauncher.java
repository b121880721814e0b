/*
 * Extends the home screen with a character animation over the drag layer, a widget time refresh
 * each minute and a repeating weather alarm. Weather data moves through the default EventBus. A
 * CheckWeatherEvent starts an asynchronous OpenWeatherMap request, and the request's callback gets
 * this activity. A WeatherReceivedEvent or a GeolocationDisabledEvent then starts a basic
 * WidgetUpdateService update. A ShowFixifactEvent opens a dialog with one random fact. The bus
 * registration is made in onCreate and undone only in onDestroy, so events still arrive while the
 * screen is paused.
 */
package com.seltano.fixifon;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;

import com.seltano.fixifon.animation.AnimationSelector;
import com.seltano.fixifon.events.CheckWeatherEvent;
import com.seltano.fixifon.events.GeolocationDisabledEvent;
import com.seltano.fixifon.events.ShowFixifactEvent;
import com.seltano.fixifon.events.WeatherReceivedEvent;
import com.seltano.fixifon.fixiwidget.WidgetUpdateService;
import com.seltano.fixifon.launcher2.FixiBubbleTextView;
import com.seltano.fixifon.launcher2.Launcher;
import com.seltano.fixifon.networking.weather_api.WeatherApi;
import com.seltano.fixifon.weather_service.WeatherApiCallback;
import com.seltano.fixifon.weather_service.WeatherUpdateService;

import de.greenrobot.event.EventBus;

import java.util.Random;

/**
 * The Fixi home screen: the launcher with its characters walking over it, the fixifacts they
 * tell, and the weather and time updates of the widget.
 */
public class FixiLauncher extends Launcher {

    private AnimationSelector mAnimationSelector;

    /**
     * ACTION_TIME_TICK is sent once a minute and reaches only receivers registered at runtime,
     * which is why it is registered in onCreate.
     */
    private final BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WidgetUpdateService.startTimeUpdate(context);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because Launcher.onCreate already builds every
        // FixiBubbleTextView shortcut in bindShortcuts.
        FixiBubbleTextView.init(this);
        super.onCreate(savedInstanceState);
        // Needs the layout that super.onCreate set; before that call, findViewById would find no
        // drag layer.
        mAnimationSelector = new AnimationSelector(this, (ViewGroup) findViewById(R.id.drag_layer));
        EventBus.getDefault().register(this);
        registerReceiver(mTimeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        WeatherUpdateService.setServiceAlarm(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The animation starts after the base resume and is stopped before the base pause, so it
        // runs only while the screen is in front.
        mAnimationSelector.start();
    }

    @Override
    protected void onPause() {
        mAnimationSelector.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes exactly the two registrations made in onCreate.
        unregisterReceiver(mTimeTickReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A plain onEvent runs on the posting thread, which is enough here because the Retrofit call
     * is asynchronous and reports through WeatherApiCallback.
     */
    public void onEvent(CheckWeatherEvent event) {
        WeatherApi.create().getWeather(event.getLatitude(), event.getLongitude(),
                WeatherApi.UNITS, WeatherApi.APP_ID, new WeatherApiCallback(this));
    }

    public void onEvent(WeatherReceivedEvent event) {
        WidgetUpdateService.startBasicUpdate(this);
    }

    public void onEvent(GeolocationDisabledEvent event) {
        WidgetUpdateService.startBasicUpdate(this);
    }

    public void onEventMainThread(ShowFixifactEvent event) {
        // The array must hold at least one fact, because nextInt needs a positive bound and picks
        // an index from 0 to length - 1.
        String[] facts = getResources().getStringArray(R.array.fixifact_array);
        new AlertDialog.Builder(this)
                .setMessage(facts[new Random().nextInt(facts.length)])
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
