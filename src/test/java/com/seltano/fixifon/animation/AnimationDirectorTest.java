/*
 * Tests AnimationDirector with components built by clip and with directors whose callbacks append
 * each event to the events list as text, so a whole run can be compared with one expected list.
 * Frames are pulled through getNextFrame, and playToEnd keeps pulling until it returns null, which
 * the tests treat as the end. With no density qualifier, sizes and offsets are taken one to one in
 * pixels.
 */
package com.seltano.fixifon.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimationComponent.LIMIT_BY;
import com.seltano.fixifon.animation.AnimationComponent.POSITION_TYPE;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of a director: it plays its main track component after component, can be sent once to
 * its side clip, and reports each step through its callbacks. Density 1.0, view 320 x 480 px.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationDirectorTest {

    private AnimatedTextureView view;
    /**
     * Filled by the callbacks of every director a test builds, and cleared where only later events
     * are checked.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        view = new AnimatedTextureView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 320, 480);
    }

    /** A 200 x 200 clip of the pack played {@code loops} times, held at (40, 60). */
    private static AnimationComponent clip(String pack, int loops) {
        AnimationComponent component = new AnimationComponent();
        component.setPack(pack);
        component.setFps(20);
        // A loop count of 0 makes a clip that yields no frame.
        component.setLoopCount(loops);
        component.setLimit(LIMIT_BY.LOOP_COUNT);
        component.setBitmapRect(new Rect(0, 0, 200, 200));
        component.setStartX(40, POSITION_TYPE.POSITION);
        component.setStartY(60, POSITION_TYPE.POSITION);
        component.setEndX(40, POSITION_TYPE.POSITION);
        component.setEndY(60, POSITION_TYPE.POSITION);
        return component;
    }

    private AnimationDirector director() {
        AnimationDirector director = new AnimationDirector();
        // The director places its frames within this view's size.
        director.setTextureView(view);
        director.setCallbacks(new AnimationDirector.Callbacks() {
            @Override
            public void onComponentSwitch() {
                events.add("switch");
            }

            @Override
            public void onAnimationStart() {
                events.add("start");
            }

            @Override
            public void onAnimationEnd() {
                events.add("end");
            }

            @Override
            public void onFrameChange(@NonNull Frame frame) {
                events.add("frame " + frame.getResourceId());
            }
        });
        return director;
    }

    /** The events expected for frames of the given sequence. */
    private static List<String> frames(int[] sequence) {
        List<String> frames = new ArrayList<>();
        for (int id : sequence) {
            frames.add("frame " + id);
        }
        return frames;
    }

    /** Plays the director to its end (at most 1000 frames); returns the last frame. */
    private static Frame playToEnd(AnimationDirector director) {
        Frame last = null;
        // More than 1000 frames means the animation is taken as endless and the test fails.
        for (int i = 0; i < 1000; i++) {
            Frame frame = director.getNextFrame();
            if (frame == null) {
                return last;
            }
            last = frame;
        }
        throw new AssertionError("the animation does not end");
    }

    @Test
    public void mainTrackPlaysItsComponentsInTurnThenEnds() {
        AnimationDirector director = director();
        director.addComponent(clip(AnimationData.PACK_FIRER_BOARD_RTL, 1));
        director.addComponent(clip(AnimationData.PACK_NOLIK_WALK_LTR, 0)); // yields no frame: skipped
        director.addComponent(clip(AnimationData.PACK_FIRER_BOARD_LTR, 1));

        Frame last = playToEnd(director);

        List<String> expected = new ArrayList<>();
        expected.add("start");
        expected.addAll(frames(Sequences.FIRER_BOARD_RTL));
        // One switch leads into the empty clip and one leads out of it, so two switches come in a
        // row with no frame between them.
        expected.addAll(Arrays.asList("switch", "switch"));
        expected.addAll(frames(Sequences.FIRER_BOARD_LTR));
        expected.add("end");
        assertEquals(expected, events);
        // getLastFrame returns the very object that was last returned.
        assertSame(last, director.getLastFrame());

        events.clear();
        // A director with no components returns null on its first call but still reports both
        // start and end.
        assertNull(director().getNextFrame());
        assertEquals(Arrays.asList("start", "end"), events);
    }

    @Test
    public void sideComponentPlaysOnceWhereTheLastFrameWas() {
        AnimationDirector director = director();
        AnimationComponent walk = clip(AnimationData.PACK_NOLIK_WALK_LTR, AnimationComponent.LOOP_INFINITE);
        walk.setFrameOffset(new Point(5, 7));
        director.addComponent(walk);
        director.addSideComponent(clip(AnimationData.PACK_FIRER_BOARD_LTR, 1));

        // Nothing to switch from before the first frame.
        director.switchToSideComponent();
        assertFalse(director.isOnSideTrack());
        Frame walking = director.getNextFrame();
        // (40, 60) plus the (5, 7) offset gives the corner (45, 67); the clip is 200 x 200.
        assertEquals(new Rect(45, 67, 245, 267), walking.getFrameRect());

        director.switchToSideComponent();
        assertTrue(director.isOnSideTrack());
        events.clear();
        Frame side = director.getNextFrame();
        // The side clip has no offset of its own, yet it starts on the rect of the last walking
        // frame.
        assertEquals(new Rect(45, 67, 245, 267), side.getFrameRect());
        playToEnd(director);
        List<String> expected = new ArrayList<>();
        expected.add("switch");
        expected.addAll(frames(Sequences.FIRER_BOARD_LTR));
        expected.add("end");
        // The side clip plays once, after a single switch event, and then the whole animation
        // ends.
        assertEquals(expected, events);

        // Without a side component the director stays on its main track.
        AnimationDirector mainOnly = director();
        mainOnly.addComponent(clip(AnimationData.PACK_NOLIK_WALK_LTR, AnimationComponent.LOOP_INFINITE));
        mainOnly.getNextFrame();
        mainOnly.switchToSideComponent();
        assertFalse(mainOnly.isOnSideTrack());
        // The ignored switch leaves the main track undisturbed, and it goes on with the walk's
        // second frame.
        assertEquals(Sequences.NOLIK_WALK_LTR[1], mainOnly.getNextFrame().getResourceId());
    }
}
