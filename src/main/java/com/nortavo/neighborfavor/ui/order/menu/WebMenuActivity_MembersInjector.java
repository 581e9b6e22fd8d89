/*
 * Assigns the web menu presenter into the activity's presenter field, unchecked.
 */
package com.nortavo.neighborfavor.ui.order.menu;

public final class WebMenuActivity_MembersInjector {
  public static void injectPresenter(WebMenuActivity instance, WebMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
