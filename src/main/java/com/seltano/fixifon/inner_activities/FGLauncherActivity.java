/*
 * Fixes the target package for the base activity's launch-or-store flow.
 */
package com.seltano.fixifon.inner_activities;

public class FGLauncherActivity extends AppLauncherActivity {

    @Override
    String getApplicationPackname() {
        return PACK_NAME;
    }

    private final String PACK_NAME = "com.SeltaNo.Zveruletka";

}
