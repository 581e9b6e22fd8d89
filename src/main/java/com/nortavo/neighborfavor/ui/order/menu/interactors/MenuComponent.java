/*
 * Declares two inject methods, one per activity type; an implementation supplies each given
 * activity's dependencies.
 */
package com.nortavo.neighborfavor.ui.order.menu.interactors;

import com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity;
import com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity;

public interface MenuComponent {
  void inject(NoMenuActivity activity);
  void inject(EditCartItemActivity activity);
}
