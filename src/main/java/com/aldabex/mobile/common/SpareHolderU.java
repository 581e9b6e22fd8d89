/*
 * Final class that declares no fields, methods or constructors.
 */
package com.aldabex.mobile.common;

public final class SpareHolderU {
}
