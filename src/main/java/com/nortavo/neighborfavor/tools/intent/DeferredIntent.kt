/*
 * Carries the pieces of an Intent (target class, extras, action, URI) in a Parcelable so it can be
 * passed along and turned into a real Intent later by buildIntent with the receiving Context.
 * Instances come only from Builder, which fills a Bundle through chained put calls, or from
 * CREATOR when unparcelled. writeToParcel and Creator.createFromParcel must handle the four fields
 * in the same order.
 */
package com.nortavo.neighborfavor.tools.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * Used to build and manage an instance of [Intent] which will actually be
 * created at the destination.
 */
class DeferredIntent : Parcelable {
    val target: Class<*>?
    private val extras: Bundle?
    private val action: String?
    private val uri: Uri?

    /**
     * @param target the type of activity to launch.
     * @param extras bundle conveying the extra values to the new activity.
     */
    private constructor(
        target: Class<*>?,
        extras: Bundle?,
        action: String?,
        uri: Uri?
    ) {
        this.target = target
        this.extras = extras
        this.action = action
        this.uri = uri
    }

    /**
     * @return an instance of [Intent] based on this instance's
     * [Builder]-provided arguments.
     */
    fun buildIntent(context: Context): Intent {
        // A URI takes precedence: the intent is built from action and URI alone and target is
        // ignored, for example action VIEW with a web URI.
        if (uri != null) {
            val intent = Intent(action, uri)
            if (extras != null) {
                intent.putExtras(extras)
            }
            return intent
        }
        // Without a URI the intent is explicit and aimed at target; action is not applied on this
        // path.
        val intent = Intent(context, target)
        if (extras != null) {
            intent.putExtras(extras)
        }
        return intent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != DeferredIntent::class.java) {
            return false
        }
        val that = other as DeferredIntent
        // Equality looks at target only, so two instances with the same target but different
        // extras, action or URI are equal, and hashCode follows the same rule.
        return target ==
                that.target
    }

    override fun hashCode(): Int {
        return if (target != null) target.hashCode() else 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The write order is target, extras, action, uri, and createFromParcel reads in that same
        // order, so the two must change together.
        dest.writeSerializable(target)
        dest.writeBundle(extras)
        dest.writeString(action)
        dest.writeParcelable(uri, flags)
    }

    class Creator : Parcelable.Creator<DeferredIntent> {
        override fun createFromParcel(parcel: Parcel): DeferredIntent {
            val target = parcel.readSerializable() as Class<*>?
            return DeferredIntent(
                target,
                parcel.readBundle(DeferredIntent::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable<Uri?>(DeferredIntent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DeferredIntent?> {
            return arrayOfNulls(size)
        }
    }

    class Builder(
        private val target: Class<*>? = null,
        private val extras: Bundle = Bundle(),
        private val action: String? = null,
        private val uri: Uri? = null
    ) {
        constructor(target: Class<*>?) : this(target = target, action = null)

        /**
         * The built instance shares this Builder's Bundle, so put calls made after build also
         * change the built instance's extras.
         */
        fun build(): DeferredIntent = DeferredIntent(target, extras, action, uri)
        fun putBoolean(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }
        fun putInt(key: String, value: Int) = apply { extras.putInt(key, value) }
        fun putDouble(key: String, value: Double) = apply { extras.putDouble(key, value) }
        fun putString(key: String, value: String) = apply { extras.putString(key, value) }
        fun putParcelable(key: String, value: Parcelable) = apply { extras.putParcelable(key, value) }
        fun putSerializable(key: String, value: Serializable) = apply { extras.putSerializable(key, value) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeferredIntent> = Creator()
    }
}
