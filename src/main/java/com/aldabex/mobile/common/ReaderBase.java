/*
 * Empty base class; the int constructor ignores its argument.
 */
package com.aldabex.mobile.common;

public abstract class ReaderBase {
    public ReaderBase(int flags) {
        this();
    }

    public ReaderBase() {}
}
