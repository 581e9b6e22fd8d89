/*
 * Converts an ETA service transfer object into the PreAskEta domain model.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.mappers

import com.nortavo.neighborfavor.data.eta.api.PreAskEta
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto

class PreAskEtaMapper : (PreAskEtaDto) -> PreAskEta {
    /**
     * Copies merchantId and preAskEta field for field.
     */
    override fun invoke(dto: PreAskEtaDto): PreAskEta = PreAskEta(
        merchantId = dto.merchantId,
        preAskEta = dto.preAskEta
    )
}
