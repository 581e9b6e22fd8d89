/*
 * Keeps one cart cached in memory and mirrors it to SharedPreferences as Gson JSON. getCart loads
 * the stored JSON lazily. Every mutator goes through getCart, edits that same Cart object and then
 * calls saveCart, which rewrites the whole JSON. A cart must first be created or saved; otherwise
 * the mutators do nothing and return null.
 */
package com.nortavo.neighborfavor.bl.order

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.model.CartEntry
import com.nortavo.neighborfavor.network.instance_creator.CartBehaviorSubjectInstanceCreator
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse
import com.nortavo.neighborfavor.network.type_adapter.MenuItemTypeAdapter
import com.nortavo.neighborfavor.network.type_adapter.MenuTypeAdapter
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.StringUtils

import rx.subjects.BehaviorSubject

/**
 * Only getCart and removeEntry are open. The other mutators still call the overridden getCart.
 */
open class CartManager(private val sharedPreferences: SharedPreferences) {

    /**
     * Null means the cart is not loaded yet, was cleared, or failed to parse; getCart retries
     * loading while the field is null.
     */
    private var cart: Cart? = null
    private var gson: Gson

    init {
        // Gives menu responses, menu items and BehaviorSubject custom handling, so these types
        // inside Cart are not written and read by Gson's default reflection.
        gson = GsonBuilder()
                .registerTypeAdapter(BaseMenuResponse::class.java, MenuTypeAdapter())
                .registerTypeAdapter(BaseMenuResponse.BaseMenuItem::class.java, MenuItemTypeAdapter())
                .registerTypeAdapter(BehaviorSubject::class.java, CartBehaviorSubjectInstanceCreator())
                .create()
    }

    /**
     * Creates a cart to be materialized and persisted
     */
    fun createCart(cart: Cart) {
        FavorLog.d("Create Cart, ${cart.hashCode()}")
        saveCart(cart)
    }

    /**
     * Keeps the supplied cart in memory and writes it to shared prefs
     */
    fun saveCart(cart: Cart) {

        // The cache is set before the write, so this process sees the new cart even if the commit
        // fails; the stored copy then stays stale until a later save succeeds.
        this.cart = cart

        // commit() writes synchronously on the calling thread and returns whether it succeeded;
        // the result is only logged.
        val success: Boolean = sharedPreferences.edit().putString(KEY_CART, gson.toJson(cart)).commit()

        FavorLog.d("Save Cart, ${cart.hashCode()}, success: $success")
    }

    /**
     * Returns the in-memory cart, or loads it from shared prefs if there is none yet
     */
    open fun getCart(): Cart? {

        if (cart == null) {
            // need to deserialize the json string here

            if (sharedPreferences.contains(KEY_CART)) {
                val json: String? = sharedPreferences.getString(KEY_CART, null)
                // Null, empty or whitespace-only JSON counts as no cart and leaves the cache null.
                if (json != null && !StringUtils.isEmptyOrWhiteSpace(json)) {
                    try {
                        cart = gson.fromJson(json, Cart::class.java)
                        FavorLog.d("cart deserialized successfully")
                    } catch (e: Exception) {
                        FavorLog.e(e, "Failed to deserialize cart")
                    }
                } else {
                    FavorLog.e(Throwable("cart json was empty"))
                }
            } else {
                FavorLog.e(Throwable("getCart(), shared prefs did not contain KEY_CART"))
            }
        } else {
            // Once cached, the stored JSON is not read again, so values written to prefs elsewhere
            // are not seen.
            FavorLog.d("Cart not null, returned, ${cart.hashCode()}")
        }

        return cart
    }

    fun clearCart() {
        // After this, getCart returns null until a cart is saved again, so every mutator below
        // returns null without effect.
        FavorLog.d("Cart Cleared, ${cart?.hashCode() ?: 0}")
        cart = null
        if (sharedPreferences.contains(KEY_CART)) {
            sharedPreferences.edit().remove(KEY_CART).commit()
        }
    }

    fun getCartItemCount(): Int {
        return getCart()?.totalCount ?: 0
    }

    fun setMenuIdVersion(menuId: String?, menuVersion: Int): Cart? {
        // Shared pattern: return null if there is no cart, change the cached instance in place,
        // persist the whole cart, and return that same instance.
        val cart = getCart() ?: return null
        cart.menuId = menuId
        cart.menuVersion = menuVersion
        saveCart(cart)
        return cart
    }

    fun addSeenWarning(warning: Warning): Cart? {
        val cart = getCart() ?: return null
        cart.addSeenWarning(warning)
        saveCart(cart)
        return cart
    }

    fun setIDVerifyMeta(metaResponse: IDVerifyMetaResponse?): Cart? {
        val cart = getCart() ?: return null
        cart.idVerifyMeta = metaResponse
        saveCart(cart)
        return cart
    }

    fun setMaxCartSize(maxCartSize: Int): Cart? {
        val cart = getCart() ?: return null
        cart.maxCartSize = maxCartSize
        saveCart(cart)
        return cart
    }

    fun addEntry(entry: CartEntry): Cart? {
        val cart = getCart() ?: return null
        cart.addEntry(entry)
        saveCart(cart)
        return cart
    }

    fun addEntry(index: Int, entry: CartEntry): Cart? {
        val cart = getCart() ?: return null
        cart.addEntry(index, entry)
        saveCart(cart)
        return cart
    }

    open fun removeEntry(entry: CartEntry): Cart? {
        val cart = getCart() ?: return null
        cart.removeEntry(entry)
        saveCart(cart)
        return cart
    }

    fun removeEntryAtPosition(position: Int): Cart? {
        val cart = getCart() ?: return null
        // With 3 entries, position 3 fails this check, so neither the removal nor the save happens
        // and the unchanged cart is returned.
        if (position < cart.cartEntryList.size ) {
            cart.removeEntryAtPosition(position)
            saveCart(cart)
        }
        return cart
    }

    fun updateCartEntryAt(index: Int, entry: CartEntry): Cart? {
        val cart = getCart() ?: return null
        if (index < cart.cartEntryList.size) {
            cart.updateEntryAt(index, entry)
            saveCart(cart)
        }

        return cart
    }

    fun setUpsellItemList(upsellItemList: List<Any>): Cart? {
        val cart = getCart() ?: return null
        cart.upsellItemsList = upsellItemList
        saveCart(cart)
        return cart
    }

    companion object {
        private const val KEY_CART = "key_cart"
    }
}
