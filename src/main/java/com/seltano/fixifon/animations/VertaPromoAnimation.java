/*
 * Builds a director that plays the VERTA_PROMO pack anchored to the right side of the view and
 * calls showFixifact when clicked. The constructor configures one AnimationComponent, adds it and
 * sets the listener. There is no side component, so clicking never changes track.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;
import com.seltano.fixifon.animation.AnimationDirector;

public class VertaPromoAnimation extends BaseAnimationDirector {
    public VertaPromoAnimation(@NonNull AnimatedTextureView textureView) {
        super(textureView);

        // parameters
        final int FPS = 20;
        Rect bitmapRect = new Rect(0, 0, 200, 200);
        Point pos = new Point(0, 0);
        Point offset = null;
        // Inside the 200 by 200 bitmapRect, the area spans x 110 to 200 (90 wide) and y 60 to 180
        // (120 tall), the right part of the frame, matching the RIGHT_INSIDE placement below.
        Rect clickRect = new Rect(110, 60, 200, 180);

        // promo
        AnimationComponent promoComponent = new AnimationComponent();
        promoComponent.setPack("VERTA_PROMO");
        promoComponent.setBitmapRect(bitmapRect);
        promoComponent.setFps(FPS);
        promoComponent.setLoopCount(1);
        // Limited by the single loop set above. Start and end both use RIGHT_INSIDE and CENTER
        // with pos (0, 0), so they coincide.
        promoComponent.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        promoComponent.setStartX(pos.x, AnimationComponent.POSITION_TYPE.RIGHT_INSIDE);
        promoComponent.setStartY(pos.y, AnimationComponent.POSITION_TYPE.CENTER);
        promoComponent.setEndX(pos.x,  AnimationComponent.POSITION_TYPE.RIGHT_INSIDE);
        promoComponent.setEndY(pos.y,  AnimationComponent.POSITION_TYPE.CENTER);
        promoComponent.setFrameOffset(offset);
        promoComponent.setClickRect(clickRect);
        addComponent(promoComponent);

        // click listener - show details
        setOnClickListener(new AnimationDirector.OnClickListener() {
            @Override
            public boolean onClick() {
                // Gives false with no texture view attached, and true only after showFixifact
                // runs.
                if (getTextureView() == null)
                    return false;
                showFixifact();
                return true;
            }
        });
    }
}
