/*
 * Three independent static setters give a SavedAddressActivity its SavedAddressPresenter,
 * WarningUtil and DialogUtilProvider by direct field assignment. Each setter overwrites whatever
 * the field held and stores a null argument unchanged. It throws NullPointerException if the
 * activity is null.
 */
package com.nortavo.neighborfavor.ui.address.saved;

import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider;

public final class SavedAddressActivity_MembersInjector {
  public static void injectSavedAddressPresenter(SavedAddressActivity savedAddressActivity,
      SavedAddressPresenter savedAddressPresenter) {
    savedAddressActivity.savedAddressPresenter = savedAddressPresenter;
  }

  public static void injectWarningUtil(SavedAddressActivity savedAddressActivity,
      WarningUtil warningUtil) {
    savedAddressActivity.warningUtil = warningUtil;
  }

  public static void injectDialogUtilProvider(SavedAddressActivity savedAddressActivity,
      DialogUtilProvider dialogUtilProvider) {
    savedAddressActivity.dialogUtilProvider = dialogUtilProvider;
  }
}
