package com.aldabex.mobile.auth.common

import java.security.cert.X509Certificate

/** True while the certificate is inside its validity period. */
val X509Certificate.isValid: Boolean
    get() = runCatching { checkValidity() }.isSuccess

fun X509Certificate.describe(): String =
    "subject=${subjectX500Principal.name}, issuer=${issuerX500Principal.name}, " +
        "serial=${serialNumber.toString(16)}, notBefore=$notBefore, notAfter=$notAfter"
