/*
 * Starts the app that serves as the gallery through a main selector intent in a new task, shows a
 * toast when none is found, and always finishes.
 */
package com.seltano.fixifon.inner_activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.seltano.fixifon.BaseActivity;
import com.seltano.fixifon.R;

public class FixiGallery extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The catch turns a start that fails after a successful resolve into the same toast.
		if (intent.resolveActivity(getPackageManager()) != null) {
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				onError();
			}
		} else {
			onError();
		}
		finish();
	}

	private void onError() {
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.there_is_no_app), Toast.LENGTH_SHORT).show();
	}
}
