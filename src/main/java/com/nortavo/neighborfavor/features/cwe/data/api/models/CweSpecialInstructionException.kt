/*
 * Exception with no message or cause, identified only by its type.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

class CweSpecialInstructionException : Exception()
