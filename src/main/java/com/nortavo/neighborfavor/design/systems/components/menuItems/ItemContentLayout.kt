/*
 * Composes a menu item's row inside a ConstraintLayout scope: a quantity label and, beside it, a
 * column with the name, an optional description and an optional price. On each composition it
 * marks the content tracker, claims the composition source when it is still Unknown, rebuilds the
 * layout references, and then schedules ItemContentConstraintAction through SideEffect. That
 * action shares start, end and channel with the creator of this object. It seeds both sets on the
 * first pass and sends later snapshots through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.designsystemscomponents.R
import com.nortavo.neighborfavor.tools.utils.MoneyUtils
import kotlinx.coroutines.channels.Channel

internal class ItemContentLayout(
    private val channel: Channel<RawConstraintSet>,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: MenuItemUiModel,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>
) {

    @Composable
    operator fun invoke() {
        // Written on every composition, so the shared tracker state is touched whenever this
        // content composes.
        contentTracker.value = Unit
        // Only an Unknown source is replaced; any other value already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Called before createRefs so that each composition starts the scope's references and
            // constraints afresh instead of adding to the previous pass.
            reset()
            val (quantityRef, detailsRef) = createRefs()
            Text(
                item.quantity.toString(),
                modifier = Modifier
                    .constrainAs(
                        ref = quantityRef,
                        constrainBlock = remember(detailsRef) {
                            MainContentConstraintLambda(detailsRef)
                        }
                    )
                    .testId("menu_item_quantity"),
                style = Theme.typography.h5.copy(
                    color = Theme.colors.foregroundPrimary,
                    fontWeight = FontWeight.SemiBold
                )
            )

            // Used as the top padding of both the description line and the price line.
            val spaceSmall = dimensionResource(id = R.dimen.space_4)
            Column(
                modifier = Modifier.constrainAs(
                    ref = detailsRef,
                    constrainBlock = remember(quantityRef) {
                        QuantityConstraintLambda(quantityRef)
                    }
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Limited to one line; a longer name is cut off with an ellipsis.
                Text(
                    text = item.name,
                    modifier = Modifier.testId("order_item_title"),
                    style = Theme.typography.h5.copy(
                        color = Theme.colors.foregroundPrimary,
                        fontWeight = FontWeight.SemiBold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Skipped when the description is null or empty, so no blank padded line appears;
                // this check is also what lets the non-null assertion below hold.
                if (!item.description.isNullOrEmpty()) {
                    Text(
                        text = item.description!!,
                        modifier = Modifier
                            .padding(
                                top = spaceSmall,
                                end = space8
                            )
                            .testId("order_item_desc"),
                        style = Theme.typography.body.copy(
                            color = Theme.colors.foregroundPrimary
                        ),
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // The price is converted to Int and formatted by MoneyUtils.centsToDollars as an
                // amount in cents; a null price drops the whole line.
                if (item.price != null) {
                    val priceText = MoneyUtils.centsToDollars(item.price!!.toInt())

                    Text(
                        text = priceText,
                        modifier = Modifier
                            .padding(
                                top = spaceSmall,
                                end = space8
                            )
                            .testId("order_item_price"),
                        style = Theme.typography.body.copy(
                            color = Theme.colors.foregroundSecondary,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }

            // SideEffect runs after each successful composition, so the constraint set is captured
            // only once this pass's constrainAs blocks are in place. The action is remembered per
            // scope and channel; start and end are not keys, so the instances from the first
            // composition are kept.
            SideEffect(
                remember(scope, channel) {
                    ItemContentConstraintAction(
                        scope = scope,
                        start = start,
                        end = end,
                        channel = channel
                    )
                }
            )
        }
    }
}
