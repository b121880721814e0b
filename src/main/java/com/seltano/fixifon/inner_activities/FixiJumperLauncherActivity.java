/*
 * Gives the base launcher a fixed package to open, or to look up in the store.
 */
package com.seltano.fixifon.inner_activities;

public class FixiJumperLauncherActivity extends AppLauncherActivity {

    @Override
    String getApplicationPackname() {
        return PACK_NAME;
    }

    private final String PACK_NAME = "com.KBProduction.FixiJumper";

}
