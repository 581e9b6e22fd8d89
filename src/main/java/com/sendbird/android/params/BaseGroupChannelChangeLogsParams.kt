package com.sendbird.android.params

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.channel.AIAgentChannelFilter
import com.sendbird.android.channel.DeskChannelFilter

/**
 * Abstract class that represents the basic parameters for a changelog API request.
 */
public sealed class BaseGroupChannelChangeLogsParams(
    private val aiAgentChannelFilter: AIAgentChannelFilter?,
    private val deskChannelFilter: DeskChannelFilter?,
) {

    /**
     * Starts as true, so empty channels are included by default.
     */
    private var includeEmpty = true

    /**
     * Controls the visibility of empty channels in the result.
     *
     * If set to `true`, the result will include empty channels.
     * If set to `false`, channels that are empty will be filtered out from the result.
     *
     * @param includeEmpty `true` to include empty channels, `false` to exclude them.
     */
    internal abstract fun setIncludeEmpty(includeEmpty: Boolean)

    /**
     * Converts the parameters to an API [request][GetRequest].
     *
     * @param tokenOrTimestamp The token or timestamp to use for the API request.
     * @param userId The user's id.
     * @param isPaidCall Whether the API request requires developer permission.
     */
    internal abstract fun toChangeLogSyncApiRequest(
        tokenOrTimestamp: Either<String, Long>,
        userId: String,
        isPaidCall: Boolean,
    ): GetRequest
}
