package com.seltano.fixifon.launcher2;

/*
 * Used by drag-and drop helpers to scroll within a container.
 */
public interface DragScroller {
    public void scrollLeft();
    public void scrollRight();
    /**
     * Receives the drag position and the scroll direction; the boolean result goes back to the
     * drag helper.
     */
    public boolean onEnterScrollArea(int x, int y, int direction);
    public boolean onExitScrollArea();
}
