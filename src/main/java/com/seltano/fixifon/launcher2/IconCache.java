/*
 * Loads each activity's icon from the package manager, draws it into a square ARGB bitmap of 48
 * dp, and keeps it per component name. Later calls return the same bitmap.
 */
package com.seltano.fixifon.launcher2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Each activity's icon as a bitmap of the launcher's icon size, made once per component.
 */
public class IconCache {
    private static final int ICON_SIZE_DP = 48;

    private final PackageManager mPackageManager;
    private final int mIconSize;
    private final HashMap<ComponentName, Bitmap> mIcons = new HashMap<>();

    public IconCache(Context context) {
        mPackageManager = context.getPackageManager();
        // Rounds to whole pixels: at density 2.625 this is 48 * 2.625 + 0.5 = 126.5, which the
        // cast turns into 126.
        mIconSize = (int) (ICON_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Synchronized, so two threads cannot both miss the map and build the same icon.
     */
    public synchronized Bitmap getIcon(Intent intent) {
        ComponentName component = intent.getComponent();
        Bitmap icon = mIcons.get(component);
        if (icon == null) {
            Drawable drawable;
            try {
                drawable = mPackageManager.getActivityIcon(component);
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown component gets the default icon, which is then cached under that
                // component too.
                drawable = mPackageManager.getDefaultActivityIcon();
            }
            icon = Bitmap.createBitmap(mIconSize, mIconSize, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, mIconSize, mIconSize);
            drawable.draw(new Canvas(icon));
            mIcons.put(component, icon);
        }
        return icon;
    }
}
