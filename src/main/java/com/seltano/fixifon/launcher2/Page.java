package com.seltano.fixifon.launcher2;

import android.view.View;

/**
 * An abstraction of the contents within a paged view.
 */
interface Page {
  /**
   * Indices here count children within this page only, not across the whole paged view.
   */
  int indexOfChildOnPage(View v);

  int getPageChildCount();

  View getChildOnPageAt(int i);

  void removeAllViewsOnPage();

  void removeViewOnPageAt(int i);
}
