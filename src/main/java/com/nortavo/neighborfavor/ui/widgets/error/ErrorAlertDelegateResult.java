/*
 * Holds one int result, set in the constructor and only read afterwards.
 */
package com.nortavo.neighborfavor.ui.widgets.error;

public class ErrorAlertDelegateResult {
    private int errorResult;

    public ErrorAlertDelegateResult(int errorResult) {
        this.errorResult = errorResult;
    }

    public int getErrorResult() {
        return errorResult;
    }
}
