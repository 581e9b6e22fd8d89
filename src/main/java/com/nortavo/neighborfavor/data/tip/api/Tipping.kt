/*
 * Parcelable models for the tip on a favor. The nested types are the parts the tipping UI draws:
 * the current tip, a row of selectable pills, the highest amount and the edit-tip screen. Each
 * pill carries a TippingAction, and OpenEditTip wraps a whole Display, so a tap can hand that
 * screen all it needs in one Parcelable.
 */
package com.nortavo.neighborfavor.data.tip.api

import android.os.Parcelable
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import kotlinx.parcelize.Parcelize

/**
 * Extra tip offered for a favor, as TipResponseConverter builds it from an ExtraTipResponse.
 */
@Parcelize
data class Tipping(
    val runnerTip: RunnerTip,
    val tippingContent: TippingContent,
    val maximumTipWarning: Warning,
) : Parcelable {

    /**
     * Label and amount of the tip the runner gets now.
     */
    @Parcelize
    data class RunnerTip(
        val title: String,
        val value: Sum,
    ) : Parcelable

    /**
     * One tip choice in the row; selected marks the one in effect, and action says what a tap
     * does.
     */
    @Parcelize
    data class TippingPill(
        val title: String,
        val value: Sum,
        val tip: Tip,
        val selected: Boolean,
        val action: TippingAction,
    ) : Parcelable

    @Parcelize
    data class MaxTipAmount(
        val title: String,
        val value: Sum,
    ) : Parcelable

    /**
     * What the edit-tip screen shows: the bounds, the current tip and the warnings past them.
     */
    @Parcelize
    data class Display(
        val minimumTip: Sum,
        val maximumTip: Sum,
        val currentTip: Sum,
        val title: String,
        val subTitle: String,
        val profileImageUrl: String,
        val minimumTipWarning: Warning,
        val maximumTipWarning: Warning,
        val action: String,
    ) : Parcelable

    sealed interface TippingAction : Parcelable {
        @Parcelize
        data class AddOtherTip(val title: String) : TippingAction

        @Parcelize
        data class OpenEditTip(val tipDisplay: Display) : TippingAction

        @Parcelize
        data object ActionNotSupported : TippingAction

        @Parcelize
        data object None : TippingAction
    }
}
