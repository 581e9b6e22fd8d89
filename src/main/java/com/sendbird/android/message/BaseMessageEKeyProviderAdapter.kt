package com.sendbird.android.message

import com.sendbird.android.internal.di.EKeyProvider
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [EKeyProvider]; equality and hash code follow the wrapped function.
 */
private class BaseMessageEKeyProviderAdapter(
    private val function: () -> BaseMessage
) : EKeyProvider, FunctionAdapter {
    override fun equals(o: Any?): Boolean {
        // Any EKeyProvider that is also a FunctionAdapter is equal when it wraps the same
        // function. This matches hashCode below, so sets and maps treat them as one entry.
        return if (o is EKeyProvider && o is FunctionAdapter) {
            functionDelegate == o.functionDelegate
        } else false
    }
    
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    
    override val functionDelegate: Function<*>
        get() = function
}
