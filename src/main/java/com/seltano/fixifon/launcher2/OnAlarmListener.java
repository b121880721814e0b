package com.seltano.fixifon.launcher2;

/**
 * Used to make classes aware that time has passed.
 */
interface OnAlarmListener {
  /**
   * Called when the given alarm goes off.
   * @param alarm The alarm that went off.
   */
  void onAlarm(Alarm alarm);
}
