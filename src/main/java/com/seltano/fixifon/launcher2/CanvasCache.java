/*
 * Supplies a new Canvas, with no bitmap attached, as the initial value.
 */
package com.seltano.fixifon.launcher2;

import android.graphics.Canvas;

class CanvasCache extends SoftReferenceThreadLocal<Canvas> {
    @Override
    protected Canvas initialValue() {
        return new Canvas();
    }
}
