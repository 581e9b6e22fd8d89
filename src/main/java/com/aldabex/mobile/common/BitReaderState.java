/*
 * Mutable bit cursor that LZString.readBits advances while reading encoded text.
 */
package com.aldabex.mobile.common;

public final class BitReaderState {
    public char current;
    public int bitsLeft;
    public int position;
}
