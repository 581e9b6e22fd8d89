/*
 * Edits a saved card's street address and zip code. The card arrives as the "card" intent extra,
 * written by newInstance. onCreate shows the card's icon and last four digits and prefills the two
 * fields. Save sends a credit card built from the current field text to the presenter, which
 * answers through the PaymentMethodsView callbacks. onCardUpdated closes the screen and showError
 * opens a dialog. The presenter is bound in onCreate and unbound in onDestroy.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.CardManager
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.FavorDialog

class PaymentMethodsEditCardActivity : ToolbarActivity(), PaymentMethodsView {

    /**
     * Both must be assigned before onCreate calls bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PaymentMethodsPresenter
    lateinit var cardManager: CardManager

    @BindView(R.id.payment_methods_thumbnail) lateinit var icon: ImageView
    @BindView(R.id.card_details_last_four) lateinit var lastFour: TextView
    @BindView(R.id.activity_card_address_field) lateinit var streetAddress: EditText
    @BindView(R.id.activity_card_zip_field) lateinit var zipCode: EditText
    @BindView(R.id.activity_card_add_card_button) lateinit var saveButton: Button

    override fun getContentLayout(): Int {
        return R.layout.activity_payment_method_edit
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(view: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding first lets the presenter reach this view before any save press can trigger a
        // callback.
        presenter.bind(this)

        // FLAG_SECURE keeps the card details out of screenshots and the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setToolbarTitle(getString(R.string.edit_payment_method))

        // Throws if the activity is started without the "card" extra, so open it through
        // newInstance.
        val prettyCard = intent.getParcelableExtra<PrettyCard>("card")!!
        icon.setBackgroundResource(prettyCard.cardAssetForType())
        lastFour.text = prettyCard.formattedLastFour
        streetAddress.setText(prettyCard.street)
        zipCode.setText(prettyCard.zipcode)

        saveButton.setOnClickListener {
            // Sends the card read from the intent with the fields from the current text, even if
            // unchanged.
            presenter.updateCard(prettyCard.toCreditCard(streetAddress.text.toString(), zipCode.text.toString()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding stops the presenter from calling back into the finished activity.
        presenter.unbind()
    }

    override fun showError(error: Throwable) {
        FavorDialog.Builder(this, getString(R.string.error), WarningUtil.getGenericMessageFromException(error)).build().show()
    }

    /**
     * Left empty because this screen reacts only to the card update.
     */
    override fun onRecurringOrderPaymentUpdated() {
    }

    /**
     * Closes the screen once the presenter reports the card as updated.
     */
    override fun onCardUpdated() {
        finish()
    }

    override fun showRefreshProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The "card" key must match the key onCreate reads.
         */
        fun newInstance(context: Context, prettyCard: PrettyCard): Intent {
            val intent = Intent(context, PaymentMethodsEditCardActivity::class.java)
            intent.putExtra("card", prettyCard)
            return intent
        }
    }
}
