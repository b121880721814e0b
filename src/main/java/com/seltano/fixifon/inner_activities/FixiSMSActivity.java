/*
 * Opens a messaging app and closes itself. It queries the activities that can view an sms: URI,
 * takes the package of the first match, and starts that package's launch intent. An empty result,
 * or any exception while starting, leads to a toast.
 */
package com.seltano.fixifon.inner_activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.seltano.fixifon.BaseActivity;
import com.seltano.fixifon.R;

import java.util.List;

public class FixiSMSActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageManager packageManager = getPackageManager();
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("sms:"));
		List<ResolveInfo> resInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (!resInfo.isEmpty()) {
			// When several apps match, the first entry wins and no chooser is shown.
			String pack = resInfo.get(0).activityInfo.packageName;
			Intent launchIntent = packageManager.getLaunchIntentForPackage(pack);
			try {
				startActivity(launchIntent);
			} catch (Exception e) {
				onError();
			}
		}
		else {
			onError();
		}
		finish();
	}

	private void onError() {
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.there_is_no_app), Toast.LENGTH_SHORT).show();
	}
}
