/*
 * Builds a director for a character placed at the caller's pos. Three main components are added in
 * order. The first is a SIMKA_WALK_LTR component from LEFT_OUTSIDE to pos. The second plays one
 * loop of SIMKA_CLEAN at pos. The third is a SIMKA_WALK_LTR component from pos to RIGHT_OUTSIDE. A
 * SIMKA_TO_SHURUP component is registered separately with addSideComponent. All three main
 * components share FPS, bitmapRect, offset and clickRect. The click listener moves to the side
 * component.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;
import com.seltano.fixifon.animation.AnimationDirector;

public class SimkaCleaningAnimation extends BaseAnimationDirector {
    public SimkaCleaningAnimation(@NonNull AnimatedTextureView textureView, @NonNull Point pos) {
        super(textureView);

        // parameters
        final int FPS = 20;
        // Used as the x velocity of both walk components. Their y velocity is 0, which matches
        // start and end y both being pos.y with POSITION type.
        final int VELOCITY = 75;
        Rect bitmapRect = new Rect(0, 0, 200, 200);
        // This (-25, -25) offset is given to every main-track component, while the side component
        // gets no frame offset.
        Point offset = new Point(-25, -25);
        Rect clickRect = new Rect(30, 50, 160, 200);

        // walking in
        AnimationComponent walkComponent = new AnimationComponent();
        walkComponent.setPack("SIMKA_WALK_LTR");
        walkComponent.setBitmapRect(bitmapRect);
        walkComponent.setFps(FPS);
        walkComponent.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        walkComponent.setStartX(pos.x, AnimationComponent.POSITION_TYPE.LEFT_OUTSIDE);
        walkComponent.setStartY(pos.y, AnimationComponent.POSITION_TYPE.POSITION);
        walkComponent.setEndX(pos.x, AnimationComponent.POSITION_TYPE.POSITION);
        walkComponent.setEndY(pos.y, AnimationComponent.POSITION_TYPE.POSITION);
        walkComponent.setVelocity(VELOCITY, 0);
        walkComponent.setFrameOffset(offset);
        walkComponent.setClickRect(clickRect);
        addComponent(walkComponent);

        // cleaning
        AnimationComponent idleComponent = new AnimationComponent();
        idleComponent.setPack("SIMKA_CLEAN");
        idleComponent.setBitmapRect(bitmapRect);
        idleComponent.setFps(FPS);
        idleComponent.setLoopCount(1);
        // Ends by loop count (1) rather than position, and start and end are both pos with
        // POSITION type.
        idleComponent.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        idleComponent.setStartX(pos.x, AnimationComponent.POSITION_TYPE.POSITION);
        idleComponent.setStartY(pos.y, AnimationComponent.POSITION_TYPE.POSITION);
        idleComponent.setEndX(pos.x, AnimationComponent.POSITION_TYPE.POSITION);
        idleComponent.setEndY(pos.y, AnimationComponent.POSITION_TYPE.POSITION);
        idleComponent.setFrameOffset(offset);
        idleComponent.setClickRect(clickRect);
        addComponent(idleComponent);

        // walking out
        AnimationComponent walkOutComponent = new AnimationComponent();
        walkOutComponent.setPack("SIMKA_WALK_LTR");
        walkOutComponent.setBitmapRect(bitmapRect);
        walkOutComponent.setFps(FPS);
        walkOutComponent.setLimit(AnimationComponent.LIMIT_BY.POSITION);
        // Starts at pos with POSITION type, the same point where the walk-in ends, so the two
        // walks meet at pos.x.
        walkOutComponent.setStartX(pos.x, AnimationComponent.POSITION_TYPE.POSITION);
        walkOutComponent.setStartY(pos.y, AnimationComponent.POSITION_TYPE.POSITION);
        walkOutComponent.setEndX(pos.x, AnimationComponent.POSITION_TYPE.RIGHT_OUTSIDE);
        walkOutComponent.setEndY(pos.y, AnimationComponent.POSITION_TYPE.POSITION);
        walkOutComponent.setVelocity(VELOCITY, 0);
        walkOutComponent.setFrameOffset(offset);
        walkOutComponent.setClickRect(clickRect);
        addComponent(walkOutComponent);

        // Only the pack, bitmap rect, fps, a single loop, the limit and the click rect are set
        // here. No start or end position, velocity or frame offset is given.
        AnimationComponent simkaIntoFixiComponent = new AnimationComponent();
        simkaIntoFixiComponent.setPack("SIMKA_TO_SHURUP");
        simkaIntoFixiComponent.setBitmapRect(bitmapRect);
        simkaIntoFixiComponent.setFps(FPS);
        simkaIntoFixiComponent.setLoopCount(1);
        simkaIntoFixiComponent.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        simkaIntoFixiComponent.setClickRect(clickRect);

        addSideComponent(simkaIntoFixiComponent);

        // click listener - switch to other sideComponent track
        setOnClickListener(new AnimationDirector.OnClickListener() {
            @Override
            public boolean onClick() {
                // A click is refused when there is no texture view or the side track is already
                // active. This means a second click on the side track never calls
                // switchToSideComponent again.
                if (getTextureView() == null || isOnSideTrack())
                    return false;
                switchToSideComponent();
                return true;
            }
        });
    }
}
