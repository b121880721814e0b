/*
 * Base activity that initializes Unity Ads in onCreate with the game id from resources. Subclasses
 * query isAdmobLoaded, call showAdmob and implement onAdmobClosed, which the SDK listener calls
 * when an ad finishes.
 */
package com.seltano.fixifon.fiximult;

import android.os.Bundle;

import com.seltano.fixifon.BaseActivity;
import com.seltano.fixifon.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public abstract class UnityAdsActivity extends BaseActivity
{
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		initializeAdmob();
	}

	protected void initializeAdmob()
	{
		UnityAds.initialize(this, getString(R.string.unity_ads_gameid), new IUnityAdsListener() {
			@Override
			public void onUnityAdsReady(String s) {

			}

			@Override
			public void onUnityAdsStart(String s) {

			}

			@Override
			public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
				// Called for every finish state, whether completed, skipped or errored, so
				// subclasses cannot tell them apart here.
				onAdmobClosed();
			}

			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

			}
		}, false);
	}

	private void requestNewInterstitial()
	{

	}

	protected boolean isAdmobLoaded()
	{
		return UnityAds.isReady();
	}

	protected void showAdmob( boolean withSkip )
	{
		if( UnityAds.isReady() )
		{
			// withSkip picks the "video" placement and otherwise "rewardedVideo"; when no ad is
			// ready, nothing is shown and onAdmobClosed is not called.
			String placementId = withSkip ? "video" : "rewardedVideo";
			UnityAds.show(this, placementId);
		}
	}

	protected abstract void onAdmobClosed();
}
