/*
 * Shows a single NOLIK_PROMO clip once, pinned by the RIGHT_INSIDE and CENTER position types. A
 * tap posts a ShowFixifactEvent through showFixifact, but only while a texture view is attached.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;
import com.seltano.fixifon.animation.AnimationDirector;

public class NolikPromoAnimation extends BaseAnimationDirector {

    public NolikPromoAnimation(@NonNull AnimatedTextureView textureView) {
        super(textureView);

        // ---------------------- Setup constans ------------------------------------------------
        int fps = 20;
        Rect textureViewRect = new Rect(0, 0, 200, 200);
        Point startPoint = new Point(0, 0);
        // No frame offset. startPoint (0, 0) is passed only alongside the RIGHT_INSIDE and CENTER
        // types below.
        Point frameOffset = null;
        // Tappable area x 130..200, y 100..200: a 70 by 100 box in the bottom-right corner of the
        // 200x200 frame.
        Rect clickRect = new Rect(130, 100, 200, 200);

        // ---------------------- Setup a 1st video component ------------------------------------------------
        AnimationComponent component = new AnimationComponent();
        component.setPack("NOLIK_PROMO");
        component.setBitmapRect(textureViewRect);
        component.setFps(fps);
        // Plays once with equal start and end and no velocity, so the clip stays in place.
        component.setLoopCount(1);
        component.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        component.setStartX(startPoint.x, AnimationComponent.POSITION_TYPE.RIGHT_INSIDE);
        component.setStartY(startPoint.y, AnimationComponent.POSITION_TYPE.CENTER);
        component.setEndX(startPoint.x, AnimationComponent.POSITION_TYPE.RIGHT_INSIDE);
        component.setEndY(startPoint.y, AnimationComponent.POSITION_TYPE.CENTER);
        component.setFrameOffset(frameOffset);
        component.setClickRect(clickRect);
        addComponent(component);

        // --------------------- Set an on click listener ----------------------------------------
        setOnClickListener(new AnimationDirector.OnClickListener() {
            @Override
            public boolean onClick() {
                // A null texture view leaves wasHandled false, so the tap goes unhandled and no
                // event is posted.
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
