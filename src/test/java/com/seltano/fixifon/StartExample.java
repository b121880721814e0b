/*
 * Runs the launcher under Robolectric and prints what its home screen shows. It gives the GPS
 * provider a fresh last known location through StandIns before the activity is built, so the
 * location is already there when the launcher asks for it. It then drains the main looper for
 * about three seconds so that posted work and callbacks run. Finally it walks each workspace page,
 * each cell's label and the character animation's director, then tears the activity down.
 */
package com.seltano.fixifon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationDirector;
import com.seltano.fixifon.launcher2.CellLayout;
import com.seltano.fixifon.launcher2.FixiBubbleTextView;
import com.seltano.fixifon.launcher2.Workspace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric hosts the app. This launches the home screen as Android would, gives the
 * device a last known location, lets the home screen run a few seconds and prints what it shows.
 * It is kept out of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An age of 0 stamps the fix with the present time, so it counts as current.
        StandIns.giveLocation(app, LocationManager.GPS_PROVIDER, 40.4168, -3.7038, 0);

        ActivityController<MainFixiLauncher> controller = Robolectric.buildActivity(MainFixiLauncher.class).setup();
        MainFixiLauncher launcher = controller.get();
        // Thirty rounds of idle plus a 100 ms sleep give about 3 s of real time, letting work
        // posted from other threads reach the main looper and run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        Workspace workspace = launcher.getWorkspace();
        // Page numbers are printed from 1, so a current page of 0 appears as "page 1".
        System.out.println("Home screen, page " + (workspace.getCurrentPage() + 1) + " of " + workspace.getChildCount() + " in front");
        for (int page = 0; page < workspace.getChildCount(); page++) {
            ViewGroup shortcuts = ((CellLayout) workspace.getChildAt(page)).getShortcutsAndWidgets();
            StringBuilder labels = new StringBuilder();
            for (int i = 0; i < shortcuts.getChildCount(); i++) {
                // Every child of a cell layout is cast to FixiBubbleTextView; any other kind of
                // child would throw ClassCastException here.
                labels.append(i == 0 ? "" : " | ").append(((FixiBubbleTextView) shortcuts.getChildAt(i)).getText());
            }
            System.out.println("  page " + (page + 1) + ": " + labels);
        }
        AnimatedTextureView textureView = launcher.findViewById(R.id.animatedTextureView);
        // The line reads "none" when the layout lacks the texture view or the view has no
        // director.
        AnimationDirector director = textureView != null ? textureView.getDirector() : null;
        System.out.println("Character animation: " + (director == null ? "none"
                : director.getClass().getSimpleName() + ", last frame " + director.getLastFrame()));
        // Runs the rest of the lifecycle so the activity is torn down before the run ends.
        controller.pause().stop().destroy();
    }
}
