/*
 * Shows a single MASYA_PROMO clip once, pinned by the LEFT_INSIDE and CENTER position types. A tap
 * posts a ShowFixifactEvent through showFixifact, but only while a texture view is attached.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;
import com.seltano.fixifon.animation.AnimationDirector;

public class MasyaPromoAnimation extends BaseAnimationDirector {

    public MasyaPromoAnimation(@NonNull AnimatedTextureView textureView) {
        super(textureView);

        // ---------------------- Setup constans ------------------------------------------------
        int fps = 20;
        Rect textureViewRect = new Rect(0, 0, 200, 200);
        Point startPoint = new Point(0, 0);
        // No frame offset. startPoint (0, 0) is passed only alongside the LEFT_INSIDE and CENTER
        // types below.
        Point frameOffset = null;
        // Tappable area x 0..100, y 10..190: the left half of the frame, 180 pixels tall, which is
        // taller than the Firer promo's 140.
        Rect clickRect = new Rect(0, 10, 100, 190);

        // ---------------------- Setup a 1st video component ------------------------------------------------
        AnimationComponent component = new AnimationComponent();
        component.setPack("MASYA_PROMO");
        component.setBitmapRect(textureViewRect);
        component.setFps(fps);
        // Plays once with equal start and end and no velocity, so the clip does not move.
        component.setLoopCount(1);
        component.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        component.setStartX(startPoint.x, AnimationComponent.POSITION_TYPE.LEFT_INSIDE);
        component.setStartY(startPoint.y, AnimationComponent.POSITION_TYPE.CENTER);
        component.setEndX(startPoint.x, AnimationComponent.POSITION_TYPE.LEFT_INSIDE);
        component.setEndY(startPoint.y, AnimationComponent.POSITION_TYPE.CENTER);
        component.setFrameOffset(frameOffset);
        component.setClickRect(clickRect);
        addComponent(component);

        // --------------------- Set an on click listener ----------------------------------------
        setOnClickListener(new AnimationDirector.OnClickListener() {
            @Override
            public boolean onClick() {
                // A null texture view leaves wasHandled false, so the tap is reported as unhandled
                // and no event is posted.
                boolean wasHandled = false;
                if (getTextureView() != null) {
                    showFixifact();
                    wasHandled = true;
                }

                return wasHandled;
            }
        });
    }

}
