/*
 * Supplies an endpoint URL lazily: getUrl invokes the stored function on each call, so the URL is
 * computed again every time instead of being cached here.
 */
package com.aldabex.mobile.common;

import com.aldabex.mobile.common.network.LazyEndpointOption;

import kotlin.jvm.functions.Function0;

public final class LazyUrlOption extends LazyEndpointOption {
    public final Function0<String> urlProvider;

    public LazyUrlOption(Function0<String> urlProvider) {
        this.urlProvider = urlProvider;
    }

    @Override // com.aldabex.mobile.common.network.LazyEndpointOption
    public final String getUrl() {
        return urlProvider.invoke();
    }
}
