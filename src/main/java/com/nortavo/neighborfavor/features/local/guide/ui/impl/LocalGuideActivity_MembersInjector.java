/*
 * Writes a home.ui.api HomeNavigation directly into LocalGuideActivity's field. It replaces any
 * earlier value and does no null check.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl;

import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation;

public final class LocalGuideActivity_MembersInjector {
  public static void injectHomeNavigation(LocalGuideActivity instance,
                                          HomeNavigation homeNavigation) {
    instance.homeNavigation = homeNavigation;
  }
}
