/*
 * Holds the HEB screen's immutable UI state and works out which loader phase to show from it. The
 * two private loading flags are read only through isSkeletonLoading and loadingEvent. modalError
 * carries a dialog shown on top of the screen, or null for none. Empty is the starting value: it
 * has no content and isLoadingContent is true, so it reads as skeleton loading.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/** Screen state for HEB screen. */
internal data class ScreenState(
    val content: ImmutableList<HebSectionContent>,
    val etaMap: ImmutableMap<String, String>,
    private val isBowTieLoading: Boolean,
    private val isLoadingContent: Boolean,
    val modalError: ModalError?,
) {
  /** return true if the content is loading and the loading styling should be applied. */
  val isSkeletonLoading: Boolean
    get() = isLoadingContent && content.isEmpty()

  /**
   * Cases are checked in order. The bow-tie flag wins, then skeleton loading or any content means
   * Success. Only a load that has finished with no content gives the no-content error. Example:
   * isBowTieLoading=false, isLoadingContent=false and empty content fall through to Error.
   */
  val loadingEvent: LoadingEvent
    get() =
        when {
          isBowTieLoading -> LoadingEvent.Loading
          isSkeletonLoading || content.isNotEmpty() -> LoadingEvent.Success
          else ->
              LoadingEvent.Error(
                  errorState =
                      LoaderErrorState(
                          title = R.string.heb_no_content_found_title.stringModel(),
                          subTitle = R.string.heb_no_content_found_message.stringModel(),
                          actionText = R.string.heb_no_content_found_button.stringModel(),
                      ),
              )
        }

  /** The state of an error state that surfaces as a modal. */
  sealed interface ModalError {
    /**
     * title defaults to the generic whoops string, and message must always be given.
     */
    data class GenericError(
        val title: StringModel = R.string.heb_whoops.stringModel(),
        val message: StringModel,
    ) : ModalError

    data class UnpaidFavorsError(val unpaidFavorsIntent: DeferredIntent) : ModalError
  }

  companion object {
    val Empty =
        ScreenState(
            content = persistentListOf(),
            etaMap = persistentMapOf(),
            isBowTieLoading = false,
            isLoadingContent = true,
            modalError = null,
        )
  }
}
