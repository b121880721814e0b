/*
 * Starts the device's email app through a main selector intent in a new task, or shows a toast
 * when nothing resolves, then finishes.
 */
package com.seltano.fixifon.inner_activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.seltano.fixifon.BaseActivity;
import com.seltano.fixifon.R;

public class FixiMail extends BaseActivity {

	@SuppressWarnings("unused")
	private static final String TAG = FixiMail.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageManager localPackageManager = getPackageManager();
		Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
		// setFlags replaces any flags already on the intent instead of adding to them.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (intent.resolveActivity(localPackageManager) != null) {
			startActivity(intent);
		}
		else {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.there_is_no_app), Toast.LENGTH_SHORT).show();
		}
		// Runs on both paths, so this activity never stays visible.
		finish();
	}
}
