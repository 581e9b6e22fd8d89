/*
 * Lists the three session states that AuthKey derives from its fields.
 */
package com.nortavo.neighborfavor.bl.session

enum class AuthenticationType {
    LOGGED_IN,
    LOGGED_OUT,
    ANONYMOUS;
}
