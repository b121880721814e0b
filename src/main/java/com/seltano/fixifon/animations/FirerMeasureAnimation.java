/*
 * Builds a three-step sequence anchored at the caller's startPoint. FIRER_BOARD_RTL travels in
 * from beyond the right edge to startPoint, FIRER_MEASURE plays once in place, and FIRER_BOARD_LTR
 * travels from startPoint back out past the right edge. All three share the 20 fps rate, the
 * 200x200 bitmap rectangle, the frame offset and the click rectangle, and are registered with
 * addComponent in that order. No click listener is set here.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;

public class FirerMeasureAnimation extends BaseAnimationDirector {

    public FirerMeasureAnimation(@NonNull AnimatedTextureView textureView, @NonNull Point startPoint) {
        super(textureView);

        // ---------------------- Setup constans ------------------------------------------------
        int fps = 20;
        // Speed magnitude only; each moving component applies its own sign. Component 1 uses -150
        // to come from the right edge toward startPoint, and component 3 uses +150 to go back out
        // to the right.
        int velocity = 150;
        Rect textureViewRect = new Rect(0, 0, 200, 200);
        // Shared by all three components, so the frame shift stays identical from step to step.
        Point frameOffset = new Point(25, 5);
        // Tappable area x 30..170, y 30..190, i.e. 140 by 160 pixels inside the 200x200 frame,
        // leaving 30-pixel margins left, right and top and 10 at the bottom.
        Rect clickRect = new Rect(30, 30, 170, 190);

        // ---------------------- Setup a 1st video component ------------------------------------------------
        AnimationComponent videoComponent1 = new AnimationComponent();
        videoComponent1.setPack("FIRER_BOARD_RTL");
        videoComponent1.setBitmapRect(textureViewRect);
        videoComponent1.setFps(fps);
        // Position-limited and paired with an end point and a non-zero velocity. The in-place
        // middle step uses a loop count instead.
        videoComponent1.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        // Starts just outside the right edge at startPoint's y and ends exactly at startPoint, so
        // the entry path is purely horizontal.
        videoComponent1.setStartX(startPoint.x, AnimationComponent.POSITION_TYPE.RIGHT_OUTSIDE);
        videoComponent1.setStartY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent1.setEndX(startPoint.x, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent1.setEndY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent1.setVelocity(-velocity, 0);
        videoComponent1.setFrameOffset(frameOffset);
        videoComponent1.setClickRect(clickRect);
        addComponent(videoComponent1);

        // ---------------------- Setup a 2nd video component ------------------------------------------------
        AnimationComponent videoComponent2 = new AnimationComponent();
        videoComponent2.setPack("FIRER_MEASURE");
        videoComponent2.setBitmapRect(textureViewRect);
        videoComponent2.setFps(fps);
        // One loop, limited by loop count, with identical start and end and no velocity: the clip
        // plays once at the spot where the board stopped.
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
        videoComponent3.setPack("FIRER_BOARD_LTR");
        videoComponent3.setBitmapRect(textureViewRect);
        videoComponent3.setFps(fps);
        videoComponent3.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        videoComponent3.setStartX(startPoint.x, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent3.setStartY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        // The exit mirrors the entry, from startPoint back out beyond the right edge at +150 along
        // x.
        videoComponent3.setEndX(startPoint.x, AnimationComponent.POSITION_TYPE.RIGHT_OUTSIDE);
        videoComponent3.setEndY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent3.setVelocity(velocity, 0);
        videoComponent3.setFrameOffset(frameOffset);
        videoComponent3.setClickRect(clickRect);
        addComponent(videoComponent3);
    }

}
