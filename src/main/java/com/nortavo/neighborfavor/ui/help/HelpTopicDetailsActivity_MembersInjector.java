/*
 * Sets the contact menu field of a HelpTopicDetailsActivity through one static method.
 */
package com.nortavo.neighborfavor.ui.help;

import com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu;

public final class HelpTopicDetailsActivity_MembersInjector {
  public static void injectFavorBottomSheetContactMenu(
      HelpTopicDetailsActivity instance,
      FavorBottomSheetContactMenu favorBottomSheetContactMenu) {
    // The field is assigned directly, replacing any earlier value.
    instance.favorBottomSheetContactMenu = favorBottomSheetContactMenu;
  }
}
