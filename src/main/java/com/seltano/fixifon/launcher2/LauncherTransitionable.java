package com.seltano.fixifon.launcher2;

import android.view.View;

/**
 * Calls arrive in order: prepare, start, a step per frame, then end. toWorkspace gives the
 * direction of the transition.
 */
interface LauncherTransitionable {
  View getContent();

  /**
   * Called before the transition starts.
   */
  void onLauncherTransitionPrepare(Launcher l, boolean animated, boolean toWorkspace);

  /**
   * Called at the beginning of the transition.
   */
  void onLauncherTransitionStart(Launcher l, boolean animated, boolean toWorkspace);

  /**
   * Called between each frame of the transition.
   */
  void onLauncherTransitionStep(Launcher l, float t);

  /**
   * Called at the end of the transition.
   */
  void onLauncherTransitionEnd(Launcher l, boolean animated, boolean toWorkspace);
}
