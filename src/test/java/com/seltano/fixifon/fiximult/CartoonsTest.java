/*
 * Tests the cartoon screen and both playlist services against the local YouTube HTTP server that
 * StandIns starts. Each test opens FixiYoutubeActivity or calls a service's retrievePlaylist, then
 * takes the service intent Robolectric recorded and runs the service by hand. Results arrive on
 * other threads and reach the views or receivers through the main looper, so await idles it until
 * the wanted state appears. PlaylistLoader's static instance is cleared before and after every
 * test.
 */
package com.seltano.fixifon.fiximult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seltano.fixifon.R;
import com.seltano.fixifon.StandIns;
import com.seltano.fixifon.fiximult.models.VideoModel;
import com.seltano.fixifon.fiximult.receivers.PlaylistRetrievedReceiver;
import com.seltano.fixifon.fiximult.youtube_service_api.YoutubeService;
import com.seltano.fixifon.fiximult.youtube_service_retrofit.PlaylistSnippetResponse;
import com.seltano.fixifon.fiximult.youtube_service_retrofit.YoutubeApiClient;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowToast;

/**
 * The cartoon screen lists the Fixi playlist from YouTube and plays a tapped cartoon after the ad.
 */
@RunWith(RobolectricTestRunner.class)
public class CartoonsTest {

    /** The playlist PLfixiStandIn01 of the YouTube stand-in. */
    private static final List<String> IDS = Arrays.asList(
            "fixiVid0001", "fixiVid0002", "fixiVid0003", "fixiVid0004", "fixiVid0005", "fixiVid0006", "fixiVid0007");
    /**
     * The expected titles, in order; they mix quotes, a backslash and non-Latin text, so any
     * damage in parsing or decoding shows up as a mismatch.
     */
    private static final List<String> TITLES = Arrays.asList(
            "Morning stretch \u2013 5 minutes",
            "Caf\u00e9 au lait: a slow breakfast",
            "The \"quick\" fix for a squeaky door",
            "\u00dcber den Wolken (live)",
            "Back\\slash and other odd characters",
            "\u0401\u043b\u043a\u0430 \u2014 winter song",
            "\u65e5\u672c\u306e\u671d\u3054\u306f\u3093");

    private Application mApp;
    /**
     * Kept so that tearDown can close a screen the test opened; it stays null in a test that opens
     * none.
     */
    private ActivityController<FixiYoutubeActivity> mScreen;

    @Before
    public void setUp() throws Exception {
        // Starts the local server and sets the endpoint property before any client is built.
        StandIns.youtube();
        mApp = RuntimeEnvironment.getApplication();
        resetPlaylistLoader();
    }

    @After
    public void tearDown() throws Exception {
        if (mScreen != null) {
            mScreen.pause().stop().destroy();
        }
        resetPlaylistLoader();
    }

    @Test
    public void cartoonScreenListsPlaylistAndPlaysTappedCartoon() throws Exception {
        FixiYoutubeActivity screen = openScreen();
        // The screen starts the playlist service during setup; this runs that recorded start.
        startYoutubeService(shadowOf(mApp).getNextStartedService());

        ListView list = screen.findViewById(R.id.listView);
        await(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        ListAdapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, list);
            titles.add(((TextView) item.findViewById(R.id.text)).getText().toString());
            ImageView thumbnail = item.findViewById(R.id.thumbnail);
            assertEquals(R.drawable.loading_thumbnail,
                    Shadow.<ShadowDrawable>extract(thumbnail.getDrawable()).getCreatedFromResId());
        }
        assertEquals(TITLES, titles);

        // Tapping the third row opens its video: position 2 holds fixiVid0003 in IDS.
        list.performItemClick(adapter.getView(2, null, list), 2, adapter.getItemId(2));
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertNotNull(video);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=fixiVid0003", video.getDataString());
    }

    @Test
    public void failedPlaylistShowsNoInternetToast() throws Exception {
        FixiYoutubeActivity screen = openScreen();
        // Drops the start made during screen setup, so the next recorded start is the one for the
        // missing playlist.
        shadowOf(mApp).clearStartedServices();

        YoutubeService.retrievePlaylist(screen, "PLnoSuchPlaylist");
        startYoutubeService(shadowOf(mApp).getNextStartedService());

        String message = mApp.getString(R.string.message_no_internet);
        await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // On failure the progress bar stays up, with no list shown in its place.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void playlistLongerThanOnePageComesWhole() throws Exception {
        // A second stand-in serves a playlist of 120 cartoons; it answers at most 50 a page.
        File playlists = File.createTempFile("playlists", ".tsv");
        StringBuilder lines = new StringBuilder();
        for (int i = 1; i <= 120; i++) {
            // Each line holds a playlist id, a video id and a title, separated by tabs.
            lines.append("PLlong\tlong").append(i).append("\tCartoon ").append(i).append('\n');
        }
        Files.write(playlists.toPath(), lines.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("youtube.playlists", playlists.getPath());
        HttpServer server = (HttpServer) Class.forName("YoutubeStandIn").getMethod("start", int.class).invoke(null, 0);
        // Cleared as soon as this server is up, so the property reaches no server started later.
        System.clearProperty("youtube.playlists");
        // Points clients at this second server for the call below.
        System.setProperty("fixifon.youtube.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            List<PlaylistSnippetResponse.Item> items = new YoutubeApiClient().getVideosInPlaylist("PLlong");

            // At 50 per page, 120 items take three pages of 50, 50 and 20, and all of them must
            // come back in order.
            assertEquals(120, items.size());
            for (int i = 0; i < items.size(); i++) {
                assertEquals("long" + (i + 1), items.get(i).snippet.resourceId.videoId);
            }
        } finally {
            // Restores the shared server's endpoint before this server stops, so later tests do
            // not call a closed port.
            System.setProperty("fixifon.youtube.endpoint", StandIns.youtube());
            server.stop(0);
            playlists.delete();
        }
    }

    @Test
    public void retrofitServiceBroadcastsTheSamePlaylist() throws Exception {
        List<VideoModel> received = new ArrayList<>();
        PlaylistRetrievedReceiver receiver = new PlaylistRetrievedReceiver() {
            @Override
            public void onPlaylistRetrieved(Context context, String playlistId, List<VideoModel> playlistItems) {
                received.addAll(playlistItems);
            }
        };
        // Registered on the application so that broadcasts sent by the service reach it.
        receiver.register(mApp);

        // A playlist that cannot be had sends nothing; the Fixi playlist comes whole.
        for (String playlist : Arrays.asList("PLnoSuchPlaylist", mApp.getString(R.string.fixi_playlist))) {
            com.seltano.fixifon.fiximult.youtube_service_retrofit.YoutubeService.retrievePlaylist(mApp, playlist);
            // handleIntent runs the intent service's work on the test thread, one playlist after
            // the other.
            Robolectric.buildIntentService(com.seltano.fixifon.fiximult.youtube_service_retrofit.YoutubeService.class,
                    shadowOf(mApp).getNextStartedService()).create().handleIntent();
        }
        // Delivers the queued broadcasts before the receiver is unregistered.
        shadowOf(Looper.getMainLooper()).idle();
        receiver.unregister(mApp);

        List<String> ids = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (VideoModel video : received) {
            ids.add(video.getId());
            titles.add(video.getTitle());
        }
        // Only the app playlist's seven videos arrive, which shows the missing playlist added
        // nothing.
        assertEquals(IDS, ids);
        assertEquals(TITLES, titles);
    }

    private FixiYoutubeActivity openScreen() {
        mScreen = Robolectric.buildActivity(FixiYoutubeActivity.class).setup();
        return mScreen.get();
    }

    /** The started service fetches the playlist on a thread of its own. */
    private static void startYoutubeService(Intent intent) {
        assertNotNull(intent);
        assertEquals(YoutubeService.class.getName(), intent.getComponent().getClassName());
        // create and startCommand run the service's lifecycle as Android would for a started
        // service.
        Robolectric.buildService(YoutubeService.class, intent).create().startCommand(0, 1);
    }

    /** Results come from other threads through the main looper. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 200 rounds of 50 ms, about 10 s, before giving up.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails if the condition still does not hold after the last round.
        assertEquals(true, condition.getAsBoolean());
    }

    /** PlaylistLoader keeps the first Application it sees; each test needs a fresh one. */
    private static void resetPlaylistLoader() throws Exception {
        // Reflection sets the private static sInstance to null.
        Field instance = PlaylistLoader.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
