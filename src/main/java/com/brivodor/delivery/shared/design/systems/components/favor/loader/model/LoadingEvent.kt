package com.brivodor.delivery.shared.design.systems.components.favor.loader.model

/**
 * FavorLoader takes exactly one of three states: Error carries data, while Loading and Success are
 * singletons.
 */
sealed class LoadingEvent {

    /**
     * Error event variant for [FavorLoader].
     *
     * @param errorState error representation to be shown in error view.
     */
    data class Error(
        val errorState: LoaderErrorState
    ) : LoadingEvent()

    /**
     * Show loading indicator.
     */
    data object Loading : LoadingEvent()

    /**
     * Show [FavorLoader.content].
     */
    data object Success : LoadingEvent()
}
