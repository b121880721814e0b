package com.seltano.fixifon.launcher2;

import android.content.ComponentName;

/**
 * Extension of ItemInfo that carries the ComponentName of the item being added.
 */
class PendingAddItemInfo extends ItemInfo {
  /**
   * Not set in this class; it stays null until a caller assigns it.
   */
  ComponentName componentName;
}
