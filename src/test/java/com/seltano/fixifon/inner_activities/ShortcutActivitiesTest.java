/*
 * Checks the shortcut activities: each must finish at once after onCreate and start the right
 * external app for what the test installs. When an app is missing, a game falls back to its store
 * page or else shows the there_is_no_app toast, and a phone shortcut shows the toast. The package
 * manager starts empty in each test and is filled through addActivity, which numbers activities
 * with mActivities so every added activity is distinct. start() builds a shortcut, returns the
 * intent it started or null, and destroys it. The last test checks that BaseActivity turns
 * MessageEvents into toasts only while it is resumed.
 */
package com.seltano.fixifon.inner_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.Toast;

import com.seltano.fixifon.BaseActivity;
import com.seltano.fixifon.R;
import com.seltano.fixifon.events.MessageEvent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShortcutActivitiesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());
    /**
     * Counts every activity added in a test, so even a second activity in the same package gets a
     * new name.
     */
    private int mActivities;

    @Before
    public void setUp() {
        // an intent that nothing handles throws ActivityNotFoundException, as on a device
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void eachPartnerGameShortcutOpensTheInstalledGame() {
        // A LinkedHashMap keeps the order fixed, so a failure shows up on the same shortcut every
        // run.
        Map<Class<? extends AppLauncherActivity>, String> games = new LinkedHashMap<>();
        games.put(FixiScopeLauncherActivity.class, "com.seltano.fixiscope");
        games.put(FixiClickLauncherActivity.class, "com.seltano.Fixiclicker");
        games.put(FixiSpaceLauncherActivity.class, "com.seltano.fixiesinspace");
        games.put(FixiMatch3LauncherActivity.class, "com.seltano.FixiesMatch3");
        games.put(FixiBooksLauncherActivity.class, "com.trilobitesoft.kc.kids.game.fixiki.children.tales.fiksiki.baby.books");
        games.put(FixiJumperLauncherActivity.class, "com.KBProduction.FixiJumper");
        games.put(MPuzzleLauncherActivity.class, "com.seltano.MashaPuzzles");
        games.put(JDLauncherActivity.class, "com.seltano.JamDay");
        games.put(FixiRescueLauncherActivity.class, "com.seltano.fixisavethewords");
        games.put(FGLauncherActivity.class, "com.SeltaNo.Zveruletka");
        games.put(FixiPuzzleLauncherActivity.class, "com.KB_Production.questpuzzle");

        for (Map.Entry<Class<? extends AppLauncherActivity>, String> game : games.entrySet()) {
            // Packages build up over the loop, so each shortcut must pick its own package's
            // launcher entry among those installed before.
            ComponentName installed = install(game.getValue());
            // The shortcut's simple name is the assertion message, naming the game that started
            // the wrong thing.
            assertEquals(game.getKey().getSimpleName(), installed, start(game.getKey()).getComponent());
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingGameOpensItsStorePageOrElseShowsTheToast() {
        String storePage = "details?id=com.seltano.Fixiclicker&referrer=utm_source%3Dfixifon%26utm_medium%3Dicon";

        // Nothing is installed at first, so the shortcut starts nothing and shows the toast.
        assertNull(start(FixiClickLauncherActivity.class));
        assertEquals(app.getString(R.string.there_is_no_app), ShadowToast.getTextOfLatestToast());

        // With only a browser for http links, the store page opens as a web page.
        addHandler("com.browser", Intent.ACTION_VIEW, "http", Intent.CATEGORY_BROWSABLE);
        assertEquals("http://play.google.com/store/apps/" + storePage,
                start(FixiClickLauncherActivity.class).getDataString());

        // With a market handler added, the market link wins even though the browser is still
        // there; the toast count of 1 shows only the first attempt toasted.
        addHandler("com.market", Intent.ACTION_VIEW, "market", Intent.CATEGORY_BROWSABLE);
        assertEquals("market://" + storePage, start(FixiClickLauncherActivity.class).getDataString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void phoneShortcutsOpenTheirApps() {
        ComponentName dialer = install("com.dialer");
        // The dialer needs both its launcher entry and a DIAL handler for tel in the same package
        // for the call shortcut to open the launcher entry.
        addHandler("com.dialer", Intent.ACTION_DIAL, "tel");
        assertEquals(dialer, start(FixiCallActivity.class).getComponent());

        ComponentName sms = install("com.sms");
        addHandler("com.sms", Intent.ACTION_VIEW, "sms");
        assertEquals(sms, start(FixiSMSActivity.class).getComponent());

        // Mail and Gallery start MAIN + LAUNCHER with a selector (MAIN + the app category). Robolectric
        // resolves the outer intent and ignores the selector, so these entries match both.
        ComponentName mail = addHandler("com.mail", Intent.ACTION_MAIN, null, Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_APP_EMAIL);
        // resolveSelector checks that the selector, not just the outer intent, picks the mail app.
        assertEquals(mail, resolveSelector(start(FixiMail.class)));

        ComponentName gallery = addHandler("com.gallery", Intent.ACTION_MAIN, null, Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_APP_GALLERY);
        assertEquals(gallery, resolveSelector(start(FixiGallery.class)));

        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callOpensTheOnlyDialerOrTheDialIntentOrShowsTheToast() {
        // With no dialer the call shortcut starts nothing and toasts.
        assertNull(start(FixiCallActivity.class));
        assertEquals(app.getString(R.string.there_is_no_app), ShadowToast.getTextOfLatestToast());

        // one dialer without a launcher entry: the dial intent
        addHandler("com.dialer", Intent.ACTION_DIAL, "tel");
        assertEquals(Intent.ACTION_DIAL, start(FixiCallActivity.class).getAction());

        // one dialer package, even with two dial activities: its launcher entry
        addHandler("com.dialer", Intent.ACTION_DIAL, "tel");
        ComponentName dialer = install("com.dialer");
        assertEquals(dialer, start(FixiCallActivity.class).getComponent());

        // several dialers: the dial intent, for the system to choose
        addHandler("com.otherdialer", Intent.ACTION_DIAL, "tel");
        Intent dial = start(FixiCallActivity.class);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries an empty tel URI, "tel:", and no number.
        assertEquals("tel:", dial.getDataString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void messagesMailAndGalleryShowTheToastWithoutAnApp() {
        for (Class<? extends Activity> shortcut : Arrays.asList(FixiSMSActivity.class, FixiMail.class, FixiGallery.class)) {
            // Each of the three starts nothing, and each shows one toast.
            assertNull(shortcut.getSimpleName(), start(shortcut));
        }
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.there_is_no_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScreenShowsMessageEventsAsToastsOnlyWhileInFront() {
        // Created and started but not resumed, so the first event falls before the screen is in
        // front.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create().start();
        EventBus.getDefault().post(new MessageEvent("before"));
        controller.resume();
        EventBus.getDefault().post(new MessageEvent("in front", Toast.LENGTH_LONG));
        controller.pause();
        EventBus.getDefault().post(new MessageEvent("after"));
        // Runs any work posted to the main looper before the toasts are counted, so a toast posted
        // late from the "before" or "after" events would still be caught.
        shadowOf(Looper.getMainLooper()).idle();
        controller.stop().destroy();

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("in front", ShadowToast.getTextOfLatestToast());
        // The duration given with the event reaches the toast.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    /** Starts the shortcut; checks that it finishes at once and returns the intent it started, or null. */
    private Intent start(Class<? extends Activity> shortcut) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(shortcut).create();
        Activity activity = controller.get();
        // The check runs right after onCreate, so a shortcut that finished only later would fail
        // here.
        assertTrue(shortcut.getSimpleName() + " finishes", activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Destroyed before returning, so no shortcut outlives the check.
        controller.destroy();
        return started;
    }

    /** The activity that the started intent's selector (MAIN + an app category) picks. */
    private ComponentName resolveSelector(Intent started) {
        // Robolectric's package manager matches the selector against the filters; if nothing
        // matches, resolveActivity gives null and this line throws.
        ActivityInfo info = app.getPackageManager().resolveActivity(started.getSelector(), 0).activityInfo;
        return new ComponentName(info.packageName, info.name);
    }

    /** Installs an app: a package with a launcher entry. */
    private ComponentName install(String packageName) {
        // MAIN plus LAUNCHER with no DEFAULT category, so the entry is found by launcher queries
        // but not by implicit starts without a component.
        return addActivity(packageName, new IntentFilter(Intent.ACTION_MAIN), Intent.CATEGORY_LAUNCHER);
    }

    /** Adds an activity of the package that handles the action (on the data scheme, if any) by default. */
    private ComponentName addHandler(String packageName, String action, String scheme, String... categories) {
        IntentFilter filter = new IntentFilter(action);
        // Implicit starts of activities only match filters with CATEGORY_DEFAULT, so every handler
        // gets it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            // With a null scheme the filter takes no data, which is what the MAIN entries of mail
            // and gallery need.
            filter.addDataScheme(scheme);
        }
        return addActivity(packageName, filter, categories);
    }

    private ComponentName addActivity(String packageName, IntentFilter filter, String... categories) {
        for (String category : categories) {
            filter.addCategory(category);
        }
        // Names are package plus ".Activity" plus the counter, for example the first activity
        // added to "com.dialer" in a test is "com.dialer.Activity0".
        ComponentName component = new ComponentName(packageName, packageName + ".Activity" + mActivities++);
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
        return component;
    }
}
