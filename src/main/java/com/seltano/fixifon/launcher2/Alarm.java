package com.seltano.fixifon.launcher2;

/**
 * An alarm that tells its OnAlarmListener that time has passed.
 */
public class Alarm {
}
