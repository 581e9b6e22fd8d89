/*
 * Lists three single sign-on clients as plain constants without data.
 */
package com.nortavo.neighborfavor.feature.login.base

enum class SSOClients {
    HEB,
    APPLE,
    GOOGLE
}
