/*
 * Unchecked exception whose fixed message tells the user they were logged out.
 */
package com.nortavo.neighborfavor.exceptions

class UnauthorizedException : RuntimeException("You have been logged out of Favor")
