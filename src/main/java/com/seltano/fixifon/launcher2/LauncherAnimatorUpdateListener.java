package com.seltano.fixifon.launcher2;

import android.animation.ValueAnimator;

/**
 * A subclass of AnimatorUpdateListener that delegates callback events
 * with both the reverse and the forward progress value.
 */
abstract class LauncherAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  /**
   * The animator must produce Float values. reverseProgress runs from 1 to 0 as progress runs from
   * 0 to 1; for example, 0.25 gives 0.75.
   */
  public void onAnimationUpdate(ValueAnimator animation) {
    float progress = (Float) animation.getAnimatedValue();
    float reverseProgress = 1f - progress;
    onAnimationUpdate(reverseProgress, progress);
  }

  abstract void onAnimationUpdate(float reverseProgress, float progress);
}
