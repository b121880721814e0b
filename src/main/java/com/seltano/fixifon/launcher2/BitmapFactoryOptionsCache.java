/*
 * Supplies a new default BitmapFactory.Options whenever the base holder asks for an initial value.
 */
package com.seltano.fixifon.launcher2;

import android.graphics.BitmapFactory;

class BitmapFactoryOptionsCache extends SoftReferenceThreadLocal<BitmapFactory.Options> {
    @Override
    protected BitmapFactory.Options initialValue() {
        return new BitmapFactory.Options();
    }
}
