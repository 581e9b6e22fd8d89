/*
 * Shows a screen where the user picks a shopping preference from a spinner and writes optional
 * notes for one merchant, then submits them. The merchant id travels in the launching Intent as a
 * bundle and is decoded lazily on first use. Each onResume shows progress and asks the presenter
 * for the preference, and the view callbacks below set the title, button text, spinner choices and
 * notes and hide the progress. Both a submit and a load error end the screen with RESULT_OK.
 */
package com.nortavo.neighborfavor.ui.order.shopping_preference

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityShoppingPreferenceBinding
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceChoice
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.ui.widgets.spinner.FavorSpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShoppingPreferenceActivity : Hilt_ShoppingPreferenceActivity(), ShoppingPreferenceView {

  companion object {
    /**
     * The extra key must equal KEY_MERCHANT_ID, because the merchantId property reads the bundle
     * back under that key; a missing extra makes requireNotNull throw.
     */
    fun create(context: Context, merchantId: MerchantId): Intent =
      Intent(context, ShoppingPreferenceActivity::class.java).apply {
          putExtra("merchantId", merchantId.toBundle())
      }
    private const val KEY_MERCHANT_ID = "merchantId"
  }

  @Inject lateinit var shoppingPreferencePresenter: ShoppingPreferencePresenter

  private lateinit var binding: ActivityShoppingPreferenceBinding

  lateinit var adapter: FavorSpinnerAdapter

  private val merchantId: MerchantId by lazy {
    requireNotNull(intent.getBundleExtra(KEY_MERCHANT_ID)).let(MerchantId.Companion::fromBundle)
  }

  /**
   * No extra attributes are reported for this screen.
   */
  override suspend fun getScreenAttributes(): Bundle = Bundle()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding is assigned in inject, which has to run before the lines below touch binding.
    shoppingPreferencePresenter.bind(this)
    setToolbarIndicatorClose()

    binding.shoppingPreferenceSpinner.onItemSelectedListener = object :
      AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
        // Each spinner change is passed to the presenter by position, the same index space as the
        // list given to setChoices.
        shoppingPreferencePresenter.onChoiceSelected(position)
      }

      override fun onNothingSelected(parentView: AdapterView<*>?) {
      }
    }

    binding.shoppingPreferenceActionButton.setOnClickListener {
      with(CoroutineScopeX) {
        lifecycleScope.launch {
          // The spinner position and notes text are read inside the coroutine, after the tap; the
          // screen closes with RESULT_OK only once the suspending submit returns, so an exception
          // from it skips both steps.
          shoppingPreferencePresenter.submitShoppingPreference(
              merchantId = merchantId,
              selectedChoiceIndex = binding.shoppingPreferenceSpinner.selectedItemPosition,
              notes = binding.shoppingPreferenceNotes.text.toString()
          )
          setResult(Activity.RESULT_OK)
          finish()
        }
      }
    }
  }

  override fun setupNotes(
    notesLabel: String?,
    notesHint: String?,
    notesDefaultValue: String,
    notesMaxLength: Int
  ) {
    binding.shoppingPreferenceNotesLabel.text = notesLabel
    binding.shoppingPreferenceNotes.setText(notesDefaultValue, TextView.BufferType.EDITABLE)
    binding.shoppingPreferenceNotes.hint = notesHint
    // Replaces any filters already on the field with a single length cap.
    binding.shoppingPreferenceNotes.filters = arrayOf(InputFilter.LengthFilter(notesMaxLength))
    // Shows the characters remaining; for example, a max of 200 with a default of "abc" starts the
    // counter at 197, and the watcher below recomputes it after each edit.
    binding.shoppingPreferenceNotesTextCount.text = (notesMaxLength - binding.shoppingPreferenceNotes.text.length).toString()
    binding.shoppingPreferenceNotes.imeOptions = EditorInfo.IME_ACTION_DONE
    binding.shoppingPreferenceNotes.setRawInputType(InputType.TYPE_CLASS_TEXT)

    binding.shoppingPreferenceNotes.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        if (s != null) {
          binding.shoppingPreferenceNotesTextCount.text = (notesMaxLength - s.length).toString()
        }
      }
    })
  }

  override fun inject(childView: View) {
    binding = ActivityShoppingPreferenceBinding.bind(childView)
  }

  override fun getContentLayout() = R.layout.activity_shopping_preference

  override fun onResume() {
    super.onResume()

    showProgress(true)
    // Runs on every resume, so coming back to the screen reloads the preference.
    shoppingPreferencePresenter.getShoppingPreference(merchantId)
  }

  override fun onPause() {
    super.onPause()
    shoppingPreferencePresenter.unbind()
  }

  override fun hideProgressBar() {
    showProgress(false)
  }

  override fun setTitle(title: String?) {
    setToolbarTitle(title)
  }

  override fun setCTAButtonText(text: String?) {
    binding.shoppingPreferenceActionButton.text = text
  }

  override fun setupChoiceSpinnerLabel(spinnerLabel: String?) {
    binding.shoppingPreferenceSpinnerLabel.text = spinnerLabel
  }

  override fun setChoices(spinnerChoices: List<ShoppingPreferenceChoice>) {
    adapter = FavorSpinnerAdapter(
        this,
        spinnerChoices.map { choice -> Pair(choice.label, choice.selected) }
    )
    binding.shoppingPreferenceSpinner.adapter = adapter
    // The initial selection is the first choice flagged as selected.
    binding.shoppingPreferenceSpinner.setSelection(spinnerChoices.indexOfFirst { choice -> choice.selected })
  }

  /**
   * Reuses the adapter from setChoices, so setChoices must have run first or the lateinit adapter
   * throws.
   */
  override fun updateSelection(spinnerChoices: List<ShoppingPreferenceChoice>) {
    adapter.setItems(spinnerChoices.map { choice -> Pair(choice.label, choice.selected) })
    adapter.notifyDataSetChanged()
  }

  /**
   * A load failure closes the screen with the same RESULT_OK as a submit, so the caller cannot
   * tell the two apart by result code.
   */
  override fun onGetShoppingPreferenceError() {
    setResult(Activity.RESULT_OK)
    finish()
  }

  override val analyticsScreenId: AnalyticsScreenId get() = AnalyticsScreenId.SUBSTITUTION_SHOPPING_PREFERENCES

  /**
   * Builds the press event parameters under the fixed keys merchant_id, substitution_preference
   * and substitution_notes and sends the event with this screen's id.
   */
  override fun sendShoppingPreferenceSubmitEvent(choiceId: String, notes: String, merchantId: String) {
    val params = Bundle().apply {
      putString("merchant_id", merchantId)
      putString("substitution_preference", choiceId)
      putString("substitution_notes", notes)
    }
    analyticsEventManager.sendEvent(
        PressAnalyticsEvent(
            screenId,
            AnalyticsElementId.SUBSTITUTION_PREFERENCE_CONTINUE_CTA.elementId,
            AnalyticsEventId.SUBSTITUTION_PREFERENCE_CONTINUE_PRESS.eventId,
        params = params
    ))
  }
}
