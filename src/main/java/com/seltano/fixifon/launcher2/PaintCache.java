/*
 * Per-thread Paint holder whose initial value is null, not a new Paint.
 */
package com.seltano.fixifon.launcher2;

import android.graphics.Paint;

class PaintCache extends SoftReferenceThreadLocal<Paint> {
  @Override
  protected Paint initialValue() {
    return null;
  }
}
