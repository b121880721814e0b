/*
 * Base for this package's animation directors. The constructor binds the texture view and calls
 * setShowHide(true) before a subclass adds any components. A launcher can be attached by weak
 * reference, and each onClick call is logged to analytics under the concrete subclass's name.
 */
package com.seltano.fixifon.animations;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.seltano.fixifon.FixiLauncher;
import com.seltano.fixifon.analytics.AnalyticsHelper;
import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationDirector;
import com.seltano.fixifon.events.ShowFixifactEvent;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class BaseAnimationDirector extends AnimationDirector {

    private static final String TAG = BaseAnimationDirector.class.getSimpleName();

    @Nullable
    private WeakReference<FixiLauncher> mLauncher = null;

    public BaseAnimationDirector(@NonNull AnimatedTextureView textureView) {
        super();
        setTextureView(textureView);
        setShowHide(true);
    }

    public void setLauncher(@NonNull FixiLauncher launcher) {
        mLauncher = new WeakReference<>(launcher);
    }

    @Nullable
    public FixiLauncher getLauncher() {
        // Returns null both before setLauncher is called and after the launcher has been
        // garbage-collected, so callers must check the result.
        return mLauncher != null ? mLauncher.get() : null;
    }

    @Override
    public boolean onClick() {
        super.onClick();
        // The logged name is the runtime class, e.g. "NolikHammerAnimation". The method returns
        // true whatever super.onClick() reported.
        AnalyticsHelper.logEvent(getClass().getSimpleName(), false);
        return true;
    }

    protected void showFixifact() {
        EventBus.getDefault().post(new ShowFixifactEvent());
    }
}
