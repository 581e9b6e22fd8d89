/*
 * Offers the ways to contact support for one help topic target, either by opening the only
 * available option straight away or by showing a bottom sheet of options. build stamps chat
 * options with the topic's favor data and keeps chat or SMS, never both. It then either contacts
 * the single option or fills a sheet whose item ids are ContactChannel ordinals. It sends a press
 * analytics event in both paths. The click listener reads the activity and ctaTitle fields that
 * build assigns, so build must run before any sheet item can be tapped.
 */
package com.nortavo.neighborfavor.ui.widgets

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.favor.api.models.contact.Chat
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption
import com.nortavo.neighborfavor.data.favor.api.models.contact.Metadata
import com.nortavo.neighborfavor.features.help.data.api.analytics.HelpAnalyticsEvents
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopic
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicTarget
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.nortavo.neighborfavor.utils.ContactChannel
import com.nortavo.neighborfavor.utils.ContactUtils

class FavorBottomSheetContactMenu(
    private val analyticsEventManager: AnalyticsEventManager
) {

    /**
     * Set by build and read later by the sheet's click listener, which contacts through this
     * activity.
     */
    private lateinit var activity: Activity
    private lateinit var ctaTitle: String

    fun build(
        activity: Activity,
        topic: HelpTopic,
        target: HelpTopicTarget,
        button: View,
        buildForSingleMenuItem: Boolean
    ) {
        this.activity = activity
        this.ctaTitle = target.title

        // Holds the chat of the last CHAT option seen; it stays null when no CHAT option exists or
        // that option's chat is null.
        var chat: Chat? = null
        target.contactOptions.forEach {
            if (it.type == ContactChannel.CHAT.tag) {
                var favorId = topic.favorId
                var helpTopicReason = topic.helpTopicReason
                // Mutates the option object inside target.contactOptions, so the metadata travels
                // with it into ContactUtils.contact from either path below.
                it.metadata = Metadata(
                    favorId,
                    helpTopicReason
                )
                chat = it.chat
            }
        }

        // Chat replaces SMS when available; otherwise the chat option is hidden
        val contactOptions = if (chat != null) {
            // For example, with options [EMAIL, SMS, CHAT] and a non-null chat the list becomes
            // [EMAIL, CHAT]; with a null chat it becomes [EMAIL, SMS].
            target.contactOptions.filter { it.type != ContactChannel.SMS.tag }
        } else {
            target.contactOptions.filter { it.type != ContactChannel.CHAT.tag }
        }

        // When buildForSingleMenuItem is true, the sheet is shown even for a single option.
        if (!buildForSingleMenuItem) {
            // Counts the filtered list, so a single visible option skips the sheet.
            if (contactOptions.size == 1) {
                val contactOption = contactOptions[0]

                // The host activity decides which analytics event is sent: a help press tagged
                // "help-topics-details" inside OrderDetailsActivity, a contact press everywhere
                // else.
                if (activity is OrderDetailsActivity) {
                    analyticsEventManager.sendEvent(
                        HelpAnalyticsEvents.HelpPressAnalyticsEvent(
                            "help-topics-details", bundleOf(
                                "topic_id" to topic.topicId,
                                "cta_title" to ctaTitle
                            )
                        )
                    )
                } else {
                    analyticsEventManager.sendEvent(
                        HelpAnalyticsEvents.ContactPressAnalyticsEvent(
                            params = bundleOf(
                                "topic_id" to topic.topicId,
                                "cta_title" to ctaTitle
                            )
                        )
                    )
                }

                ContactUtils.contact(activity, contactOption)

                // ContactUtils decides whether the option counts as support chat; only then is the
                // current screen closed.
                if (ContactUtils.isSupportChatContact(contactOption)) {
                    activity.finish()
                }
                // Returning here skips building the sheet and sending the second analytics event
                // below.
                return
            }
        }

        // Background and item text colours come from the app's colour resources, resolved against
        // the button's context.
        val bottomSheetBuilder = BottomSheetBuilder(button.context)
            .setMode(0)
            .setBackgroundColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.background_raised
                )
            )
            .setItemTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.foreground_primary
                )
            )
        // Items and listeners are built from the same filtered list, so every item shown has a
        // matching option for its click branch.
        addMenuItems(bottomSheetBuilder, contactOptions)
        addMenuItemClickListeners(bottomSheetBuilder, contactOptions)
        // The dialog is created before the press event is sent, and it is shown only after that
        // event.
        val bottomSheetDialog = bottomSheetBuilder.createDialog()
        if (activity is OrderDetailsActivity) {
            analyticsEventManager.sendEvent(
                HelpAnalyticsEvents.HelpPressAnalyticsEvent(
                    "help-topics-details", bundleOf(
                        "topic_id" to topic.topicId,
                        "cta_title" to ctaTitle
                    )
                )
            )
        } else {
            analyticsEventManager.sendEvent(
                HelpAnalyticsEvents.ContactPressAnalyticsEvent(
                    params = bundleOf(
                        "topic_id" to topic.topicId,
                        "cta_title" to ctaTitle
                    )
                )
            )
        }


        bottomSheetDialog.show()
    }

    private fun addMenuItems(
        bottomSheetBuilder: BottomSheetBuilder,
        contactOptions: List<ContactOption>
    ) {
        // Each item id is the ContactChannel ordinal for its type. An option whose type matches
        // none of the four tags gets no item. Two options of the same type get two items with the
        // same id.
        contactOptions.forEach {
            when (it.type) {
                ContactChannel.EMAIL.tag -> bottomSheetBuilder.addItem(
                    ContactChannel.EMAIL.ordinal,
                    it.title,
                    R.drawable.ic_baseline_email
                )
                ContactChannel.SMS.tag -> bottomSheetBuilder.addItem(
                    ContactChannel.SMS.ordinal,
                    it.title,
                    R.drawable.ic_baseline_textsms
                )
                ContactChannel.CHAT.tag -> bottomSheetBuilder.addItem(
                    ContactChannel.CHAT.ordinal,
                    it.title,
                    R.drawable.ic_chat_blue
                )
                ContactChannel.CALL.tag -> bottomSheetBuilder.addItem(
                    ContactChannel.CALL.ordinal,
                    it.title,
                    R.drawable.ic_baseline_call
                )
            }
        }
    }

    private fun addMenuItemClickListeners(
        bottomSheetBuilder: BottomSheetBuilder,
        contactOptions: List<ContactOption>
    ) {
        // A null item yields a null id, which matches no branch, so the tap does nothing. Each
        // branch logs the chosen channel and then contacts the first option of that type. With
        // duplicate types, every item of that type therefore reaches the same first option.
        bottomSheetBuilder.setItemClickListener { id ->
            when (id?.itemId) {
                ContactChannel.EMAIL.ordinal -> {
                    analyticsEventManager.sendEvent(
                        HelpAnalyticsEvents.ContactOptionPressAnalyticsEvent(
                            params = bundleOf(
                                "cta_title" to ctaTitle,
                                "contact_type" to ContactChannel.EMAIL.tag
                            )
                        )
                    )
                    // first cannot fail here, because this id only exists when addMenuItems saw an
                    // EMAIL option in this same list.
                    contactOptions.first { it.type == ContactChannel.EMAIL.tag }
                        .let { ContactUtils.contact(activity, it) }
                }
                ContactChannel.SMS.ordinal -> {
                    analyticsEventManager.sendEvent(
                        HelpAnalyticsEvents.ContactOptionPressAnalyticsEvent(
                            params = bundleOf(
                                "cta_title" to ctaTitle,
                                "contact_type" to ContactChannel.SMS.tag
                            )
                        )
                    )
                    contactOptions.first { it.type == ContactChannel.SMS.tag }
                        .let { ContactUtils.contact(activity, it) }
                }
                ContactChannel.CHAT.ordinal -> {
                    analyticsEventManager.sendEvent(
                        HelpAnalyticsEvents.ContactOptionPressAnalyticsEvent(
                            params = bundleOf(
                                "cta_title" to ctaTitle,
                                "contact_type" to ContactChannel.CHAT.tag
                            )
                        )
                    )
                    contactOptions.first { it.type == ContactChannel.CHAT.tag }
                        .let { ContactUtils.contact(activity, it) }
                }
                ContactChannel.CALL.ordinal -> {
                    analyticsEventManager.sendEvent(
                        HelpAnalyticsEvents.ContactOptionPressAnalyticsEvent(
                            params = bundleOf(
                                "cta_title" to ctaTitle,
                                "contact_type" to ContactChannel.CALL.tag
                            )
                        )
                    )
                    contactOptions.first { it.type == ContactChannel.CALL.tag }
                        .let { ContactUtils.contact(activity, it) }
                }
            }
        }
    }
}
