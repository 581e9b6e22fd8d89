/*
 * Returns a new random version 4 UUID as its 36-character hyphenated string.
 */
package com.nortavo.neighborfavor.analytics.utils;

import java.util.UUID;

public class Uuid {

    public static String generateGuid() {
        return UUID.randomUUID().toString();
    }
}
