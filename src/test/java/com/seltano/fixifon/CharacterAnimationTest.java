/*
 * Robolectric tests that start the real launcher activity and observe its animations. They look at
 * the texture view, at the selector read from FixiLauncher's private field, at the fixifact dialog
 * and at AnalyticsHelper's log lines. The first test follows one run through playing frames,
 * pause, resume, a promo tap and a walker tap. The second draws random directors until all
 * thirteen have appeared and checks where the icon-bound ones start.
 */
package com.seltano.fixifon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationData;
import com.seltano.fixifon.animation.AnimationDirector;
import com.seltano.fixifon.animation.AnimationSelector;
import com.seltano.fixifon.animation.Frame;
import com.seltano.fixifon.animation.Sequences;
import com.seltano.fixifon.animations.FirerMeasureAnimation;
import com.seltano.fixifon.animations.FirerPromoAnimation;
import com.seltano.fixifon.animations.FirerShockAnimation;
import com.seltano.fixifon.animations.MasyaPromoAnimation;
import com.seltano.fixifon.animations.NolikHammerAnimation;
import com.seltano.fixifon.animations.NolikPromoAnimation;
import com.seltano.fixifon.animations.NolikSpannerAnimation;
import com.seltano.fixifon.animations.PapusPromoAnimation;
import com.seltano.fixifon.animations.ShpulyaPromoAnimation;
import com.seltano.fixifon.animations.SimkaCleaningAnimation;
import com.seltano.fixifon.animations.SimkaPromoAnimation;
import com.seltano.fixifon.animations.SimkaSolderingAnimation;
import com.seltano.fixifon.animations.VertaPromoAnimation;
import com.seltano.fixifon.launcher2.CellLayout;
import com.seltano.fixifon.launcher2.Workspace;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The character animations of the home screen: a random director plays over the launcher, a tap
 * on a walker switches it to its side clip, a tap on a promo character opens a fixifact, and
 * every click is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterAnimationTest {

    /** The 13 directors the selector may pick, with the animation name whose packs they play. */
    private static final Map<Class<?>, String> DIRECTORS = new HashMap<>();
    static {
        // Keys are director classes; each value is the animation name whose packs framesOf joins
        // into the expected frame list.
        DIRECTORS.put(NolikPromoAnimation.class, AnimationData.ANIMATION_NOLIK_PROMO);
        DIRECTORS.put(NolikHammerAnimation.class, AnimationData.ANIMATION_NOLIK_HAMMER);
        DIRECTORS.put(NolikSpannerAnimation.class, AnimationData.ANIMATION_NOLIK_SPANNER);
        DIRECTORS.put(MasyaPromoAnimation.class, AnimationData.ANIMATION_MASYA_PROMO);
        DIRECTORS.put(PapusPromoAnimation.class, AnimationData.ANIMATION_PAPUS_PROMO);
        DIRECTORS.put(ShpulyaPromoAnimation.class, AnimationData.ANIMATION_SHPULYA_PROMO);
        DIRECTORS.put(SimkaPromoAnimation.class, AnimationData.ANIMATION_SIMKA_PROMO);
        DIRECTORS.put(VertaPromoAnimation.class, AnimationData.ANIMATION_VERTA_PROMO);
        DIRECTORS.put(SimkaCleaningAnimation.class, AnimationData.ANIMATION_SIMKA_CLEANING);
        DIRECTORS.put(SimkaSolderingAnimation.class, AnimationData.ANIMATION_SIMKA_SOLDERING);
        DIRECTORS.put(FirerMeasureAnimation.class, AnimationData.ANIMATION_FIRER_MEASURING);
        DIRECTORS.put(FirerShockAnimation.class, AnimationData.ANIMATION_FIRER_SHOCK);
        DIRECTORS.put(FirerPromoAnimation.class, AnimationData.ANIMATION_FIRER_PROMO);
    }

    /**
     * Directors that the second test expects to start level with a shortcut icon.
     */
    private static final Set<Class<?>> ICON_BOUND = new HashSet<Class<?>>(Arrays.asList(
            NolikHammerAnimation.class, NolikSpannerAnimation.class, SimkaCleaningAnimation.class,
            SimkaSolderingAnimation.class, FirerMeasureAnimation.class, FirerShockAnimation.class));

    private ActivityController<MainFixiLauncher> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            // Destroying runs FixiLauncher.onDestroy, which unregisters from the default EventBus.
            // That bus is shared by the whole process, so a leftover registration would still get
            // the next test's events.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeScreenPlaysARandomCharacterThatAnswersTaps() throws Exception {
        // setup runs the activity through create, start and resume; idling the main looper then
        // runs work those steps posted, such as the selector's start.
        controller = Robolectric.buildActivity(MainFixiLauncher.class).setup();
        MainFixiLauncher launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // A random director from animations/ plays its own frames from Sequences.
        AnimatedTextureView textureView = launcher.findViewById(R.id.animatedTextureView);
        assertNotNull(textureView);
        assertTrue(textureView.isRunning());
        // With no previous id, the first frame the director reports is accepted.
        Frame first = awaitFrame(textureView, null);
        AnimationDirector director = textureView.getDirector();
        // The director's text is the failure message, naming whatever unexpected class was picked.
        assertTrue(String.valueOf(director), DIRECTORS.containsKey(director.getClass()));
        int[] frames = framesOf(DIRECTORS.get(director.getClass()));
        assertTrue(contains(frames, first.getResourceId()));
        // A second frame with a different id shows that the animation is advancing and not stuck
        // on one frame.
        Frame next = awaitFrame(textureView, first.getResourceId());
        assertTrue(contains(frames, next.getResourceId()));

        // Pausing the home screen stops and removes the animation; resuming starts a new one.
        controller.pause();
        assertFalse(textureView.isRunning());
        assertNull(launcher.findViewById(R.id.animatedTextureView));
        // Stopped again before its posted start has run, it stays stopped.
        AnimationSelector selector = selectorOf(launcher);
        selector.start();
        selector.stop();
        // Idling here is what would run the posted start if stop had not cancelled it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(launcher.findViewById(R.id.animatedTextureView));
        // Resume starts a fresh animation; the view is looked up again because the old one was
        // removed.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        textureView = launcher.findViewById(R.id.animatedTextureView);
        assertTrue(textureView.isRunning());

        // A promo character: a tap beside its click rect does nothing, a tap inside opens a fact.
        NolikPromoAnimation promo = new NolikPromoAnimation(textureView);
        promo.setLauncher(launcher);
        Rect clickRect = promo.getNextFrame().getClickRect();
        // One pixel left of the click rect, the down event is not consumed and no dialog appears.
        assertFalse(tap(textureView, clickRect.left - 1, clickRect.top));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(tap(textureView, clickRect.centerX(), clickRect.centerY()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        List<String> facts = Arrays.asList(launcher.getResources().getStringArray(R.array.fixifact_array));
        // The message must be one entry of fixifact_array, the same array that FixiLauncher's
        // ShowFixifactEvent handler picks from.
        assertTrue(facts.contains(shadowOf(dialog).getMessage().toString()));
        // Exactly one line, so the missed tap logged nothing.
        assertEquals(Arrays.asList("NolikPromoAnimation"), clicksLogged());
        // Dismissed but kept, so the last check can show that no newer dialog was made.
        dialog.dismiss();

        // A walker: a tap switches it to its side clip, played where it stood; no fact is shown.
        NolikHammerAnimation walker = new NolikHammerAnimation(textureView, new Point(60, 100));
        walker.setLauncher(launcher);
        Frame walking = walker.getNextFrame();
        // Copied, so the saved corner stays fixed whatever later frames do with their rect.
        Rect walkingRect = new Rect(walking.getFrameRect());
        assertFalse(walker.isOnSideTrack());
        assertTrue(tap(textureView, walking.getClickRect().centerX(), walking.getClickRect().centerY()));
        assertTrue(walker.isOnSideTrack());
        Frame side = walker.getNextFrame();
        assertEquals(Sequences.NOLIK_TO_BOLTIK[0], side.getResourceId());
        // Only left and top are compared, so the side frame may differ in size from the walking
        // one.
        assertEquals(walkingRect.left, side.getFrameRect().left);
        assertEquals(walkingRect.top, side.getFrameRect().top);
        assertEquals(Arrays.asList("NolikPromoAnimation", "NolikHammerAnimation"), clicksLogged());
        // Still the dismissed dialog, so the walker tap opened none.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void selectorPicksEachOfTheThirteenAndCentresIconBoundOnesOnAShortcut() throws Exception {
        controller = Robolectric.buildActivity(MainFixiLauncher.class).setup();
        MainFixiLauncher launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        AnimatedTextureView textureView = launcher.findViewById(R.id.animatedTextureView);
        AnimationSelector selector = selectorOf(launcher);

        // Only one shortcut is left on the current page, so the icon-bound directors must use it.
        Workspace workspace = launcher.getWorkspace();
        ViewGroup shortcuts = ((CellLayout) workspace.getChildAt(workspace.getCurrentPage())).getShortcutsAndWidgets();
        // Needs more than six children: with seven, removing five leaves two, and removing one
        // from index 1 leaves exactly one.
        assertTrue(shortcuts.getChildCount() > 6);
        shortcuts.removeViews(0, 5);
        shortcuts.removeViews(1, shortcuts.getChildCount() - 1);
        Rect icon = new Rect();
        // Both rects are in screen coordinates, so a frame coordinate, which is relative to the
        // texture view, needs view.top added before the comparison.
        shortcuts.getChildAt(0).getGlobalVisibleRect(icon);
        Rect view = new Rect();
        textureView.getGlobalVisibleRect(view);

        Set<Class<?>> seen = new HashSet<>();
        // Stops as soon as all thirteen classes are seen; the 1000 draws only cap the loop.
        for (int i = 0; i < 1000 && seen.size() < DIRECTORS.size(); i++) {
            AnimationDirector director = selector.selectRandomDirector();
            assertTrue(String.valueOf(director), DIRECTORS.containsKey(director.getClass()));
            assertEquals(director, textureView.getDirector());
            seen.add(director.getClass());
            if (ICON_BOUND.contains(director.getClass())) {
                // They walk in on the icon's row: the frame's centre is the icon's centre, moved
                // only by the director's small frame offset (at most 55 dp here).
                Rect frame = director.getNextFrame().getFrameRect();
                // Example: a frame centre at y 400 in a view whose top is 63 sits at 463 on
                // screen; against an icon centre at 480 that gives -17, inside the 60 pixel limit.
                int dy = (frame.centerY() + view.top) - icon.centerY();
                assertTrue(director.getClass().getSimpleName() + " is " + dy + " px off the icon", Math.abs(dy) <= 60);
            }
        }
        // Set equality proves that every director appeared within the cap and that no other class
        // did.
        assertEquals(DIRECTORS.keySet(), seen);
    }

    private static AnimationSelector selectorOf(FixiLauncher launcher) throws ReflectiveOperationException {
        // Read by reflection because the field is private; the cast fails if its type changes.
        Field field = FixiLauncher.class.getDeclaredField("mAnimationSelector");
        field.setAccessible(true);
        return (AnimationSelector) field.get(launcher);
    }

    /** Waits for the rendering thread to show a frame other than {@code previousId}. */
    private static Frame awaitFrame(AnimatedTextureView textureView, Integer previousId) throws InterruptedException {
        // Polls every 20 ms until a five-second deadline on the uptime clock.
        long end = SystemClock.uptimeMillis() + 5000;
        while (SystemClock.uptimeMillis() < end) {
            AnimationDirector director = textureView.getDirector();
            Frame frame = director != null ? director.getLastFrame() : null;
            // previousId is unboxed for the comparison, so the ids are compared by value.
            if (frame != null && (previousId == null || frame.getResourceId() != previousId)) {
                return frame;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no new frame shown");
    }

    /** All frames of the packs the named animation is built from. */
    private static int[] framesOf(String animation) throws ReflectiveOperationException {
        int[] all = new int[0];
        for (String pack : AnimationData.PACKS_FOR_ANIMATION.get(animation)) {
            // Each pack name must be a public static int array field of Sequences; an unknown name
            // throws NoSuchFieldException.
            int[] frames = (int[]) Sequences.class.getField(pack).get(null);
            // Grows the result by each pack in turn and keeps the pack order: packs of 3 and 2
            // frames give 5 ids, with the first pack's ids first.
            int[] joined = Arrays.copyOf(all, all.length + frames.length);
            System.arraycopy(frames, 0, joined, all.length, frames.length);
            all = joined;
        }
        return all;
    }

    private static boolean contains(int[] frames, int id) {
        for (int frame : frames) {
            if (frame == id) {
                return true;
            }
        }
        return false;
    }

    private static boolean tap(AnimatedTextureView textureView, float x, float y) {
        // Sends only a down event at the given view coordinates, with no up; the result tells
        // whether the view consumed it.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        try {
            return textureView.dispatchTouchEvent(down);
        } finally {
            down.recycle();
        }
    }

    private static List<String> clicksLogged() {
        List<String> clicks = new ArrayList<>();
        // The tag is AnalyticsHelper's simple class name; each logged event name appears under it
        // in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsHelper")) {
            clicks.add(item.msg);
        }
        return clicks;
    }
}
