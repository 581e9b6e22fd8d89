/*
 * Unchecked exception with a fixed message about unusable location services.
 */
package com.nortavo.neighborfavor.exceptions

class NoLocationServicesException : RuntimeException("Location services are turned off or unavailable")
