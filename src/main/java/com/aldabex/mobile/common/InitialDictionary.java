/*
 * Seeds the decoder's dictionary with three placeholder entries standing for reserved codes 0, 1
 * and 2.
 */
package com.aldabex.mobile.common;

import java.util.ArrayList;

public final class InitialDictionary extends ArrayList<String> {
    public InitialDictionary() {
        add("0");
        add("1");
        add("2");
    }
}
