/*
 * Walk-in, hammer and walk-out sequence anchored at startPoint, plus a NOLIK_TO_BOLTIK side
 * component that a tap switches to. NOLIK_WALK_LTR enters from beyond the left edge at +75 to
 * startPoint, NOLIK_HAMMER plays once in place, and NOLIK_WALK_LTR is reused to carry on rightward
 * out past the right edge. The click listener calls switchToSideComponent only when a texture view
 * exists and isOnSideTrack() is false.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;
import com.seltano.fixifon.animation.AnimationDirector;

public class NolikHammerAnimation extends BaseAnimationDirector {

    private static final String TAG = NolikHammerAnimation.class.getSimpleName();

    public NolikHammerAnimation(@NonNull AnimatedTextureView textureView, @NonNull Point startPoint) {
        super(textureView);

        // ---------------------- Setup constans ------------------------------------------------
        int fps = 20;
        // Half the Firer speed (75 vs 150). Both walking steps use it positive, so all motion runs
        // left to right.
        int velocity = 75;
        Rect textureViewRect = new Rect(0, 0, 200, 200);
        // Shared by all main-track steps. The side component is given no offset.
        Point frameOffset = new Point(5, -25);
        // Tappable area x 50..150, y 80..200: a 100 by 120 box, centered horizontally and touching
        // the bottom of the 200x200 frame.
        Rect clickRect = new Rect(50, 80, 150, 200);

        // ---------------------- Setup a 1st video component ------------------------------------------------
        AnimationComponent videoComponent1 = new AnimationComponent();
        videoComponent1.setPack("NOLIK_WALK_LTR");
        videoComponent1.setBitmapRect(textureViewRect);
        videoComponent1.setFps(fps);
        videoComponent1.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        // Starts just outside the left edge at startPoint's y and ends at startPoint, so the
        // walk-in is purely horizontal.
        videoComponent1.setStartX(startPoint.x, AnimationComponent.POSITION_TYPE.LEFT_OUTSIDE);
        videoComponent1.setStartY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent1.setEndX(startPoint.x, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent1.setEndY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent1.setVelocity(velocity, 0);
        videoComponent1.setFrameOffset(frameOffset);
        videoComponent1.setClickRect(clickRect);
        addComponent(videoComponent1);

        // ---------------------- Setup a 2nd video component ------------------------------------------------
        AnimationComponent videoComponent2 = new AnimationComponent();
        videoComponent2.setPack("NOLIK_HAMMER");
        videoComponent2.setBitmapRect(textureViewRect);
        videoComponent2.setFps(fps);
        // One loop, limited by loop count, with no velocity and equal start and end: the hammer
        // clip plays once where the walk stopped.
        videoComponent2.setLoopCount(1);
        videoComponent2.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        videoComponent2.setStartX(startPoint.x, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent2.setStartY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent2.setEndX(startPoint.x, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent2.setEndY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent2.setFrameOffset(frameOffset);
        videoComponent2.setClickRect(clickRect);
        addComponent(videoComponent2);

        // ---------------------- Setup a 3rd video component ------------------------------------------------
        AnimationComponent videoComponent3 = new AnimationComponent();
        // Same pack as the first step. Only the endpoints differ: this step runs from startPoint
        // to beyond the right edge.
        videoComponent3.setPack("NOLIK_WALK_LTR");
        videoComponent3.setBitmapRect(textureViewRect);
        videoComponent3.setFps(fps);
        videoComponent3.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        videoComponent3.setStartX(startPoint.x, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent3.setStartY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent3.setEndX(startPoint.x, AnimationComponent.POSITION_TYPE.RIGHT_OUTSIDE);
        videoComponent3.setEndY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent3.setVelocity(velocity, 0);
        videoComponent3.setFrameOffset(frameOffset);
        videoComponent3.setClickRect(clickRect);
        addComponent(videoComponent3);

        // ---------------------- Setup an on click component ------------------------------------------------
        AnimationComponent sideComponent = new AnimationComponent();
        // Unlike the main track, this component gets no start, end, velocity or frame offset. It
        // is registered through addSideComponent rather than addComponent.
        sideComponent.setPack("NOLIK_TO_BOLTIK");
        sideComponent.setBitmapRect(textureViewRect);
        sideComponent.setFps(fps);
        // Single loop, limited by loop count, like the in-place hammer step.
        sideComponent.setLoopCount(1);
        sideComponent.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        sideComponent.setClickRect(clickRect);
        addSideComponent(sideComponent);

        // --------------------- Set an on click listener ----------------------------------------
        setOnClickListener(new AnimationDirector.OnClickListener() {
            @Override
            public boolean onClick() {
                boolean wasHandled = false;
                // The isOnSideTrack check makes a repeat tap return false while the side clip is
                // active, instead of switching again.
                if (getTextureView() != null && !isOnSideTrack()) {
                    switchToSideComponent();
                    wasHandled = true;
                }

                return wasHandled;
            }
        });
    }
}
