/*
 * Declares the Dagger subcomponent for one user session. It is built from the app graph with a
 * SessionModule and fills the @Inject members of the session's screens and helpers. It can also
 * spawn narrower child components. Each inject overload draws from bindings in SessionModule and
 * the parent graph. A target's injected fields stay unset until its overload is called. Each plus
 * operator builds a child that can reach every binding visible here.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.nortavo.neighborfavor.ui.entry.PermissionsActivity
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity
import com.nortavo.neighborfavor.ui.entry.landing.LandingActivity
import com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity
import com.nortavo.neighborfavor.ui.favor.FavorStatusFragment
import com.nortavo.neighborfavor.ui.favor.TipActivity
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodComponent
import com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModule
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity
import com.nortavo.neighborfavor.ui.help.HelpTopicsActivity
import com.nortavo.neighborfavor.ui.main.catalog.CatalogComponent
import com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListComponent
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListModule
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CatalogModule
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPurchasedActivity
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity
import com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity
import com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity
import com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity
import com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity
import com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity
import com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity
import com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity
import com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuComponent
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule
import com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity
import com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment
import dagger.Subcomponent

/**
 * Each binding carrying this scope has one instance per SessionComponent object. Every component
 * made by FavorGraph.plus starts fresh instances, and everything injected from one component
 * shares them.
 */
@UserSessionScope
@Subcomponent(modules = [(SessionModule::class)])
interface SessionComponent {

    // Basic Injection
    fun inject(target : FavorApp.AppSessionDependencies)
    /**
     * The overload is picked by the argument's static type. Dagger injects only members declared
     * on the parameter's type and its supertypes, so a subclass of EnableBiometricsActivity passed
     * here would not get fields declared only in that subclass.
     */
    fun inject(target : EnableBiometricsActivity)
    /**
     * Fragments have their own overloads because injecting a host activity does not fill the
     * fields of the fragments it shows; each fragment must make its own call.
     */
    fun inject(target : CreateAccountFragment)
    fun inject(target : CreateAccountPersonalInfoFragment)
    fun inject(target : ForgotPasswordFragment)
    fun inject(target : LoginFragment)
    fun inject(target : LoginMfaFragment)
    fun inject(target : DonationEntryActivity)
    /**
     * These parameter names differ from the others, but Dagger matches members-injection methods
     * by parameter type alone.
     */
    fun inject(donationPromptActivity: DonationPromptActivity)
    fun inject(donationSuccessActivity: DonationSuccessActivity)
    fun inject(target : LaunchActivity)
    fun inject(target : ChangePhoneNumberActivity)
    fun inject(target : PhoneVerificationActivity)
    fun inject(target : PhysicalReceiptActivity)
    fun inject(target : OrderSummaryActivity)
    fun inject(target : SearchAddressActivity)
    fun inject(target : AddressDetailActivity)
    fun inject(target : SavedAddressActivity)
    fun inject(target : WhereAreYouActivity)
    fun inject(target : OrderDetailsActivity)
    fun inject(target : PermissionsActivity)
    fun inject(target : PromotionActivity)
    fun inject(target : LandingActivity)
    /**
     * A new screen needs an overload with its exact type here. Without one, its inject call fails
     * to compile, or it lands on a supertype overload and leaves its own fields unset.
     */
    fun inject(target : FavorCancelledFragment)
    fun inject(target : FavorStatusActivity)
    fun inject(target : FavorStatusFragment)
    fun inject(target : TipActivity)
    fun inject(target : FavorCancellationActivity)
    fun inject(target : PayFavorFragment)
    fun inject(target : HelpTopicDetailsActivity)
    fun inject(target : HelpTopicsActivity)
    fun inject(target : AllCategoriesActivity)
    fun inject(target : MyFavorsFragment)
    fun inject(target : ZoneMapActivity)
    fun inject(target : ProfileActivity)
    fun inject(target : CreditsActivity)
    fun inject(target : GiftCardActivity)
    fun inject(target : GiftCardPurchasedActivity)
    fun inject(target : GiftCardReviewActivity)
    fun inject(target : HelpActivity)
    fun inject(target : ProfileHelpActivity)
    fun inject(target : ProfileHelpFAQActivity)
    fun inject(target : ProfileHelpFragment)
    fun inject(target : ProfileHelpHoursActivity)
    /**
     * Session-scoped objects these screens receive are shared with every other target injected by
     * the same SessionComponent. For example, the payment screens see one instance of each such
     * object.
     */
    fun inject(target : PaymentMethodsActivity)
    fun inject(target : PaymentMethodsAddCardActivity)
    fun inject(target : PaymentMethodsEditCardActivity)
    fun inject(target : EditPhoneNumberActivity)
    fun inject(target : PersonalInfoActivity)
    fun inject(target : ShareActivity)
    fun inject(target : OrderAddCardActivity)
    fun inject(target : CameraAccessRequiredActivity)
    fun inject(target : CameraActivity)
    fun inject(target : IDFrontPictureActivity)
    fun inject(target : IDUploadedActivity)
    fun inject(target : IDVerificationRequiredActivity)
    fun inject(target : TakeSelfieActivity)
    fun inject(target : CustomizeItemActivity)
    /**
     * Targets injected here see only session and app bindings. MenuModule's bindings exist only
     * inside a MenuComponent made through plus, not for this method.
     */
    fun inject(target : WebMenuActivity)
    fun inject(target : OrderEstimateActivity)
    fun inject(target : OrderReviewActivity)
    fun inject(target : ShoppingPreferenceActivity)
    fun inject(target : GroceryWarningActivity)
    fun inject(target : NewWarningActivity)
    /**
     * Calling inject again on the same target reassigns its fields. Session-scoped bindings return
     * the same instances; unscoped ones are created anew.
     */
    fun inject(target : RateFavorActivity)
    fun inject(target : RateLeadingIndicatorFragment)

    /**
     * Each plus call returns a new child built from the given module. The child inherits every
     * binding here and adds its module's own, and two calls give two children with separate
     * child-scoped instances.
     */
    operator fun plus(earnFreeFoodModule: EarnFreeFoodModule): EarnFreeFoodComponent
    operator fun plus(catalogModule: CatalogModule): CatalogComponent
    operator fun plus(merchantListModule: MerchantListModule): MerchantListComponent
    /**
     * Objects scoped to MenuComponent live only as long as that child is referenced; the session's
     * own instances are unaffected.
     */
    operator fun plus(menuModule: MenuModule): MenuComponent
}
