/*
 * Converts tip API DTOs into Tipping and TippingContent models. Both public methods delegate to
 * private extension mappers, and each pill receives the content's display so that an open-edit-tip
 * action can carry it. Unknown tip types become UNKNOWN and unknown action strings become
 * ActionNotSupported, so neither case throws.
 */
package com.nortavo.neighborfavor.data.tip.api

import com.brivodor.delivery.shared.tools.log.Madera

private const val TAG = "TipResponseConverter"

class TipResponseConverter {
    fun convertExtraTip(response: ExtraTipResponse): Tipping {
        return Tipping(
            runnerTip = response.summary.runnerTip.toRunnerTipModel(),
            tippingContent = response.summary.tippingContent.toTippingContentModel(),
            maximumTipWarning = response.summary.maximumTipWarning,
        )
    }

    fun convertTippingContent(response: TippingContentDto): TippingContent {
        return response.toTippingContentModel()
    }

    private fun ExtraTipResponse.RunnerTipDto.toRunnerTipModel(): Tipping.RunnerTip {
        return Tipping.RunnerTip(
            title = title,
            value = value,
        )
    }

    /**
     * display is mapped twice: once as the content's own display, and again inside any pill action
     * that opens the edit screen, because the raw DTO is passed down to each pill.
     */
    private fun TippingContentDto.toTippingContentModel(): TippingContent {
        return TippingContent(
            title = title,
            subtitle = subtitle,
            tippingPills = tippingPills.map { value -> value.toModel(display) },
            errorMessage = errorMessage,
            maxTipAmount = maxTipAmount?.toModel(),
            display = display?.toModel(),
        )
    }

    /**
     * editTipInfo is the parent content's display, and a pill with no action gets
     * TippingAction.None.
     */
    private fun TippingPillDto.toModel(editTipInfo: TippingContentDto.DisplayDto?): Tipping.TippingPill {
        return Tipping.TippingPill(
            title = title,
            value = value,
            tip = tip.toModel(),
            selected = selected,
            action = action?.toModel(editTipInfo) ?: Tipping.TippingAction.None
        )
    }

    private fun TippingContentDto.DisplayDto.toModel(): Tipping.Display {
        return Tipping.Display(
            minimumTip = minimumTip,
            maximumTip = maximumTip,
            currentTip = currentTip,
            title = title,
            subTitle = subtitle,
            profileImageUrl = profileImageUrl,
            minimumTipWarning = minWarning,
            maximumTipWarning = maxWarning,
            action = edit,
        )
    }

    private fun TippingContentDto.MaxTipAmountDto.toModel(): Tipping.MaxTipAmount {
        return Tipping.MaxTipAmount(
            title = title,
            value = value,
        )
    }

    /**
     * Matching is on exact strings: "add-other-tip" keeps the title, and "open-edit-tip-screen"
     * needs display data or it yields None. Any other value, such as "foo", yields
     * ActionNotSupported.
     */
    private fun TippingActionDto.toModel(editTipInfo: TippingContentDto.DisplayDto?): Tipping.TippingAction {
        return when(type) {
            "add-other-tip" -> {
                Tipping.TippingAction.AddOtherTip(title)
            }
            "open-edit-tip-screen" -> {
                if (editTipInfo != null) Tipping.TippingAction.OpenEditTip(editTipInfo.toModel())
                else Tipping.TippingAction.None
            }
            else -> Tipping.TippingAction.ActionNotSupported
        }
    }

    /**
     * valueOf is case-sensitive, so "FIXED" maps to FIXED, but "fixed" logs an error and becomes
     * UNKNOWN while the value is still kept.
     */
    private fun TipDto.toModel(): Tip {
        return Tip(
            type = try {
                Tip.Type.valueOf(type)
            } catch (ex: IllegalArgumentException) {
                Madera.e(TAG, "unknown tip type: ${type}", ex)
                Tip.Type.UNKNOWN
            },
            value = value
        )
    }
}
