/*
 * Effect carrying an error title and message, both as string models.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class OnError(
  val errorTitle: StringModel,
  val errorMessage: StringModel,
) : AddressDetailViewEffect()
