/*
 * Splits the display into a COUNT_X by COUNT_Y grid and hands the cell size to its single child.
 * It measures that child and lays it out to fill the whole page.
 */
package com.seltano.fixifon.launcher2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

/**
 * One page of the home screen: a grid of cells, each a share of the screen. Its one child, its
 * ShortcutAndWidgetContainer, holds the shortcuts.
 */
public class CellLayout extends ViewGroup {
    static final int COUNT_X = 4;
    static final int COUNT_Y = 4;

    private final int mCellWidth;
    private final int mCellHeight;
    private final ShortcutAndWidgetContainer mShortcutsAndWidgets;

    public CellLayout(Context context) {
        super(context);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Uses the whole display, not the view's own size. A 1080 by 1920 screen gives cells of
        // 270 by 480 pixels, and any remainder of the division is dropped.
        mCellWidth = metrics.widthPixels / COUNT_X;
        mCellHeight = metrics.heightPixels / COUNT_Y;
        mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context, mCellWidth, mCellHeight);
        addView(mShortcutsAndWidgets);
    }

    public int getCellWidth() {
        return mCellWidth;
    }

    public int getCellHeight() {
        return mCellHeight;
    }

    public ShortcutAndWidgetContainer getShortcutsAndWidgets() {
        return mShortcutsAndWidgets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child gets exactly the page's measured size, so it can place cells from the page's
        // origin.
        measureChild(mShortcutsAndWidgets,
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mShortcutsAndWidgets.layout(0, 0, r - l, b - t);
    }
}
