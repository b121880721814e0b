/*
 * Bitmap variant of the base holder, whose initial value is null.
 */
package com.seltano.fixifon.launcher2;

import android.graphics.Bitmap;

class BitmapCache extends SoftReferenceThreadLocal<Bitmap> {
    @Override
    protected Bitmap initialValue() {
        return null;
    }
}
