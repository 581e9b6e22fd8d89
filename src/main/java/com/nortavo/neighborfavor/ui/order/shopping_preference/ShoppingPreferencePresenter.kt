/*
 * Loads a merchant's shopping preference form off the main thread and fills the bound view with
 * its title, button text, choices and notes field. It keeps the choice list so that later
 * selections can be resolved by index. bind must come before getShoppingPreference, because the
 * callbacks write to the lateinit view. Submitting writes the chosen entry and notes into the cart
 * and then reports the event through the view.
 */
package com.nortavo.neighborfavor.ui.order.shopping_preference

import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceChoice
import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceField
import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceResponse
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.tools.log.FavorLog
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ShoppingPreferencePresenter(
    private val merchantRepository: MerchantRepository,
    private val updateCartProperties: UpdateCartPropertiesUseCase
) {

    lateinit var view: ShoppingPreferenceView
    private val compositeSubscription = CompositeSubscription()
    /**
     * Replaced by each successful load and each selection; indexes given to
     * submitShoppingPreference refer to this list.
     */
    private var choices: List<ShoppingPreferenceChoice> = emptyList()

    fun bind(view: ShoppingPreferenceView) {
        this.view = view
    }

    fun unbind() {
        compositeSubscription.clear()
    }

    fun getShoppingPreference(merchantId: MerchantId) {
        val id = merchantId.id ?: throw RuntimeException("merchant id was null when fetching shopping preference modal")
        val subscription = merchantRepository.shoppingPreferenceModal(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: SingleSubscriber<ShoppingPreferenceResponse>() {
                    override fun onSuccess(response: ShoppingPreferenceResponse) {
                        view.setTitle(response.title)
                        view.setCTAButtonText(response.callToAction.title)

                        // Only the first SELECT field is used; if its choices are null, the label
                        // and list stay unset and only a warning is logged.
                        response.fields.find{ it.type == ShoppingPreferenceField.ShoppingPreferenceFieldType.SELECT }?.let { choiceField ->
                            choiceField.choices?.let{ choicesFromServer ->
                                view.setupChoiceSpinnerLabel(choiceField.label)
                                view.setChoices(choicesFromServer)
                                choices = choicesFromServer
                            } ?: run {
                                FavorLog.w("Null choice list for Shopping Preference Spinner")
                            }
                        }

                        // The first TEXT field sets up the notes, with a null value passed on as
                        // an empty string.
                        response.fields.find{ it.type == ShoppingPreferenceField.ShoppingPreferenceFieldType.TEXT }?.let { noteField ->
                            view.setupNotes(noteField.label, noteField.placeholder, noteField.value ?: "", noteField.maxLength)
                        }
                        view.hideProgressBar()
                    }

                    override fun onError(error: Throwable) {
                        view.onGetShoppingPreferenceError()
                        FavorLog.e(error)
                    }
                })
        compositeSubscription.add(subscription)
    }

    fun onChoiceSelected(selectedChoiceIndex: Int) {
        // Marks exactly one choice as selected: with three choices and index 1 the flags become
        // false, true, false; an index outside the list clears them all.
        val newChoices = choices.mapIndexed { index, choice ->
            choice.copy(selected = index == selectedChoiceIndex)
        }
        choices = newChoices
        view.updateSelection(newChoices)
    }

    suspend fun submitShoppingPreference(
        merchantId: MerchantId,
        selectedChoiceIndex: Int,
        notes: String
    ) {
        updateCartProperties(
            merchantId.asCartKey(),
        ) {
            // selectedChoiceIndex must be a valid index into choices, or the lookup throws before
            // the event is sent; the existing cart properties are copied with the new choice and
            // notes.
            it.copy(shoppingPreference = choices[selectedChoiceIndex], shoppingNotes = notes)
        }
        // Runs after the suspend update returns; a null choice id or merchant id is reported as an
        // empty string.
        view.sendShoppingPreferenceSubmitEvent(choices[selectedChoiceIndex].id ?: "", notes, merchantId.id ?: "")
    }
}
