package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads SDK, which no registry serves here. There is no ad network behind
 * it: initialize reports the placements ready, and show plays a "video" that starts and at once
 * finishes as completed.
 */
public class UnityAds {

    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    public enum UnityAdsError {NOT_INITIALIZED, SHOW_ERROR}

    private static final String[] PLACEMENTS = {"video", "rewardedVideo"};

    private static IUnityAdsListener sListener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        sListener = listener;
        for (String placement : PLACEMENTS) {
            listener.onUnityAdsReady(placement);
        }
    }

    public static boolean isReady() {
        return sListener != null;
    }

    public static void show(Activity activity, String placementId) {
        if (sListener == null) {
            return;
        }
        sListener.onUnityAdsStart(placementId);
        sListener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
