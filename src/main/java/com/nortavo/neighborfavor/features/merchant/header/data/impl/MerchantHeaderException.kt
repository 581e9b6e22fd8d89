/*
 * Exception type thrown when a merchant fee request fails.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.impl

class MerchantHeaderException(override val message: String) : IllegalStateException(message)
