/*
 * Measures every child to exactly one cell and places it at the cell that its ItemInfo tag names.
 */
package com.seltano.fixifon.launcher2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the shortcuts of a CellLayout out on its grid, each in the cell that its ItemInfo names.
 */
public class ShortcutAndWidgetContainer extends ViewGroup {
    private final int mCellWidth;
    private final int mCellHeight;

    ShortcutAndWidgetContainer(Context context, int cellWidth, int cellHeight) {
        super(context);
        mCellWidth = cellWidth;
        mCellHeight = cellHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child's tag must be an ItemInfo; any other tag type fails the cast.
            ItemInfo info = (ItemInfo) child.getTag();
            // With 270 by 480 cells, cellX 1 and cellY 2 give a box from (270, 960) to (540,
            // 1440).
            int left = info.cellX * mCellWidth;
            int top = info.cellY * mCellHeight;
            child.layout(left, top, left + mCellWidth, top + mCellHeight);
        }
    }
}
