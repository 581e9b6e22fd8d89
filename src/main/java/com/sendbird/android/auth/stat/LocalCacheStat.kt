/*
 * Records whether the local cache is in use, with optional collection-interface flags, as a daily
 * record stat that can be merged with a newer record and written out as JSON. `update` folds an
 * incoming `LocalCacheStat` into a fresh copy of this one, and `toJson` nests the result under a
 * "data" object added to the base JSON. Gson field names follow the `SerializedName` annotations,
 * while `toJson` uses its own snake_case keys.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp

/**
 * The default `timestamp` is read from the device clock at construction and handed to the base
 * class together with `FEATURE_LOCAL_CACHE`.
 */
internal data class LocalCacheStat(
    @SerializedName("useLocalCache")
    private val useLocalCache: Boolean,
    @SerializedName("collectionInterfaceStat")
    private val collectionInterfaceStat: CollectionInterfaceStat? = null,
    @SerializedName("timestamp")
    private val timestamp: Long = getDeviceTimestamp(),
) : DailyRecordStat(StatType.FEATURE_LOCAL_CACHE, timestamp) {

    /**
     * Never modifies this instance: every branch returns a new copy, and `copy` keeps this
     * record's `timestamp`, so a merged record keeps the earlier time.
     */
    override fun update(stat: DailyRecordStat): DailyRecordStat {
        // A stat of any other subclass is ignored, and the result equals this record unchanged.
        if (stat !is LocalCacheStat) {
            return this.copy()
        }

        return when {
            // With no collection stat on either side, the copy takes the incoming `useLocalCache`
            // and keeps a null collection stat.
            this.collectionInterfaceStat == null && stat.collectionInterfaceStat == null -> this.copy(useLocalCache = stat.useLocalCache)
            else -> {
                // Values missing from the incoming stat fall back to the current ones.
                val collectionInterfaceStat = stat.collectionInterfaceStat?.let {
                    // Example: current (true, null, "A") merged with incoming (null, false, null)
                    // gives (true, false, "A").
                    CollectionInterfaceStat(
                        useGroupChannelCollection = it.useGroupChannelCollection ?: this.collectionInterfaceStat?.useGroupChannelCollection,
                        useMessageCollection = it.useMessageCollection ?: this.collectionInterfaceStat?.useMessageCollection,
                        messageInitPolicy = it.messageInitPolicy ?: this.collectionInterfaceStat?.messageInitPolicy,
                    )
                } ?: run {
                    // Reached only when the current collection stat is non-null, because the
                    // both-null case is handled above, so this rebuilds the current values as they
                    // are.
                    CollectionInterfaceStat(
                        useGroupChannelCollection = this.collectionInterfaceStat?.useGroupChannelCollection,
                        useMessageCollection = this.collectionInterfaceStat?.useMessageCollection,
                        messageInitPolicy = this.collectionInterfaceStat?.messageInitPolicy,
                    )
                }

                // In both non-ignored branches, `useLocalCache` always comes from the incoming
                // stat.
                this.copy(useLocalCache = stat.useLocalCache, collectionInterfaceStat = collectionInterfaceStat)
            }
        }
    }

    override fun toJson(): JsonObject {
        return super.toJson().also {
            val data = JsonObject().apply {
                addProperty("use_local_cache", useLocalCache)
                // With no collection stat, this `let` yields null, and that null is what reaches
                // `addIfNonNull` under "collection_interface".
                collectionInterfaceStat?.let { stat ->
                    JsonObject().apply {
                        addIfNonNull("group_channel", stat.useGroupChannelCollection)
                        addIfNonNull("message", stat.useMessageCollection)
                        addIfNonNull("message_init_policy", stat.messageInitPolicy)
                    }
                }.let { json ->
                    addIfNonNull("collection_interface", json)
                }
            }
            // The nested payload sits beside whatever keys `super.toJson()` produced.
            it.add("data", data)
        }
    }

    /**
     * All three fields are nullable with null defaults, so a partial record leaves the others
     * unset, and `update` fills them from the current record.
     */
    data class CollectionInterfaceStat(
        @SerializedName("useGroupChannelCollection")
        val useGroupChannelCollection: Boolean? = null,
        @SerializedName("useMessageCollection")
        val useMessageCollection: Boolean? = null,
        @SerializedName("messageInitPolicy")
        val messageInitPolicy: String? = null,
    )
}
