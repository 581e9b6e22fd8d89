/*
 * Shows a grocery warning screen built from the Warning passed in the launching Intent: a banner,
 * a header image, a subtitle, an optional senior-disclaimer card and an instruction list fed to
 * GroceryWarningAdapter. create writes the extras that onCreate reads back. The confirm button and
 * Back both finish with RESULT_OK and hand the same Warning back to the caller. Tapping the senior
 * card opens a web page for result; an OK result from that page closes this screen with a
 * web_menu_shown flag instead.
 */
package com.nortavo.neighborfavor.ui.order.warning

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMetaResponse
import com.nortavo.neighborfavor.ui.BaseActivity
import com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity
import com.nortavo.neighborfavor.utils.DimensionUtils
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.squareup.picasso.Picasso

class GroceryWarningActivity : BaseActivity() {

  @BindView(R.id.grocery_warning_icon)
  lateinit var headerIcon: ImageView

  @BindView(R.id.grocery_warning_banner)
  lateinit var banner: ImageView

  @BindView(R.id.grocery_warning_subtitle)
  lateinit var subtitle: TextView

  @BindView(R.id.grocery_warning_cta)
  lateinit var confirmButton: Button

  @BindView(R.id.grocery_warning_list)
  lateinit var list: RecyclerView

  @BindView(R.id.grocery_senior_disclaimer_image)
  lateinit var seniorImage: ImageView
  @BindView(R.id.grocery_senior_disclaimer_title)
  lateinit var seniorTitle: TextView
  @BindView(R.id.grocery_senior_disclaimer_description)
  lateinit var seniorDescription: TextView
  @BindView(R.id.grocery_senior_disclaimer_caret)
  lateinit var seniorCaret: ImageView
  @BindView(R.id.grocery_senior_disclaimer_card)
  lateinit var seniorCard: CardView

  lateinit var adapter: GroceryWarningAdapter
  /**
   * These three are filled in onCreate from the launch Intent and stay null until then. merchantId
   * stays null when onCreate returns early.
   */
  private var groceryWarningMetaResponse: WarningMetaResponse.GroceryWarningMetaResponse? = null
  private var groceryWarning: Warning? = null
  private var merchantId: String? = null

  companion object {
    @JvmStatic
    fun create(context: Context, groceryWarning: Warning, merchantId: String?): Intent {
      return Intent(context, GroceryWarningActivity::class.java)
        .putExtra("grocery_warning", groceryWarning)
        .putExtra("merchant_id", merchantId)
    }

  }

  override fun inject(sessionComponent: SessionComponent) {
    sessionComponent.inject(this)
  }

  override val screenId: String get() {
    return "express_delivery"
  }

  /**
   * merchantId is null here if onCreate returned early or has not run yet.
   */
  override suspend fun getScreenAttributes(): Bundle {
    val bundle = Bundle()
    bundle.putString("merchant_id", merchantId)
    return bundle
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ButterKnife.bind(this)

    // The cast targets a non-null type, so a missing grocery_warning extra throws here rather than
    // reaching the null check below.
    groceryWarning = intent.getSerializableExtra("grocery_warning") as Warning
    groceryWarningMetaResponse = groceryWarning?.meta?.groceryWarningMetaResponse
    // Without grocery meta data, the layout stays unfilled, the adapter is never created and
    // merchantId is never read.
    if (groceryWarningMetaResponse == null) {
      return
    }
    merchantId = intent.getStringExtra("merchant_id")

    subtitle.text = groceryWarningMetaResponse?.description
    // The screen width is needed to size the header image to the display width minus a size_60
    // margin. For example, a 1080 px wide screen with size_60 at 165 px requests 915 px.
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    // The banner is requested by height only, at 400 dp converted to pixels. bannerImage must be
    // non-null.
    Picasso.get().load(
      ImageServiceUtil.buildPNGByHeight(
        groceryWarningMetaResponse?.bannerImage!!,
        DimensionUtils.dpToPx(this, 400)
      )

    ).into(banner)
    val discElemImageSize = dm.widthPixels - resources.getDimensionPixelSize(R.dimen.size_60)
    Picasso.get()
      .load(
        ImageServiceUtil.buildPNGByWidth(
          groceryWarningMetaResponse?.headerImage!!,
          discElemImageSize
        )
      )
      .into(headerIcon)

    confirmButton.text = groceryWarningMetaResponse?.action
    // The result is set and finish() is called before the press event is sent. The event still
    // reports the current merchantId and button text.
    confirmButton.setOnClickListener {
      setActivityResult()
      val bundle = Bundle()
      bundle.putString("merchant_id", merchantId)
      bundle.putString("cta_title", groceryWarningMetaResponse?.action)
      analyticsEventManager.sendPressEvent(
        this,
        "continue__press",
        "continue_cta",
        bundle)
    }

    // When a senior disclaimer is present, its title and description are made visible and the card
    // tap is wired. Without one, the whole card is hidden.
    groceryWarningMetaResponse?.seniorDisclaimer?.let { seniorDisclaimerResponse ->
      seniorTitle.text = seniorDisclaimerResponse.title
      seniorTitle.visibility = View.VISIBLE

      seniorDescription.text = seniorDisclaimerResponse.text
      seniorDescription.visibility = View.VISIBLE

      Picasso.get()
        .load(
          ImageServiceUtil.buildPNG(
            seniorDisclaimerResponse.iconUrl!!,
            resources.getDimensionPixelSize(R.dimen.size_50),
            resources.getDimensionPixelSize(R.dimen.size_50)
          )
        )
        .into(seniorImage)

      Picasso.get()
        .load(
          ImageServiceUtil.buildPNG(
            seniorDisclaimerResponse.caretUrl!!,
            resources.getDimensionPixelSize(R.dimen.space_24),
            resources.getDimensionPixelSize(R.dimen.space_24)
          )
        )
        .into(seniorCaret)
      // title and linkUrl are unwrapped only on tap, so a missing value fails when the card is
      // tapped, not during layout.
      seniorCard.setOnClickListener {
        onSeniorDisclaimerTapped(
          seniorDisclaimerResponse.title!!,
          seniorDisclaimerResponse.linkUrl!!
        )
      }
    } ?: run { seniorCard.visibility = View.GONE }
    // instructions must be non-null. The adapter then puts a title row ahead of the instruction
    // items.
    adapter = GroceryWarningAdapter(groceryWarningMetaResponse?.instructions!!)
    list.layoutManager = LinearLayoutManager(this)
    list.adapter = adapter
  }

  override fun layoutId(): Int {
    return R.layout.activity_grocery_warning
  }

  /**
   * Back skips super and returns RESULT_OK with the warning, exactly like the confirm button, so
   * the caller receives the same result either way.
   */
  override fun onBackPressed() {
    setActivityResult()
  }

  /**
   * Sends back the Warning received at launch, under the same grocery_warning key that create
   * used, then closes the screen.
   */
  private fun setActivityResult() {
    val intent = Intent().putExtra("grocery_warning", groceryWarning)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  /**
   * Logs the link press with user_is_anonymous fixed to "false". It then opens the URL in
   * WebMenuActivity under request code 1, which onActivityResult checks for.
   */
  fun onSeniorDisclaimerTapped(linkText: String, url: String) {
    val bundle = Bundle()
    bundle.putString("link_text", linkText)
    bundle.putString("url", url)
    bundle.putString("merchant_id", merchantId)
    bundle.putString("user_is_anonymous", "false")
    analyticsEventManager.sendPressEvent(
      this,
      "senior_support_link__press",
      "senior_support_link",
      bundle)

    val intent = WebMenuActivity.create(this, url)
    startActivityForResultSlideUp(intent, 1)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result from the web page closes this screen. That result carries web_menu_shown
    // and no grocery_warning extra; any other result leaves the warning screen open.
    if (1 == requestCode && Activity.RESULT_OK == resultCode) {
      val intent = Intent()
      intent.putExtra("web_menu_shown", true)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }
}
