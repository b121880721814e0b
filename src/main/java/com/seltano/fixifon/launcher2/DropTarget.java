package com.seltano.fixifon.launcher2;

/**
 * A view that a dragged item can be dropped on.
 */
public interface DropTarget {
    /**
     * What is being dragged.
     */
    class DragObject {
    }
}
