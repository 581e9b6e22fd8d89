/*
 * Holds the encoded text that LZString.readBits indexes through BitReaderState.position.
 */
package com.aldabex.mobile.common;

public final class CompressedStringReader extends ReaderBase {
    public final String input;

    public CompressedStringReader(String input) {
        super(0);
        this.input = input;
    }
}
