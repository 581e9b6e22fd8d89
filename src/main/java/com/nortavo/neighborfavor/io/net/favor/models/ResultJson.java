/*
 * Carries one public, mutable result string whose JSON key matches its field name.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

public class ResultJson {
    public String result;
}
