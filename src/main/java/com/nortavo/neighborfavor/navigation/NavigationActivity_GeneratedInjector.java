/*
 * Declares the method a component uses to inject a NavigationActivity's members.
 */
package com.nortavo.neighborfavor.navigation;

public interface NavigationActivity_GeneratedInjector {

    void injectNavigationActivity(NavigationActivity navigationActivity);
}
