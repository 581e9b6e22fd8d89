/*
 * Returns a new random UUID as its standard 36-character string form.
 */
package com.nortavo.neighborfavor.utils;

import java.util.UUID;

public class Uuid {

    public static String generateGuid() {
        return UUID.randomUUID().toString();
    }

}
