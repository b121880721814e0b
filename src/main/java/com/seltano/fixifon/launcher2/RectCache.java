/*
 * Per-thread Rect holder whose initial value is a new, empty Rect.
 */
package com.seltano.fixifon.launcher2;

import android.graphics.Rect;

class RectCache extends SoftReferenceThreadLocal<Rect> {
  @Override
  protected Rect initialValue() {
    return new Rect();
  }
}
