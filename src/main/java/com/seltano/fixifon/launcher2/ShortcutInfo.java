package com.seltano.fixifon.launcher2;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * A shortcut of the home screen: its label and the intent that a tap starts.
 */
public class ShortcutInfo extends ItemInfo {
    public CharSequence title;
    public Intent intent;

    public Bitmap getIcon(IconCache iconCache) {
        return iconCache.getIcon(intent);
    }

    @Override
    public String toString() {
        return "ShortcutInfo{title=" + title + ", intent=" + intent + '}';
    }
}
