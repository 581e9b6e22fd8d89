/*
 * Signals a logged-out session with a fixed user-facing message.
 */
package com.nortavo.neighborfavor.tools.exceptions

class UnauthorizedException : RuntimeException("You have been logged out of Favor")
