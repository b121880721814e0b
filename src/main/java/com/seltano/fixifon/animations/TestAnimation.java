/*
 * Builds a director with one main component and one side component. The main component walks the
 * SIMKA_WALK_LTR pack from LEFT_OUTSIDE to RIGHT_OUTSIDE at CENTER height. The side component
 * plays SIMKA_TO_SHURUP for two loops. The click listener switches to the side component while the
 * director is not already on it.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;
import com.seltano.fixifon.animation.AnimationDirector;

public class TestAnimation extends BaseAnimationDirector {

    public TestAnimation(@NonNull AnimatedTextureView textureView) {
        super(textureView);

        // parameters
        final int FPS = 20;
        final int VELOCITY = 100;
        Rect bitmapRect = new Rect(0, 0, 200, 200);
        Point pos = new Point(0, 0);
        Point offset = new Point(0, 0);
        // Equal to bitmapRect, so the whole 200 by 200 frame is clickable. The side component sets
        // no click rect.
        Rect clickRect = new Rect(0, 0, 200, 200);

        AnimationComponent walkComponent = new AnimationComponent();
        walkComponent.setPack("SIMKA_WALK_LTR");
        walkComponent.setBitmapRect(bitmapRect);
        walkComponent.setFps(FPS);
        walkComponent.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        // Both axes get 100, and velocity is set before the start and end points. Start and end y
        // are both 0 with CENTER type.
        walkComponent.setVelocity(VELOCITY, VELOCITY);
        walkComponent.setStartX(pos.x, AnimationComponent.POSITION_TYPE.LEFT_OUTSIDE);
        walkComponent.setStartY(pos.y, AnimationComponent.POSITION_TYPE.CENTER);
        walkComponent.setEndX(pos.x, AnimationComponent.POSITION_TYPE.RIGHT_OUTSIDE);
        walkComponent.setEndY(pos.y, AnimationComponent.POSITION_TYPE.CENTER);
        walkComponent.setFrameOffset(offset);
        walkComponent.setClickRect(clickRect);
        addComponent(walkComponent);

        AnimationComponent simkaIntoFixiComponent = new AnimationComponent();
        simkaIntoFixiComponent.setPack("SIMKA_TO_SHURUP");
        simkaIntoFixiComponent.setBitmapRect(bitmapRect);
        simkaIntoFixiComponent.setFps(FPS);
        // Two loops instead of the single loop used elsewhere, bounded by LOOP_COUNT. The frame
        // offset of (0, -40) differs from the main component's (0, 0).
        simkaIntoFixiComponent.setLoopCount(2);
        simkaIntoFixiComponent.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        simkaIntoFixiComponent.setFrameOffset(new Point(0, -40));
        addSideComponent(simkaIntoFixiComponent);

        // click listener - switch to other sideComponent track
        setOnClickListener(new AnimationDirector.OnClickListener() {
            @Override
            public boolean onClick() {
                // Returns false with no texture view or when already on the side track. Otherwise
                // it requests the switch and returns true.
                if (getTextureView() == null || isOnSideTrack())
                    return false;
                switchToSideComponent();
                return true;
            }
        });
    }
}
