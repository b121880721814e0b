package com.seltano.fixifon.launcher2;

import android.view.View;

/**
 * Implemented by views a drag can start from. They are told how the drag ended, by drop or by
 * fling-to-delete, once the dragged view is gone.
 */
public interface DragSource {
    /**
     * This method is called to notify the source object that the drag has ended and
     * the dragged view is now gone.
     */
    void onDropCompleted(View target, DropTarget.DragObject d, boolean success, boolean deferDrop);

    /**
     * A boolean which indicates whether or not fling-to-delete is supported by this drag source.
     */
    boolean supportsFlingToDelete();

    /**
     * This method is called to notify the source object that a fling-to-delete gesture was made,
     * and the dragged view is now gone.
     */
    void onFlingToDeleteCompleted();
}
