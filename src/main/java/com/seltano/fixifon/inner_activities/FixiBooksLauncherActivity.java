/*
 * Supplies one fixed package name, so the base activity opens that app or its store listing.
 */
package com.seltano.fixifon.inner_activities;

public class FixiBooksLauncherActivity extends AppLauncherActivity {

    @Override
    String getApplicationPackname() {
        return PACK_NAME;
    }

    private final String PACK_NAME = "com.trilobitesoft.kc.kids.game.fixiki.children.tales.fiksiki.baby.books";

}
