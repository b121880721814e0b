/*
 * Opens a phone dialer and then closes itself. It lists the activities that handle ACTION_DIAL
 * with an empty tel: URI and collects their distinct package names. With exactly one package it
 * starts that app's launch intent, or the dial intent if the app has none. With several packages
 * the dial intent goes to the system, and with none a toast is shown.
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
import java.util.TreeSet;

public class FixiCallActivity extends BaseActivity {

    @SuppressWarnings("unused")
    private static final String TAG = FixiCallActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"));
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // Collect the distinct packages that can handle the dial intent
        TreeSet<String> packages = new TreeSet<String>();
        for(ResolveInfo info : resInfo){
            packages.add(info.activityInfo.packageName);
        }

        // The set counts a package once, so an app with two dial activities still takes this
        // branch.
        if(packages.size() == 1){
            String pack = packages.first();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(pack);
            if(launchIntent != null){
                startActivity(launchIntent);
            }
            else {
                startActivity(intent);
            }
        } else if(packages.size() > 1){
            startActivity(intent);
        } else {

            Toast.makeText(getApplicationContext(), getResources().getString(R.string.there_is_no_app), Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
