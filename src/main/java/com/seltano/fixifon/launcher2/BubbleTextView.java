/*
 * A text view that shows a ShortcutInfo as a top icon and a centred label, and keeps that info as
 * its tag.
 */
package com.seltano.fixifon.launcher2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A shortcut of the home screen: its icon above its label.
 */
public class BubbleTextView extends TextView {

    public BubbleTextView(Context context) {
        // Every constructor chains to the three-argument one, so the centred gravity is set on
        // each path.
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        setCompoundDrawablesWithIntrinsicBounds(null, new FastBitmapDrawable(info.getIcon(iconCache)), null, null);
        setText(info.title);
        // Click and layout code read the ShortcutInfo back from this tag.
        setTag(info);
    }
}
