package com.nortavo.neighborfavor.di

import javax.inject.Scope

/**
 * Scope of the bindings that live as long as one SessionComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserSessionScope
