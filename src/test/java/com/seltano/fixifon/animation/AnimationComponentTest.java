/*
 * Checks AnimationComponent's frame stepping against fixed geometry: each test builds a clip with
 * clip, places it with place, then pulls frames through getNext on a 320 x 480 TextureView until
 * it returns null, which marks the clip's end. play and walk drive that loop with a guard, so a
 * clip that never ends fails instead of hanging; play collects resource ids and walk keeps only
 * the first and last frame rects. With hdpi every dp size is multiplied by 1.5, which is how the
 * expected pixel rects below are derived.
 */
package com.seltano.fixifon.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.seltano.fixifon.animation.AnimationComponent.LIMIT_BY;
import com.seltano.fixifon.animation.AnimationComponent.POSITION_TYPE;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules of one animation clip: when it ends, where it is placed and where it can be clicked.
 * Density 1.5, so every size given in dp is 1.5 times larger in pixels; the view is 320 x 480 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class AnimationComponentTest {

    /**
     * Laid out fresh for each test; getNext uses its size to resolve edge and centre positions.
     */
    private TextureView view;

    @Before
    public void setUp() {
        view = new TextureView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 320, 480);
    }

    /** An 8-frame clip of 100 x 60 dp (150 x 90 px) at 20 fps, held at (0, 0). */
    private static AnimationComponent clip(LIMIT_BY limit) {
        AnimationComponent component = new AnimationComponent();
        // The pack chooses which frame ids are played; the tests compare them with the array of
        // the same name in Sequences.
        component.setPack(AnimationData.PACK_FIRER_BOARD_RTL);
        component.setFps(20);
        component.setLimit(limit);
        // 100 x 60 dp becomes 150 x 90 px at density 1.5, the width and height of every expected
        // rect.
        component.setBitmapRect(new Rect(0, 0, 100, 60));
        place(component, 0, 0, POSITION_TYPE.POSITION, POSITION_TYPE.POSITION);
        return component;
    }

    /**
     * Giving start and end the same point keeps the clip still, so only the position types decide
     * where it sits.
     */
    private static void place(AnimationComponent component, int x, int y, POSITION_TYPE xType, POSITION_TYPE yType) {
        component.setStartX(x, xType);
        component.setStartY(y, yType);
        component.setEndX(x, xType);
        component.setEndY(y, yType);
    }

    /** The frame ids until the clip ends (at most 1000). */
    private List<Integer> play(AnimationComponent component) {
        List<Integer> ids = new ArrayList<>();
        for (Frame frame = component.getNext(view); frame != null; frame = component.getNext(view)) {
            ids.add(frame.getResourceId());
            // A clip that yields more than 1000 frames is treated as endless and fails the test.
            if (ids.size() > 1000) {
                fail("the clip does not end");
            }
        }
        return ids;
    }

    @Test
    public void loopCountEndsAfterThatManyPassesAndResetReplaysIt() throws InterruptedException {
        int[] sequence = Sequences.FIRER_BOARD_RTL;
        AnimationComponent component = clip(LIMIT_BY.LOOP_COUNT);
        component.setLoopCount(2);
        final int[] starts = new int[1];
        final int[] ends = new int[1];
        component.setCallbacks(new AnimationComponent.Callbacks() {
            @Override
            public void onSequenceStart() {
                starts[0]++;
            }

            @Override
            public void onSequenceEnd() {
                ends[0]++;
            }
        });

        // At 20 fps each frame is held 1000 / 20 = 50 ms.
        assertEquals(50, component.getNext(view).getDelay());
        // The reset after this probe call makes the counted play begin again from the first frame.
        component.reset();
        List<Integer> ids = play(component);
        // Two loops over an n-frame sequence give 2n ids, repeating the sequence in order, as the
        // index modulo its length checks.
        assertEquals(2 * sequence.length, ids.size());
        for (int i = 0; i < ids.size(); i++) {
            assertEquals(sequence[i % sequence.length], (int) ids.get(i));
        }
        assertEquals(2, starts[0]);
        assertEquals(1, ends[0]);

        // A second reset replays the same number of frames, and the start count grows again.
        component.reset();
        assertEquals(2 * sequence.length, play(component).size());
        assertEquals(3, starts[0]);

        // An endless clip never reaches its end point, so it stays at its start.
        AnimationComponent endless = clip(LIMIT_BY.LOOP_COUNT);
        endless.setLoopCount(AnimationComponent.LOOP_INFINITE);
        endless.setEndX(100, POSITION_TYPE.POSITION);
        for (int i = 0; i < 5 * sequence.length; i++) {
            assertNotNull(endless.getNext(view));
        }
        // The pause lets time pass, so a clip that moved with time would have left x = 0.
        Thread.sleep(20);
        assertEquals(0, endless.getNext(view).getFrameRect().left);
    }

    @Test
    public void durationEndsOnceThatTimeHasPassed() throws InterruptedException {
        AnimationComponent over = clip(LIMIT_BY.DURATION);
        // A duration of 0 has already run out, so not even a first frame comes back.
        over.setDuration(0);
        assertNull(over.getNext(view));

        AnimationComponent hour = clip(LIMIT_BY.DURATION);
        // One hour is long enough that five passes of the sequence never reach the end.
        hour.setDuration(3600000);
        for (int i = 0; i < 5 * Sequences.FIRER_BOARD_RTL.length; i++) {
            assertNotNull(hour.getNext(view));
        }

        AnimationComponent endless = clip(LIMIT_BY.DURATION);
        endless.setEndX(100, POSITION_TYPE.POSITION);
        endless.getNext(view);
        Thread.sleep(20);
        assertEquals(0, endless.getNext(view).getFrameRect().left);
    }

    @Test
    public void positionLimitMovesTowardTheEndAndStopsThere() {
        // From beyond the left edge to the right edge, at 100000 dp/s, mid-height.
        AnimationComponent right = clip(LIMIT_BY.POSITION);
        right.setStartX(0, POSITION_TYPE.LEFT_OUTSIDE);
        right.setEndX(0, POSITION_TYPE.RIGHT_INSIDE);
        right.setStartY(0, POSITION_TYPE.CENTER);
        right.setEndY(0, POSITION_TYPE.CENTER);
        right.setVelocity(100000, 0);
        List<Rect> rects = walk(right);
        // LEFT_OUTSIDE puts the right edge at 0, so the first rect spans -150 to 0; CENTER gives
        // the top (480 - 90) / 2 = 195.
        assertEquals(new Rect(-150, 195, 0, 285), rects.get(0));
        // RIGHT_INSIDE ends with the right edge on the view's own, so left = 320 - 150 = 170.
        assertEquals(new Rect(170, 195, 320, 285), rects.get(rects.size() - 1));

        // From beyond the top right corner down to the bottom left, moving along both axes.
        AnimationComponent down = clip(LIMIT_BY.POSITION);
        down.setStartX(0, POSITION_TYPE.RIGHT_OUTSIDE);
        down.setEndX(0, POSITION_TYPE.LEFT_INSIDE);
        down.setStartY(0, POSITION_TYPE.TOP_OUTSIDE);
        down.setEndY(0, POSITION_TYPE.BOTTOM_INSIDE);
        // The negative x velocity moves left toward the end point, while the positive y velocity
        // moves down.
        down.setVelocity(-100000, 100000);
        rects = walk(down);
        // RIGHT_OUTSIDE starts at the view's right edge, 320; TOP_OUTSIDE puts the bottom at 0, so
        // the top is -90.
        assertEquals(new Rect(320, -90, 470, 0), rects.get(0));
        // It stops exactly at LEFT_INSIDE x = 0, with BOTTOM_INSIDE top 480 - 90 = 390.
        assertEquals(new Rect(0, 390, 150, 480), rects.get(rects.size() - 1));
    }

    /** The first and the last frame rect of the clip, which must end within 5 s. */
    private List<Rect> walk(AnimationComponent component) {
        List<Rect> firstAndLast = new ArrayList<>();
        long end = SystemClock.uptimeMillis() + 5000;
        for (Frame frame = component.getNext(view); frame != null; frame = component.getNext(view)) {
            // Only two rects are kept: once there are two, the newer one is replaced, so the list
            // ends holding the first and the last frame.
            if (firstAndLast.size() == 2) {
                firstAndLast.remove(1);
            }
            firstAndLast.add(new Rect(frame.getFrameRect()));
            // The 5 s limit is measured on SystemClock uptime; a clip still running after that
            // fails.
            if (SystemClock.uptimeMillis() > end) {
                fail("the clip does not reach its end");
            }
        }
        return firstAndLast;
    }

    @Test
    public void positionTypesPlaceTheSpriteByTheViewAndBitmapSize() {
        // Inside types align the sprite's near edge with the view's edge and ignore the given 7
        // and 9.
        assertEquals(new Rect(0, 0, 150, 90), firstFrame(POSITION_TYPE.LEFT_INSIDE, POSITION_TYPE.TOP_INSIDE));
        assertEquals(new Rect(-150, -90, 0, 0), firstFrame(POSITION_TYPE.LEFT_OUTSIDE, POSITION_TYPE.TOP_OUTSIDE));
        assertEquals(new Rect(170, 390, 320, 480), firstFrame(POSITION_TYPE.RIGHT_INSIDE, POSITION_TYPE.BOTTOM_INSIDE));
        // Outside types put the sprite's near edge on the view's far edge: left 320, top 480.
        assertEquals(new Rect(320, 480, 470, 570), firstFrame(POSITION_TYPE.RIGHT_OUTSIDE, POSITION_TYPE.BOTTOM_OUTSIDE));
        // CENTER gives (320 - 150) / 2 = 85 and (480 - 90) / 2 = 195.
        assertEquals(new Rect(85, 195, 235, 285), firstFrame(POSITION_TYPE.CENTER, POSITION_TYPE.CENTER));
        // An explicit position is in pixels.
        assertEquals(new Rect(7, 9, 157, 99), firstFrame(POSITION_TYPE.POSITION, POSITION_TYPE.POSITION));

        // VIEW centres the sprite on a view: here one at (100, 200)-(140, 240), centre (120, 220).
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View icon = new View(RuntimeEnvironment.getApplication());
        parent.addView(icon);
        // The parent is laid out first, so the icon's own layout gives it a known place inside it.
        parent.layout(0, 0, 320, 480);
        icon.layout(100, 200, 140, 240);
        AnimationComponent onIcon = clip(LIMIT_BY.LOOP_COUNT);
        place(onIcon, 7, 9, POSITION_TYPE.VIEW, POSITION_TYPE.VIEW);
        onIcon.setRefView(icon);
        // The icon centre (120, 220) minus half the sprite, 75 and 45, gives the corner (45, 175);
        // the 7 and 9 play no part.
        assertEquals(new Rect(45, 175, 195, 265), onIcon.getNext(view).getFrameRect());

        // The frame offset, in dp, shifts the frame.
        AnimationComponent shifted = clip(LIMIT_BY.LOOP_COUNT);
        place(shifted, 7, 9, POSITION_TYPE.POSITION, POSITION_TYPE.POSITION);
        shifted.setFrameOffset(new Point(10, 20));
        // The (10, 20) dp offset is (15, 30) px; added to (7, 9) it gives (22, 39).
        assertEquals(new Rect(22, 39, 172, 129), shifted.getNext(view).getFrameRect());
    }

    private Rect firstFrame(POSITION_TYPE xType, POSITION_TYPE yType) {
        AnimationComponent component = clip(LIMIT_BY.LOOP_COUNT);
        place(component, 7, 9, xType, yType);
        return component.getNext(view).getFrameRect();
    }

    @Test
    public void clickRectIsTheWholeFrameOrAPartMovingWithItOrNone() {
        // Held at (100, 200) px and shifted by (10, 20) dp = (15, 30) px.
        AnimationComponent whole = clip(LIMIT_BY.LOOP_COUNT);
        place(whole, 100, 200, POSITION_TYPE.POSITION, POSITION_TYPE.POSITION);
        whole.setFrameOffset(new Point(10, 20));
        // An empty click rect makes the whole frame clickable.
        whole.setClickRect(new Rect());
        Frame frame = whole.getNext(view);
        assertEquals(new Rect(115, 230, 265, 320), frame.getFrameRect());
        assertEquals(frame.getFrameRect(), frame.getClickRect());

        // (10, 20)-(50, 60) dp of the picture is (15, 30)-(75, 90) px from the frame's corner.
        AnimationComponent part = clip(LIMIT_BY.LOOP_COUNT);
        place(part, 100, 200, POSITION_TYPE.POSITION, POSITION_TYPE.POSITION);
        part.setFrameOffset(new Point(10, 20));
        part.setClickRect(new Rect(10, 20, 50, 60));
        // The frame corner (115, 230) plus (15, 30) px gives (130, 260); the far corner lies 50 x
        // 1.5 = 75 and 60 x 1.5 = 90 px from the frame's corner, at (190, 320).
        assertEquals(new Rect(130, 260, 190, 320), part.getNext(view).getClickRect());

        AnimationComponent none = clip(LIMIT_BY.LOOP_COUNT);
        none.setClickRect(null);
        // A null click rect leaves frames with no clickable area.
        assertNull(none.getNext(view).getClickRect());
    }

    @Test
    public void eachPackPlaysItsOwnSequence() throws Exception {
        // Reflection finds every public static String field of AnimationData whose name starts
        // with PACK_, skipping PACK_FOLDER; Sequences must hold an int array named after each
        // pack's value.
        for (Field field : AnimationData.class.getFields()) {
            if (field.getName().startsWith("PACK_") && field.getType() == String.class
                    && Modifier.isStatic(field.getModifiers()) && !field.getName().equals("PACK_FOLDER")) {
                String pack = (String) field.get(null);
                AnimationComponent component = clip(LIMIT_BY.LOOP_COUNT);
                // A single loop makes the played ids one pass of the expected sequence.
                component.setLoopCount(1);
                component.setPack(pack);
                int[] expected = (int[]) Sequences.class.getField(pack).get(null);
                int[] played = new int[expected.length];
                List<Integer> ids = play(component);
                // Copying at most expected.length ids keeps a too-long play from overflowing the
                // array; the length check below catches that case.
                for (int i = 0; i < ids.size() && i < played.length; i++) {
                    played[i] = ids.get(i);
                }
                assertEquals(pack, expected.length, ids.size());
                assertArrayEquals(pack, expected, played);
            }
        }

        AnimationComponent component = clip(LIMIT_BY.LOOP_COUNT);
        try {
            component.setPack("NO_SUCH_PACK");
            fail();
        } catch (RuntimeException expected) {
            assertEquals(AnimationData.PACK_FIRER_BOARD_RTL, component.getPackName());
        }
    }
}
