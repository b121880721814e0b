package com.seltano.fixifon.launcher2;

/**
 * An item of the home screen, and where it sits: its cell on its page's grid.
 */
class ItemInfo {
    int cellX;
    int cellY;
}
