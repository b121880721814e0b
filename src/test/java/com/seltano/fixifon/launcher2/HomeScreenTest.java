/*
 * Starts MainFixiLauncher under Robolectric and checks its home screen: the Workspace pages, the
 * FixiBubbleTextView shortcuts in each CellLayout, and the layers of each shortcut's icon. Those
 * layers are read by reflection from FixiFastBitmapDrawable and traced back to their resource
 * names. Background choices are checked against the SharedPreferences under
 * FixiBubbleTextView.PREF_NAME and across a restart. Taps and swipes are synthesized as
 * MotionEvents dispatched to the workspace. The controller field holds the current launcher so
 * tearDown can close whichever one the test left running.
 */
package com.seltano.fixifon.launcher2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.seltano.fixifon.MainFixiLauncher;
import com.seltano.fixifon.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Package prefix of the shortcut activities, used to build the class names the shortcuts
     * carry.
     */
    private static final String INNER = "com.seltano.fixifon.inner_activities.";
    /** The partner games, which get the ad overlay. */
    private static final Set<String> PARTNER_GAMES = new HashSet<>(Arrays.asList(
            INNER + "FixiClickLauncherActivity", INNER + "FixiPuzzleLauncherActivity",
            INNER + "FixiJumperLauncherActivity", INNER + "FixiRescueLauncherActivity",
            INNER + "FixiSpaceLauncherActivity", INNER + "JDLauncherActivity", INNER + "FGLauncherActivity",
            INNER + "MPuzzleLauncherActivity", INNER + "FixiMatch3LauncherActivity",
            INNER + "FixiBooksLauncherActivity"));

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainFixiLauncher> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            // startHomeScreen replaces the controller, so this closes only the last launcher
            // started; a test that closes one itself starts another before ending.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeScreenShowsTheAppsAsShortcutsWithTheirBackgroundsAndATapStartsOne() {
        MainFixiLauncher launcher = startHomeScreen();
        Workspace workspace = launcher.findViewById(R.id.workspace);
        // The sixteen built-in shortcuts fill exactly one page.
        assertEquals(1, workspace.getChildCount());
        List<FixiBubbleTextView> shortcuts = shortcutsOn(workspace, 0);

        SharedPreferences backgrounds = app.getSharedPreferences(FixiBubbleTextView.PREF_NAME, Context.MODE_PRIVATE);
        Set<String> labels = new HashSet<>();
        Set<String> cells = new HashSet<>();
        int partnerGames = 0;
        for (FixiBubbleTextView shortcut : shortcuts) {
            ShortcutInfo info = shortcut.getShortcutInfo();
            ComponentName component = info.intent.getComponent();
            labels.add(shortcut.getText().toString());
            cells.add(info.cellX + "," + info.cellY);
            // The stored background index for this component, or -1 if none was stored.
            int kept = backgrounds.getInt(component.flattenToString(), -1);
            // The formatted name must match the drawn layer, for example index 4 gives
            // "bg_icons_04"; a missing index gives "bg_icons_-1" and fails. Locale.ROOT keeps the
            // digits ASCII.
            assertEquals(component.getClassName(), String.format(Locale.ROOT, "bg_icons_%02d", kept), layer(shortcut, "mBackground"));
            boolean partnerGame = PARTNER_GAMES.contains(component.getClassName());
            // Partner games carry the ad layer, and every other shortcut has none.
            assertEquals(component.getClassName(), partnerGame ? "bg_icons_ad" : null, layer(shortcut, "mAd"));
            partnerGames += partnerGame ? 1 : 0;
            assertSquareInside(shortcut);
        }
        assertEquals(new HashSet<>(Arrays.asList("Fixi Scope", "Fixi Click", "Fixi Space", "Fixi Match 3",
                "Fixi Books", "Fixi Jumper", "Puzzle", "Jam Day", "Fixi Rescue", "Fixi Game", "Fixi Puzzle",
                "Call", "Messages", "Mail", "Gallery", "Cartoons")), labels);
        assertEquals(16, shortcuts.size());
        // A set of "x,y" strings, so 16 entries means no two shortcuts share a cell.
        assertEquals(16, cells.size());
        assertEquals(10, partnerGames);

        FixiBubbleTextView mail = shortcutOf(shortcuts, INNER + "FixiMail");
        tap(workspace, mail);
        // The tap must reach the shortcut and start its activity through the launcher.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName(app, INNER + "FixiMail"), started.getComponent());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
    }

    @Test
    public void backgroundsArePresetOnceAndKeptAcrossRestarts() {
        Map<String, String> first = drawnBackgrounds(startHomeScreen());
        // These four backgrounds are the same on every run, whatever the random choices for the
        // rest.
        assertEquals("bg_icons_04", first.get(INNER + "FixiMail"));
        assertEquals("bg_icons_04", first.get(INNER + "FixiPuzzleLauncherActivity"));
        assertEquals("bg_icons_23", first.get(INNER + "FixiClickLauncherActivity"));
        assertEquals("bg_icons_15", first.get(INNER + "FixiGallery"));

        // Closes the first launcher so the second start below creates a new activity that reads
        // the kept backgrounds.
        controller.pause().stop().destroy();
        // the random backgrounds of the other twelve shortcuts come back as well
        assertEquals(first, drawnBackgrounds(startHomeScreen()));
    }

    @Test
    public void aSwipeMovesOnePageEitherWayButNotPastTheEnds() {
        for (int i = 0; i < 3; i++) {
            // Three extra apps take the count from 16 to 19, so the workspace needs a second page.
            addLaunchableActivity(new ComponentName("com.example.extra", "com.example.extra.App" + i));
        }
        MainFixiLauncher launcher = startHomeScreen();
        Workspace workspace = launcher.getWorkspace();
        assertEquals(2, workspace.getChildCount());
        assertEquals(16, shortcutsOn(workspace, 0).size());
        assertEquals(3, shortcutsOn(workspace, 1).size());
        int width = workspace.getWidth();
        int slop = ViewConfiguration.get(launcher).getScaledTouchSlop();
        // Half-width swipes must be well beyond the touch slop and half a slop well within it, or
        // the swipes below would not mean what they test.
        assertTrue(width > 4 * slop);

        // the first page is full; the second has shortcuts in the first three cells of its first row
        swipe(workspace, 0.625f, -width / 2);
        // A leftward drag of half the width moves to the next page.
        assertEquals(1, workspace.getCurrentPage());
        // The scroll lands exactly one page width along, so the page snaps fully into place.
        assertEquals(width, workspace.getScrollX());
        // a move within the touch slop (on the empty last cell) is no swipe
        swipe(workspace, 0.875f, slop / 2);
        assertEquals(1, workspace.getCurrentPage());
        swipe(workspace, 0.875f, -width / 2);
        // There is no third page, so a further leftward swipe stays on page 1.
        assertEquals(1, workspace.getCurrentPage());
        swipe(workspace, 0.375f, width / 2);
        assertEquals(0, workspace.getCurrentPage());
        // Back on the first page the scroll returns to 0.
        assertEquals(0, workspace.getScrollX());
        swipe(workspace, 0.375f, width / 2);
        // A rightward swipe on the first page does not go past it.
        assertEquals(0, workspace.getCurrentPage());
        // the swipes that began on shortcuts started none
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    private MainFixiLauncher startHomeScreen() {
        // setup drives the activity through create, start and resume and makes it visible, so the
        // workspace has been laid out and has a width.
        controller = Robolectric.buildActivity(MainFixiLauncher.class).setup();
        // Runs work the launcher posted to the main looper, so the shortcuts are on the pages
        // before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static List<FixiBubbleTextView> shortcutsOn(Workspace workspace, int page) {
        // Each page of the workspace is a CellLayout whose shortcuts sit in its
        // ShortcutAndWidgetContainer; the cast fails if a child is something other than a
        // FixiBubbleTextView.
        ShortcutAndWidgetContainer container = ((CellLayout) workspace.getChildAt(page)).getShortcutsAndWidgets();
        List<FixiBubbleTextView> shortcuts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            shortcuts.add((FixiBubbleTextView) container.getChildAt(i));
        }
        return shortcuts;
    }

    private static FixiBubbleTextView shortcutOf(List<FixiBubbleTextView> shortcuts, String className) {
        for (FixiBubbleTextView shortcut : shortcuts) {
            if (shortcut.getShortcutInfo().intent.getComponent().getClassName().equals(className)) {
                return shortcut;
            }
        }
        // Fails the test with the class name instead of returning null.
        throw new AssertionError("no shortcut for " + className);
    }

    /** Class name -> the background drawn on its shortcut (all are on the first page). */
    private static Map<String, String> drawnBackgrounds(MainFixiLauncher launcher) {
        Map<String, String> backgrounds = new HashMap<>();
        for (FixiBubbleTextView shortcut : shortcutsOn(launcher.getWorkspace(), 0)) {
            // A later shortcut with the same class name would overwrite an earlier one in the map.
            backgrounds.put(shortcut.getShortcutInfo().intent.getComponent().getClassName(), layer(shortcut, "mBackground"));
        }
        return backgrounds;
    }

    /** The resource name of a layer (mBackground or mAd) of the shortcut's icon, or null without it. */
    private static String layer(FixiBubbleTextView shortcut, String field) {
        // Index 1 of the compound drawables is the top drawable, which holds the shortcut's icon.
        Bitmap scaled = (Bitmap) field(shortcut.getCompoundDrawables()[1], field);
        if (scaled == null) {
            return null;
        }
        // A bitmap made by scaling remembers its source; a bitmap decoded directly has none, so
        // its own resource id is used.
        Bitmap decoded = shadowOf(scaled).getCreatedFromBitmap();
        int resId = shadowOf(decoded != null ? decoded : scaled).getCreatedFromResId();
        // The entry name drops package and type, for example "bg_icons_ad".
        return shortcut.getResources().getResourceEntryName(resId);
    }

    /**
     * The background square (and the ad overlay, of the same size at the same place) is drawn from
     * the icon padding above and left of the icon, which TextView draws centred, below the top
     * padding: the whole square lies inside the shortcut.
     */
    private static void assertSquareInside(FixiBubbleTextView shortcut) {
        Drawable icon = shortcut.getCompoundDrawables()[1];
        int padding = (Integer) field(icon, "mPadding");
        int size = ((Bitmap) field(icon, "mBackground")).getWidth();
        // Worked example: width 100, compound paddings 10 and 10, icon width 60 and padding 8 give
        // left = 10 - 8 + (100 - 10 - 10 - 60) / 2 = 12.
        int left = shortcut.getCompoundPaddingLeft() - padding + (shortcut.getWidth()
                - shortcut.getCompoundPaddingLeft() - shortcut.getCompoundPaddingRight() - icon.getBounds().width()) / 2;
        // The square is as tall as it is wide, taken from the background bitmap's width, and
        // starts padding pixels above the top padding.
        Rect square = new Rect(left, shortcut.getPaddingTop() - padding, left + size, shortcut.getPaddingTop() - padding + size);
        assertTrue(shortcut.getText() + " " + square.toShortString(),
                new Rect(0, 0, shortcut.getWidth(), shortcut.getHeight()).contains(square));
    }

    private static Object field(Drawable icon, String name) {
        try {
            // The field is looked up on FixiFastBitmapDrawable, so the icon must be exactly that
            // class.
            Field f = FixiFastBitmapDrawable.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(icon);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private void addLaunchableActivity(ComponentName component) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // MAIN plus LAUNCHER is enough for the launcher to list the activity as an app.
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(component, filter);
    }

    private static void tap(Workspace workspace, View shortcut) {
        // The shortcut's centre, with the workspace's horizontal scroll subtracted.
        float x = shortcut.getLeft() + shortcut.getWidth() / 2f - workspace.getScrollX();
        float y = shortcut.getTop() + shortcut.getHeight() / 2f;
        // a finger wobbles a little, within the touch slop
        float wobble = ViewConfiguration.get(workspace.getContext()).getScaledTouchSlop() / 2f;
        touch(workspace, MotionEvent.ACTION_DOWN, x, y);
        touch(workspace, MotionEvent.ACTION_MOVE, x + wobble, y);
        touch(workspace, MotionEvent.ACTION_UP, x + wobble, y);
        // Runs the click and the activity start posted after ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A horizontal swipe by dx along the first row, from fromX (a share of the width). */
    private static void swipe(Workspace workspace, float fromX, int dx) {
        float x = workspace.getWidth() * fromX;
        // Half a cell height on the first page keeps the swipe on the first row, where the test's
        // start points lie.
        float y = ((CellLayout) workspace.getChildAt(0)).getCellHeight() / 2f;
        touch(workspace, MotionEvent.ACTION_DOWN, x, y);
        // The move comes in two steps, so the workspace first sees the drag pass the slop and then
        // sees it continue.
        touch(workspace, MotionEvent.ACTION_MOVE, x + dx / 2f, y);
        touch(workspace, MotionEvent.ACTION_MOVE, x + dx, y);
        touch(workspace, MotionEvent.ACTION_UP, x + dx, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime with meta state 0, and each event
        // of a gesture takes its own current time.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the MotionEvent pool once it has been dispatched.
        event.recycle();
    }
}
