/*
 * Draws a shortcut in three layers: an optional background bitmap, the icon stretched to the
 * drawable's bounds, and an optional overlay on top. Background and overlay are drawn unscaled,
 * with their top-left corner moved up and left by the padding, so the square is centered around
 * the icon.
 */
package com.seltano.fixifon.launcher2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class FixiFastBitmapDrawable extends FastBitmapDrawable {
  private static final String TAG = FixiFastBitmapDrawable.class.getSimpleName();
  private Bitmap mBackground;
  private Bitmap mAd;
  private int mPadding;

  public FixiFastBitmapDrawable(Bitmap b) {
    this(b, null, 0);
  }
  
  public FixiFastBitmapDrawable(Bitmap b, Bitmap background, int padding, Bitmap ad) {
    super(b);
    mAd = ad;
    mBackground = background;
    mPadding = padding;
  }
  
  public FixiFastBitmapDrawable(Bitmap b, Bitmap background, int padding) {
    this(b, background, padding, null);
  }

  @Override
  public void draw(Canvas canvas) {
    final Rect r = getBounds();
    if(mBackground != null) {
      // Example: bounds starting at (14,14) with padding 14 put the background's corner at (0,0).
      canvas.drawBitmap(mBackground, r.left - mPadding, r.top - mPadding, mPaint);
    }
    final Bitmap b = getBitmap();
    if(b != null) {
      canvas.drawBitmap(b, null, r, mPaint);
    }
    if (mAd != null) {
      canvas.drawBitmap(mAd, r.left - mPadding, r.top - mPadding, mPaint);
    }
  }
}
