package com.nortavo.neighborfavor.ui.address.detail

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

/**
 * A short message shown as a toast, such as the required-fields message of a failed validation.
 */
data class ShowErrorToast(val message: StringModel) : AddressDetailViewEffect()
