/*
 * Lays the pages out one container width apart along x and shows the current page by scrolling the
 * container to it. The touch handling takes a gesture from the children once it moves sideways
 * past the touch slop. On release it moves one page in the direction given by the sign of the
 * horizontal distance.
 */
package com.seltano.fixifon.launcher2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The home screen's pages (CellLayout), side by side; a horizontal swipe moves to the next or the
 * previous page.
 */
public class Workspace extends ViewGroup {
    private final int mTouchSlop;
    private int mCurrentPage;
    private float mDownX;
    private boolean mSwiping;

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    void snapToPage(int page) {
        // Clamps to the existing pages: asking for page 5 with 3 pages gives 2, and with no pages
        // min gives -1, which max lifts to 0.
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        // Reapplies the scroll after layout, because the page width that the offset depends on may
        // have changed.
        scrollTo(mCurrentPage * width, 0);
    }

    /**
     * Takes the gesture from the shortcuts once it has moved sideways beyond the touch slop.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mSwiping = Math.abs(ev.getX() - mDownX) > mTouchSlop;
                break;
        }
        // Once this returns true, the framework sends the rest of the gesture to onTouchEvent and
        // the children get a cancel.
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float deltaX = ev.getX() - mDownX;
                // A finger moving left gives a negative delta and shows the next page; any move
                // within the slop leaves the page as it is.
                if (deltaX < -mTouchSlop) {
                    snapToPage(mCurrentPage + 1);
                } else if (deltaX > mTouchSlop) {
                    snapToPage(mCurrentPage - 1);
                }
                mSwiping = false;
                break;
        }
        // Returning true keeps the following events of the gesture coming here.
        return true;
    }
}
