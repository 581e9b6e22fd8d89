/*
 * Defines the Firebase analytics events for the help, FAQ, personal-info and help-topic-details
 * screens, each giving an event name and a Bundle of properties that includes screen_id. Events
 * without a params argument build a fresh Bundle on every call to toFirebaseProperties. Events
 * that take params write screen_id into the caller's Bundle and return that same object, so the
 * caller's Bundle is changed. Every event defaults its screen id except HelpPressAnalyticsEvent,
 * which must be given one.
 */
package com.nortavo.neighborfavor.features.help.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

class HelpAnalyticsEvents {

    /**
     * The event name is a private constructor parameter with a default, so one instance can report
     * under another name while firebaseEventName stays read-only.
     */
    data class PrivacyPolicyPressAnalyticsEvent(
        override val screenId: String = "help",
        private val eventName: String = "privacy_policy__press",
    ) : FirebaseEvent {
        override val firebaseEventName: String
            get() = eventName
        override fun toFirebaseProperties(): Bundle {
            val bundle = Bundle()
            bundle.putString("screen_id", screenId)
            return bundle
        }
    }

    data class TosPressAnalyticsEvent(
        override val screenId: String = "help",
        private val eventName: String = "tos__press",
    ) : FirebaseEvent {
        override val firebaseEventName: String
            get() = eventName

        override fun toFirebaseProperties(): Bundle {
            val bundle = Bundle()
            bundle.putString("screen_id", screenId)
            return bundle
        }
    }

    /**
     * params has no default, so the caller must supply it; screen_id is then written into that
     * Bundle, replacing any screen_id the caller had already put there.
     */
    data class FaqTopicPressAnalyticsEvent(
        override val screenId: String = "faq",
        private val params: Bundle,
        private val eventName: String = "faq_topic__press",
    ) : FirebaseEvent {
        override val firebaseEventName: String
            get() = eventName

        override fun toFirebaseProperties(): Bundle {
            params.putString("screen_id", screenId)
            return params
        }

    }

    /**
     * The default Bundle() is created anew for each construction, so instances built without
     * params never share or pile up properties.
     */
    data class HelpPressAnalyticsEvent(
        override val screenId: String,
        private val params: Bundle = Bundle(),
        private val eventName: String = "help__press",
    ) : FirebaseEvent {
        override val firebaseEventName: String
            get() = eventName
        override fun toFirebaseProperties(): Bundle {
            params.putString("screen_id", screenId)
            return params
        }

    }

    data class UpdatePhoneNumberPressAnalyticsEvent(
        override val screenId: String = "personal_info",
        private val eventName: String = "update_phone_number__press",
    ) : FirebaseEvent {
        override val firebaseEventName: String
            get() = eventName

        override fun toFirebaseProperties(): Bundle {
            val bundle = Bundle()
            bundle.putString("screen_id", screenId)
            return bundle
        }
    }

    /**
     * Data-class equality and hashing here include the params Bundle.
     */
    data class ContactPressAnalyticsEvent(
        override val screenId: String = "help-topics-details",
        private val params: Bundle,
        private val eventName: String = "contact__press",
    ) : FirebaseEvent {
        override val firebaseEventName: String
            get() = eventName
        override fun toFirebaseProperties(): Bundle {
            this.params.putString("screen_id", screenId)
            return params
        }

    }


    data class ContactOptionPressAnalyticsEvent(
        override val screenId: String = "help-topics-details",
        private val params: Bundle,
        private val eventName: String = "contact_option__press",
    ) : FirebaseEvent {
        override val firebaseEventName: String
            get() = eventName
        override fun toFirebaseProperties(): Bundle {
            this.params.putString("screen_id", screenId)
            return params
        }

    }
}
