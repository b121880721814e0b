/*
 * Opens the app whose package a subclass names, or that app's store listing when it is not
 * installed, then closes itself. onCreate asks the package manager for a launch intent; if one
 * exists it logs the event and starts the app. Otherwise it tries a market: link, then an http
 * store link, logs the event on whichever succeeds, and shows a toast if both fail. finish() runs
 * on every path.
 */
package com.seltano.fixifon.inner_activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.seltano.fixifon.BaseActivity;
import com.seltano.fixifon.R;
import com.seltano.fixifon.analytics.AnalyticsHelper;

public abstract class AppLauncherActivity extends BaseActivity {

    /**
     * Appended after the id parameter, so it starts with &; the referrer value inside is already
     * percent-encoded.
     */
    String getApplicationUTMLink(){
        return "&referrer=utm_source%3Dfixifon%26utm_medium%3Dicon";
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageManager packageManager = getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage(getApplicationPackname());
		if (intent != null) {
            AnalyticsHelper.logEvent(getApplicationPackname(), false);
			startActivity(intent);
		}
		else {
			Intent api = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationPackname()+getApplicationUTMLink()));
			Intent alt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationPackname()+getApplicationUTMLink()));

            boolean isStartActivitySucceeded = startActivitySafely(api);
            if(isStartActivitySucceeded){
                AnalyticsHelper.logEvent(getApplicationPackname(), false);
            } else {
                isStartActivitySucceeded = startActivitySafely(alt);
                if(isStartActivitySucceeded){
                    AnalyticsHelper.logEvent(getApplicationPackname(), false);
                } else {
                    onError();
                }
            }

		}
		finish();
	}




    /**
     * Returns false instead of throwing, so onCreate can move on to the next intent.
     */
    private boolean startActivitySafely(Intent api) {
        try{
            startActivity(api);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        } catch (NullPointerException e){
            return false;
        }
    }

    abstract String getApplicationPackname();

	private void onError() {
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.there_is_no_app), Toast.LENGTH_SHORT).show();
	}
}
