package com.seltano.fixifon;

import android.app.Activity;
import android.widget.Toast;

import com.seltano.fixifon.events.MessageEvent;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's screens: while a screen is in front, it shows each MessageEvent of the
 * default bus as a toast.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    public void onEventMainThread(MessageEvent event) {
        Toast.makeText(this, event.getMessage(), event.getDuration()).show();
    }
}
