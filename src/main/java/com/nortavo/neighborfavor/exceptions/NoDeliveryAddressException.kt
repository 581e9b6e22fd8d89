/*
 * Unchecked exception with a fixed message saying the delivery address is unset.
 */
package com.nortavo.neighborfavor.exceptions

class NoDeliveryAddressException : RuntimeException("Delivery address was unset")
