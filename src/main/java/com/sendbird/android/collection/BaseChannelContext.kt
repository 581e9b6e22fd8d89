/*
 * Describes where a channel collection change came from. The trace name is the event source's
 * name, and isFromEvent is taken from that source, though subclasses may override it.
 */
package com.sendbird.android.collection

public sealed class BaseChannelContext(
    public val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail
) : Traceable {
    override val traceName: String
        get() = collectionEventSource.name

    public open val isFromEvent: Boolean
        get() = collectionEventSource.isFromEvent

    override fun toString(): String {
        return "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
