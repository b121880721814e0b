/*
 * Builds the home screen once, in onCreate. It asks the package manager for every main launcher
 * activity and turns each one into a ShortcutInfo and a shortcut view. New CellLayout pages are
 * added to the workspace as the grid fills. onClick reads the clicked view's tag as a ShortcutInfo
 * and starts its intent.
 */
package com.seltano.fixifon.launcher2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import com.seltano.fixifon.R;

import java.util.List;

/**
 * The home screen: a shortcut for each launchable activity, cell by cell over the workspace's
 * pages. A tap on a shortcut starts its activity.
 */
public class Launcher extends Activity implements View.OnClickListener {
    private Workspace mWorkspace;
    private IconCache mIconCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mWorkspace = (Workspace) findViewById(R.id.workspace);
        mIconCache = new IconCache(this);
        bindShortcuts();
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    private void bindShortcuts() {
        PackageManager packageManager = getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = packageManager.queryIntentActivities(mainIntent, 0);
        int cellsPerPage = CellLayout.COUNT_X * CellLayout.COUNT_Y;
        CellLayout page = null;
        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo app = apps.get(i);
            ShortcutInfo info = new ShortcutInfo();
            info.title = app.loadLabel(packageManager);
            // Setting the component pins the intent to this one activity, and the flags start it
            // in its own task.
            info.intent = new Intent(mainIntent)
                    .setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Position within the page: for i = 21, cellX = 21 % 4 = 1 and cellY = (21 % 16) / 4 =
            // 1, on the second page.
            info.cellX = i % CellLayout.COUNT_X;
            info.cellY = (i % cellsPerPage) / CellLayout.COUNT_X;
            // A new page starts at i = 0, 16, 32 and so on, so page is already set when the first
            // shortcut is added.
            if (i % cellsPerPage == 0) {
                page = new CellLayout(this);
                mWorkspace.addView(page);
            }
            FixiBubbleTextView shortcut = new FixiBubbleTextView(this);
            shortcut.applyFromShortcutInfo(info, mIconCache, false, page.getShortcutsAndWidgets());
            shortcut.setOnClickListener(this);
            page.getShortcutsAndWidgets().addView(shortcut);
        }
    }

    @Override
    public void onClick(View v) {
        // Relies on every clicked view's tag being its ShortcutInfo; any other tag fails the cast.
        startActivity(((ShortcutInfo) v.getTag()).intent);
    }
}
