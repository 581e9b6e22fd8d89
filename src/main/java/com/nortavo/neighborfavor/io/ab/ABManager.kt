/*
 * Loads the call-to-action colour experiment variation and passes its payload variation to
 * FavorButton's static colour setting. It also records variation IDs in a set that every instance
 * shares. fetchAllAbTests clears the cache first, so its lookup always goes to the repository.
 * That lookup runs on the io scheduler and delivers its result on the main thread.
 * getActiveVariantNamesIfCached joins the recorded IDs with a pipe.
 */
package com.nortavo.neighborfavor.io.ab

import com.nortavo.neighborfavor.io.ab.net.AbTestPayload
import com.nortavo.neighborfavor.views.FavorButton
import rx.Single
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class ABManager(
        private val abRepository: ABRepository,
) {
    private var ctaColorExperimentValue: Variation<AbTestPayload>? = null

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances. HashSet drops duplicate
         * IDs and does not define an iteration order.
         */
        private val ACTIVE_VARIANTS = HashSet<String>()
    }

    fun fetchAllAbTests() {
        clear()

        getCtaColorExperimentVariant()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<Variation<AbTestPayload>>() {
                    override fun onSuccess(abVariation: Variation<AbTestPayload>) {
                        setCtaColorExperiment(abVariation)
                        addIdToActiveVariants(abVariation.variationId)
                    }

                    // On failure the button colour variation is reset to null and no ID is
                    // recorded.
                    override fun onError(error: Throwable) = setCtaColorExperiment(null)
                })
    }

    fun setCtaColorExperiment(ctaColorExperimentValue: Variation<AbTestPayload>?) {
        this.ctaColorExperimentValue = ctaColorExperimentValue

        FavorButton.setColorVariation(ctaColorExperimentValue?.payload?.variation)
    }

    /**
     * Returns the cached variation without a repository call when one is set.
     */
    private fun getCtaColorExperimentVariant(): Single<Variation<AbTestPayload>> {
        val ctaColorExperimentValue = this.ctaColorExperimentValue

        return when {
            ctaColorExperimentValue == null -> abRepository.getCtaColorExperimentVariant()
            else -> Single.just(ctaColorExperimentValue)
        }
    }

    fun addIdToActiveVariants(variantId: String?) {
        when {
            variantId == null -> {}
            else -> ACTIVE_VARIANTS.add(variantId)
        }
    }

    /**
     * Example: with IDs a and b recorded, the result is "a|b" or "b|a", because the set has no
     * fixed order. With none recorded, the result is empty, and the trailing separator is only
     * stripped when something was appended.
     */
    fun getActiveVariantNamesIfCached(): String {
        val result = StringBuilder()

        ACTIVE_VARIANTS.forEach {
            result
                    .append(it)
                    .append("|")
        }

        var sResult = result.toString()

        if (sResult.isNotEmpty()) {
            sResult = sResult.substring(0, sResult.length - 1)
        }

        return sResult
    }

    /**
     * Does not call FavorButton.setColorVariation, so any colour variation already applied stays
     * in effect.
     */
    fun clear() {
        ctaColorExperimentValue = null

        ACTIVE_VARIANTS.clear()
    }
}
