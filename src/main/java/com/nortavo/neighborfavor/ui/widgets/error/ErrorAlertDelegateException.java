/*
 * Checked exception type with no fields or constructors of its own.
 */
package com.nortavo.neighborfavor.ui.widgets.error;

public class ErrorAlertDelegateException extends Exception {
}
