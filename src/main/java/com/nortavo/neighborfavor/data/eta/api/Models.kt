/*
 * Converts a service DTO to PreAskEta, copying both fields unchanged.
 */
package com.nortavo.neighborfavor.data.eta.api

import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto

public fun PreAskEtaDto.toDomain(): PreAskEta = PreAskEta(merchantId = merchantId, preAskEta = preAskEta)
