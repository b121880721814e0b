/*
 * Builds a three-step sequence anchored at startPoint. FIRER_BOARD_RTL travels in from beyond the
 * right edge, FIRER_SHOCK plays once in place, and FIRER_AFTER_SHOCK_RTL carries on leftward out
 * past the left edge at double speed. All three share the 20 fps rate, the 200x200 bitmap
 * rectangle, the (50, -55) frame offset and the click rectangle, and are added in that order. No
 * click listener is set here.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;

public class FirerShockAnimation extends BaseAnimationDirector {

    public FirerShockAnimation(@NonNull AnimatedTextureView textureView, @NonNull Point startPoint) {
        super(textureView);

        // ---------------------- Setup constans ------------------------------------------------
        int fps = 20;
        int velocity = 150;
        Rect textureViewRect = new Rect(0, 0, 200, 200);
        // This offset is larger than the measure animation's (25, 5) and is applied to every step.
        Point frameOffset = new Point(50, -55);
        // Tappable area x 30..170, y 30..190: 140 by 160 pixels of the 200x200 frame.
        Rect clickRect = new Rect(30, 30, 170, 190);

        // ---------------------- Setup a 1st video component ------------------------------------------------
        AnimationComponent videoComponent1 = new AnimationComponent();
        videoComponent1.setPack("FIRER_BOARD_RTL");
        videoComponent1.setBitmapRect(textureViewRect);
        videoComponent1.setFps(fps);
        videoComponent1.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        // Enters from just outside the right edge at startPoint's y and stops at startPoint,
        // moving at -150 along x.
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
        videoComponent2.setPack("FIRER_SHOCK");
        videoComponent2.setBitmapRect(textureViewRect);
        videoComponent2.setFps(fps);
        videoComponent2.setLoopCount(1);
        // Single loop with no velocity and equal start and end, so the shock clip plays once on
        // the spot.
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
        videoComponent3.setPack("FIRER_AFTER_SHOCK_RTL");
        videoComponent3.setBitmapRect(textureViewRect);
        videoComponent3.setFps(fps);
        videoComponent3.setLoopCount(1);
        // Position-limited like the entry: the step runs from startPoint to beyond the left edge,
        // continuing the leftward direction rather than turning back.
        videoComponent3.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        videoComponent3.setStartX(startPoint.x, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent3.setStartY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        videoComponent3.setEndX(startPoint.x, AnimationComponent.POSITION_TYPE.LEFT_OUTSIDE);
        videoComponent3.setEndY(startPoint.y, AnimationComponent.POSITION_TYPE.POSITION);
        // Twice the entry speed: -2 * 150 = -300 along x. The minus sign matches the leftward path
        // to LEFT_OUTSIDE.
        videoComponent3.setVelocity(-velocity * 2, 0);
        videoComponent3.setFrameOffset(frameOffset);
        videoComponent3.setClickRect(clickRect);
        addComponent(videoComponent3);
    }

}
