/*
 * Defines an internal exception with no message or cause, visible only within this module.
 */
package com.nortavo.neighborfavor.feature.login.base.biometrics

internal class DialogDismissedException : Exception()
