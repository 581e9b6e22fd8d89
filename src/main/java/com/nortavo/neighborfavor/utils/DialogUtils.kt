/*
 * Builds FavorDialog instances from a Warning's announcement, turning each announcement Action
 * into a button whose click reports the warning id and action title to an optional
 * DialogActionClickListener. createDialogForWarning returns an unshown dialog with one button per
 * action, or a single OK button when there are none. showNonBlockingWarningsDialog and
 * showRestrictedStopModal build the dialog and show it at once. getAnnouncementAction picks each
 * button's behaviour: open saved addresses, contact through the first contact option, or only
 * report the click. hasActions, isTypePrimary and isTypeSecondary are the shared guards, and type
 * matching is case-insensitive.
 */
package com.nortavo.neighborfavor.utils

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.views.FavorDialog
import rx.functions.Action1

object DialogUtils {

    /**
     * Returns the last action whose type is "primary", because each match overwrites the previous
     * one; for example, actions [primary A, secondary S, primary B] give B. Returns null when the
     * announcement is null, has no actions, or has no primary action.
     */
    @JvmStatic
    fun getPrimaryAction(announcement: Announcement?): Action? {
        var primaryAction: Action? = null
        if (hasActions(announcement)) {

            // The !! operators cannot fail here because hasActions has already checked that the
            // announcement and its actions list are non-null.
            announcement!!.actions!!.forEach { action ->
                if (isTypePrimary(action)) primaryAction = action
            }
        }
        return primaryAction
    }

    /**
     * Returns the last action whose type is "secondary", or null when the announcement is null, has
     * no actions, or has no secondary action.
     */
    @JvmStatic
    fun getSecondaryAction(announcement: Announcement?): Action? {
        var secondaryAction: Action? = null
        if (hasActions(announcement)) {
            announcement!!.actions!!.forEach { action ->
                if (isTypeSecondary(action)) secondaryAction = action
            }
        }
        return secondaryAction
    }

    @JvmStatic
    fun createDialogForWarning(
        context: Context,
        warning: Warning,
        hasMarket: Boolean = false,
        isCancellable: Boolean = true,
        dialogActionClickListener: DialogActionClickListener? = null
    ): FavorDialog {
        val actions: MutableList<FavorDialog.DialogAction> = Lists.newArrayList()

        // Requires a non-null announcement with a non-null actions list; !! throws otherwise.
        // Buttons keep the order of the announcement's actions.
        warning.announcement!!.actions!!.forEach { action ->
            val actionCTA: Action1<Void> = getAnnouncementAction(
                context,
                warning.id,
                action,
                hasMarket,
                dialogActionClickListener
            )

            actions.add(FavorDialog.DialogAction(action, actionCTA))
        }

        // An empty actions list still produces a closable dialog, through an OK button whose
        // callback does nothing.
        if (actions.size == 0) {
            actions.add(
                FavorDialog.DialogAction(
                    context.getString(R.string.dialog_ok),
                    Action1 { /* do nothing, close modal */ })
            )
        }

        // A null iconUrl yields a null icon Uri, so the dialog is built without an icon.
        val dialog: FavorDialog = FavorDialog.Builder(
            context,
            warning.announcement!!.title,
            warning.announcement!!.description
        )
            .setIconUri(if (warning.announcement!!.iconUrl != null) Uri.parse(warning.announcement!!.iconUrl) else null)
            .setActions(actions)
            .setIsCancelable(isCancellable)
            .build()

        // Every dismissal is forwarded to the listener, if there is one.
        dialog.setOnDismissListener {
            dialogActionClickListener?.onDialogDismissed()
        }
        return dialog
    }

    /**
     * Only the first warning in the list is shown, and an empty list shows nothing. A null
     * announcement or a null actions list gives a dialog with no buttons. Dismissal calls
     * onDismiss rather than any DialogActionClickListener.
     */
    fun showNonBlockingWarningsDialog(
        context: Context,
        warningList: List<Warning>,
        onRestrictedConfirmation: (warningId: String, type: String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        if (warningList.isNotEmpty()) {
            val warning = warningList[0]
            val announcement = warning.announcement
            val actions = if (announcement != null) {
                announcement.actions?.map { action ->
                    FavorDialog.DialogAction(action, Action1 {
                        // The id match is exact and case-sensitive. For any other warning id, or
                        // when the action type is null, the button callback does nothing.
                        if ("merchant-id-verification-check" == warning.id) warning.id?.let { id ->
                            action.type?.let { type ->
                                onRestrictedConfirmation.invoke(
                                    id,
                                    type
                                )
                            }
                        }
                    })
                } ?: ArrayList()
            } else {
                ArrayList()
            }

            FavorDialog.Builder(
                context,
                announcement?.title,
                announcement?.description,
            )
                .setIconUri(announcement?.iconUrl?.let { Uri.parse(it) })
                .setActions(actions)
                .setOnDismissListener { onDismiss() }
                .setIsCancelable(true)
                .build()
                .show()
        }
    }

    fun showRestrictedStopModal(
        context: Context,
        warning: Warning,
        dialogActionClickListener: DialogActionClickListener?
    ) {
        val announcement = warning.announcement

        // Does nothing without an announcement or actions. Only the first action is shown, and its
        // click is reported to the listener.
        if (announcement != null && hasActions(announcement)) {
            val action: Action = announcement
                .actions!![0]
            // The click goes through onWarningClicked, so the listener gets the warning id and
            // action title.
            val primaryAction = FavorDialog.DialogAction(action, Action1 {
                onWarningClicked(dialogActionClickListener, warning.id, action)
            })
            val dialog: FavorDialog = FavorDialog.Builder(
                context,
                announcement.title,
                announcement.description
            )
                .setIconUri(announcement.iconUrl?.let { Uri.parse(it) })
                .setAction(primaryAction)
                .setIsCancelable(true)
                .setOnDismissListener { dialog: DialogInterface? ->
                    dialogActionClickListener?.onDialogDismissed()
                }
                .build()
            dialog.show()
        }
    }

    /**
     * Choice order: a primary action on a "market-near-zone" or "market-out-of-zone" warning
     * (ignoring case) opens saved addresses, but only when hasMarket is true. Otherwise an action
     * with contactOptions contacts through its first option, and any remaining action just reports
     * the click. Example: id "Market-Out-Of-Zone", type "PRIMARY" and hasMarket true opens
     * SavedAddressActivity; the same action with hasMarket false falls through to the contact
     * check.
     */
    private fun getAnnouncementAction(
        context: Context,
        warningId: String?,
        action: Action,
        hasMarket: Boolean,
        dialogActionClickListener: DialogActionClickListener?
    ): Action1<Void> {
        val isMarketNearZone = "market-near-zone".equals(warningId, ignoreCase = true)
        val isMarketOutOfZone =
            "market-out-of-zone".equals(warningId, ignoreCase = true)
        if ((isMarketNearZone || isMarketOutOfZone) && isTypePrimary(action) && hasMarket) {
            return Action1 {
                // The click is reported before navigation starts.
                onWarningClicked(dialogActionClickListener, warningId, action)
                context.startActivity(SavedAddressActivity.createFromEntry().buildIntent(context))
            }
        } else {
            val contactOptions = action.contactOptions
            return if (contactOptions != null) {
                Action1 {
                    onWarningClicked(dialogActionClickListener, warningId, action)
                    ContactUtils.contact(context, contactOptions[0])
                }
            } else {
                Action1 { onWarningClicked(dialogActionClickListener, warningId, action) }
            }
        }
    }

    /**
     * Does nothing without a listener. Either bundle value may be null, because warningId and
     * action.title are passed through unchanged.
     */
    private fun onWarningClicked(
        dialogActionClickListener: DialogActionClickListener?,
        warningId: String?,
        action: Action
    ) {
        if (dialogActionClickListener != null) {
            val params = Bundle()
            params.putString("warning_id", warningId)
            params.putString("action_title", action.title)
            dialogActionClickListener.onActionClicked(params, action)
        }
    }

    /**
     * True only for a non-null announcement whose actions list is non-null and non-empty.
     */
    @JvmStatic
    fun hasActions(announcement: Announcement?): Boolean {
        return if (announcement != null && announcement.actions!= null) {
            !announcement.actions.isNullOrEmpty()
        } else {
            false
        }
    }

    /**
     * A null action or a null type gives false.
     */
    private fun isTypePrimary(action: Action?): Boolean {
        return action != null && "primary".equals(action.type, ignoreCase = true)
    }

    fun isTypeSecondary(action: Action?): Boolean {
        return action != null && "secondary".equals(action.type, ignoreCase = true)
    }

    /**
     * onDialogDismissed is called from the dismiss listeners in createDialogForWarning and
     * showRestrictedStopModal.
     */
    interface DialogActionClickListener {
        fun onActionClicked(attributes: Bundle, action: Action)
        fun onDialogDismissed()
    }
}
