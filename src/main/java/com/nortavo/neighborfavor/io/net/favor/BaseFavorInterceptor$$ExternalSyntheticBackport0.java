/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortavo.neighborfavor.io.net.favor;

public final class BaseFavorInterceptor$$ExternalSyntheticBackport0 {}
