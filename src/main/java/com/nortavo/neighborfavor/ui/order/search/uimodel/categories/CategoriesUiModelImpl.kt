/*
 * Loads search categories for the session's location and publishes them as a state flow, and
 * reports each failure once through a channel-backed error flow. fetchCategories launches on the
 * injected scope and dispatcher, brackets the job with the trace service's start and stop, resets
 * the state to Loading, and then either splits the list into top and remaining sections or emits
 * an error followed by an empty Categories state. findCategory reads whatever state is current.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.categories

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.exceptions.UserMessageException
import com.brivodor.delivery.shared.tools.exceptions.extensions.userMessageOriginalExceptionOrNull
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.exceptions.NullLocationException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchInitialLoadTraceService
import com.nortavo.neighborfavor.io.net.favor.models.CategoryDto
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import com.nortavo.neighborfavor.ui.order.search.content.SearchContent
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class CategoriesUiModelImpl(
    private val discoverRepository: DiscoverRepository,
    private val sessionRepository: SessionRepository,
    private val searchInitialLoadTraceService: SearchInitialLoadTraceService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope
) : CategoriesUiModel {

    /**
     * Stays Loading until the first fetch finishes.
     */
    private val _uiState = MutableStateFlow<CategoriesUiState>(CategoriesUiState.Loading)
    override val uiState: StateFlow<CategoriesUiState> = _uiState.asStateFlow()

    /**
     * A default Channel() is a rendezvous channel, so send suspends until a collector takes the
     * error, and receiveAsFlow hands each error to a single collector.
     */
    private val _uiError = Channel<CategoriesUiError>()
    override val uiError = _uiError.receiveAsFlow()

    override fun fetchCategories() {
        with(CoroutineScopeX) {
            coroutineScope.launch(dispatcher) {
                searchInitialLoadTraceService.start()
                _uiState.value = CategoriesUiState.Loading
                // Cancellation is rethrown; every other failure becomes a failed result.
                val fetched: Result<List<CategoryDto>> = try {
                    // A missing session or a null sessionLocation throws NullLocationException,
                    // and the generic catch below turns it into a failed result.
                    val sessionLocation = sessionRepository.getSession().awaitFirstOrNull()?.sessionLocation
                        ?: throw NullLocationException()
                    Result.success(
                        discoverRepository.fetchCategories(
                            sessionLocation.contentLat,
                            sessionLocation.contentLng
                        )
                    )
                } catch (e: CancellationException) {
                    // Coroutine cancellation uses this same exception type, so rethrowing it ends
                    // the job instead of reporting cancellation as a user error.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Every failure is wrapped in ConsumerUserMessageException, and a success passes
                // through unchanged.
                val result = fetched.exceptionOrNull()
                    ?.let { Result.failure<List<CategoryDto>>(ConsumerUserMessageException(it)) }
                    ?: fetched
                result
                    .onSuccess { categories -> setCategories(categories) }
                    .onFailure { exception ->
                        val userMessageException = exception as? UserMessageException
                            ?: UserMessageException(exception)
                        // Because the send suspends until the error is received, the empty state
                        // below is set only after a collector has the error.
                        _uiError.send(CategoriesUiError(userMessageException.userMessageOriginalExceptionOrNull))
                        // Replacing Loading with empty lists ends the loading state even when the
                        // fetch fails.
                        _uiState.value = CategoriesUiState.Categories(persistentListOf(), persistentListOf())
                    }
            }
        }.apply {
            // invokeOnCompletion runs however the job ends, whether it completes, fails or is
            // cancelled.
            invokeOnCompletion { searchInitialLoadTraceService.stop() }
        }
    }

    /**
     * Looks for a case-insensitive substring match, checking top categories before the rest, and
     * returns the first hit. An empty query matches the first category, and the result is null
     * while the state is Loading.
     */
    override fun findCategory(query: String): SearchContent.Category? {
        val currentState = _uiState.value
        if (currentState is CategoriesUiState.Categories) {
            return (currentState.topCategories + currentState.categories).firstOrNull { category ->
                category.name.contains(query, ignoreCase = true)
            }
        }

        return null
    }

    private fun setCategories(categories: List<CategoryDto>) {
        val mappedCategories = categories.map { dto ->
            SearchContent.Category(
                dto.id,
                dto.name ?: "",
                dto.searchIcon,
                false
            )
        }
        // The first six go to the top section once there are at least ten categories.
        val topCount = if (categories.size >= 10) 6 else 0
        // With 12 categories, six go to top and six to rest. With 9, top is empty and all nine go
        // to rest.
        val top = mappedCategories.take(topCount).toImmutableList()
        val rest = mappedCategories.drop(topCount).toImmutableList()
        _uiState.value = CategoriesUiState.Categories(topCategories = top, categories = rest)
    }
}
