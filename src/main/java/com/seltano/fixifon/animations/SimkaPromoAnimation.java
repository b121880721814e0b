/*
 * Builds a director that plays the SIMKA_PROMO pack on the given texture view and calls
 * showFixifact when its click listener fires. The constructor sets up a single AnimationComponent,
 * adds it and installs the listener. No side component is added, so the listener only opens
 * details.
 */
package com.seltano.fixifon.animations;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.seltano.fixifon.animation.AnimatedTextureView;
import com.seltano.fixifon.animation.AnimationComponent;
import com.seltano.fixifon.animation.AnimationDirector;

public class SimkaPromoAnimation extends BaseAnimationDirector {
    public SimkaPromoAnimation(@NonNull AnimatedTextureView textureView) {
        super(textureView);

        // parameters
        final int FPS = 20;
        Rect bitmapRect = new Rect(0, 0, 200, 200);
        Point pos = new Point(0, 0);
        Point offset = null;
        // Inside the 200 by 200 bitmapRect, the click area spans x 0 to 70 (70 wide) and y 40 to
        // 190 (150 tall), a narrow strip at the left edge.
        Rect clickRect = new Rect(0, 40, 70, 190);

        // promo
        AnimationComponent promoComponent = new AnimationComponent();
        promoComponent.setPack("SIMKA_PROMO");
        promoComponent.setBitmapRect(bitmapRect);
        promoComponent.setFps(FPS);
        promoComponent.setLoopCount(1);
        // Ends after the single loop set above. Start and end use identical values and position
        // types (LEFT_INSIDE, CENTER), so the component is asked to stay in one place.
        promoComponent.setLimit(AnimationComponent.LIMIT_BY.LOOP_COUNT);
        promoComponent.setStartX(pos.x, AnimationComponent.POSITION_TYPE.LEFT_INSIDE);
        promoComponent.setStartY(pos.y, AnimationComponent.POSITION_TYPE.CENTER);
        promoComponent.setEndX(pos.x, AnimationComponent.POSITION_TYPE.LEFT_INSIDE);
        promoComponent.setEndY(pos.y, AnimationComponent.POSITION_TYPE.CENTER);
        promoComponent.setFrameOffset(offset);
        promoComponent.setClickRect(clickRect);
        addComponent(promoComponent);

        // click listener - show details
        setOnClickListener(new AnimationDirector.OnClickListener() {
            @Override
            public boolean onClick() {
                // Returns false when no texture view is attached, and true only once showFixifact
                // has been called.
                if (getTextureView() == null)
                    return false;
                showFixifact();
                return true;
            }
        });
    }
}
