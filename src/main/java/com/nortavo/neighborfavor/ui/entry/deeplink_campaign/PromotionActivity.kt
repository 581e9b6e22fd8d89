/*
 * Shows the result of applying a promo code, on either a success layout or a failure layout chosen
 * from the launch extras. Each companion factory puts the code plus exactly one result key. Both
 * getContentLayout and inject test for the success key, so the inflated layout and the lateinit
 * binding that gets set agree. onCreate then reads the code and fills whichever binding was set,
 * falling back to string resources formatted with the code when no error text is given. Only the
 * success path starts the marketing promo analytics sequence.
 */
package com.nortavo.neighborfavor.ui.entry.deeplink_campaign

import android.os.Bundle
import android.view.View

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.databinding.ActivityPromotionFailBinding
import com.nortavo.neighborfavor.databinding.ActivityPromotionSuccessBinding
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.utils.StringUtils
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionActivity : Hilt_PromotionActivity() {

    /**
     * Read from KEY_CODE in onCreate and used only to format the fallback error texts; it stays
     * null if that extra is absent.
     */
    private var promoCode: String? = null
    private lateinit var successBinding: ActivityPromotionSuccessBinding
    private lateinit var failBinding: ActivityPromotionFailBinding

    override fun getContentLayout(): Int {
        return if (intent.extras?.containsKey(KEY_PROMO_VALUE) == true) {
            R.layout.activity_promotion_success
        } else {
            R.layout.activity_promotion_fail
        }
    }

    /**
     * Must test the same key as getContentLayout, because only the binding for the inflated layout
     * is initialized and onCreate touches only that one.
     */
    override fun inject(childView: View) {
        if (intent.extras!!.containsKey(KEY_PROMO_VALUE)) {
            successBinding = ActivityPromotionSuccessBinding.bind(childView)
        } else {
            failBinding = ActivityPromotionFailBinding.bind(childView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarNavigation(false)
        setToolbarTitleCenter(getString(R.string.promotion))
        // The code is read before the branches because setErrorMessage formats its fallback texts
        // with it.
        val extras = intent.extras!!
        if (extras.containsKey(KEY_CODE)) {
            promoCode = extras.getString(KEY_CODE)
        }
        // Branches are tried in order: promo value, then warning announcement, then plain message.
        // The factories set only one of these keys, so at most one branch runs.
        if (extras.containsKey(KEY_PROMO_VALUE)) {
            successBinding.continueToFavorButton.setOnClickListener { finish() }
            val announcement = extras.getSerializable(KEY_PROMO_VALUE) as? Announcement
            if (announcement != null) {
                setSuccessMessage(announcement)
            }
            analyticsEventManager.startSequence(screenId, AnalyticSequence.MARKETING_PROMO_SEQUENCE)
        } else if (extras.containsKey(KEY_ERROR)) {
            failBinding.continueToFavorButton.setOnClickListener { finish() }
            // A missing or non-Announcement value passes all nulls, so both texts fall back to the
            // code-formatted resources and no icon is loaded.
            val announcement = extras.getSerializable(KEY_ERROR) as? Announcement
            if (announcement != null) {
                setErrorMessage(announcement.title, announcement.description, announcement.iconUrl)
            } else {
                setErrorMessage(null, null, null)
            }
        } else if (extras.containsKey(KEY_ERROR_MESSAGE)) {
            failBinding.continueToFavorButton.setOnClickListener { finish() }
            val bodyMessage = extras.getString(KEY_ERROR_MESSAGE)
            setErrorMessage(null, bodyMessage, null)
        }
    }

    private fun setSuccessMessage(announcement: Announcement) {
        successBinding.promotionResultHeader.text = announcement.title
        successBinding.promotionResultBody.text = announcement.description
        val imageUrl = announcement.imageUrl
        Picasso.get()
            .load(imageUrl)
            .into(successBinding.imageParent)
    }

    private fun setErrorMessage(errorTitle: String?, errorBody: String?, iconUrl: String?) {
        // Null and whitespace-only text both count as empty. For example, with code SAVE10 and a
        // title of "  ", the header becomes promo_code_error_title formatted with SAVE10. The body
        // follows the same rule.
        if (StringUtils.isEmptyOrWhiteSpace(errorTitle)) {
            failBinding.promotionResultHeader.text = getString(R.string.promo_code_error_title, promoCode)
        } else {
            failBinding.promotionResultHeader.text = errorTitle
        }
        if (StringUtils.isEmptyOrWhiteSpace(errorBody)) {
            failBinding.promotionResultBody.text = getString(R.string.promo_code_error_body, promoCode)
        } else {
            failBinding.promotionResultBody.text = errorBody
        }
        // The icon is loaded only for a non-blank URL, and the same critical-sign drawable shows
        // while loading and on failure. With no URL, the image view is left untouched.
        if (!StringUtils.isEmptyOrWhiteSpace(iconUrl)) {
            Picasso.get().load(iconUrl)
                .placeholder(R.drawable.ic_round_med_sign_critical_oltt)
                .error(R.drawable.ic_round_med_sign_critical_oltt)
                .into(failBinding.imageParent)
        }
    }

    override val screenId: String
        get() = "promotion"

    override suspend fun getScreenAttributes(): Bundle? {
        return null
    }

    companion object {
        private const val KEY_PROMO_VALUE = "key_promo_value"
        private const val KEY_ERROR = "key_error"
        private const val KEY_ERROR_MESSAGE = "key_error_message"
        private const val KEY_CODE = "key_code"

        /**
         * Each factory stores the code plus one result key, and that key selects both the layout
         * and the onCreate branch.
         */
        fun createForSuccess(code: String, announcement: Announcement): DeferredIntent {
            return DeferredIntent.Builder(PromotionActivity::class.java)
                .putString(KEY_CODE, code)
                .putSerializable(KEY_PROMO_VALUE, announcement)
                .build()
        }

        fun createForWarningResponse(code: String, announcement: Announcement): DeferredIntent {
            return DeferredIntent.Builder(PromotionActivity::class.java)
                .putString(KEY_CODE, code)
                .putSerializable(KEY_ERROR, announcement)
                .build()
        }

        fun createForGenericError(code: String, bodyMessage: String): DeferredIntent {
            return DeferredIntent.Builder(PromotionActivity::class.java)
                .putString(KEY_CODE, code)
                .putSerializable(KEY_ERROR_MESSAGE, bodyMessage)
                .build()
        }
    }
}
