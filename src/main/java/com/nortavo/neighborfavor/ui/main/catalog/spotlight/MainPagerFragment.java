/*
 * Lets a pager page be told to scroll back to its top.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight;

public interface MainPagerFragment {
  void scrollToTop();
}
