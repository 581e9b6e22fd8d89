/*
 * Binds DialogUtilProviderImpl as the DialogUtilProvider, so consumers depend only on the
 * interface.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider
import com.nortavo.neighborfavor.utils.DialogUtilProviderImpl

class DialogAppModule {
    fun dialogUtilProvider(impl: DialogUtilProviderImpl): DialogUtilProvider {
        return impl
    }
}
