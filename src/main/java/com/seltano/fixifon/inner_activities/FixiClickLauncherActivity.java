/*
 * Names the package that the base activity launches, or sends the user to the store for when it is
 * absent.
 */
package com.seltano.fixifon.inner_activities;

public class FixiClickLauncherActivity extends AppLauncherActivity {

    @Override
    String getApplicationPackname() {
        return PACK_NAME;
    }

    private final String PACK_NAME = "com.seltano.Fixiclicker";

}
