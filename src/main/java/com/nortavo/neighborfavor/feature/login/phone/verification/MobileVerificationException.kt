/*
 * Exception with a message, thrown and logged during SMS code autofill handling.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

class MobileVerificationException(message: String) : Exception(message)
