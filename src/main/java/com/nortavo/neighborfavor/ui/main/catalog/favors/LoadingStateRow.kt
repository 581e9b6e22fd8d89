/*
 * Draws one skeleton placeholder row from three tinted blocks: one where an avatar would sit, then
 * a column of two bars for a title and a subtitle. It takes no data and holds no state, so every
 * call draws the same shape. LoadingStateScreen repeats it to stand in for list rows while content
 * loads.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R

@Composable
fun LoadingStateRow(
    modifier: Modifier = Modifier
) {
    // Padding comes before fillMaxWidth in the chain, so the padding sits outside and the content
    // fills the width left inside it. wrapContentHeight lets the children set the row height.
    Row(
        modifier = modifier
            .padding(dimensionResource(R.dimen.space_16))
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        //avatar
        Spacer(
            modifier = Modifier
                .size(dimensionResource(R.dimen.space_48))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.space_50)))
                .background(
                    TuxedoTheme.colors.foregroundTint
                )
        )

        // A fixed gap separates the avatar block from the text bars.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_10)))
        // Every block here applies clip before background, so the tint is painted inside the
        // rounded shape. Reversing the two would paint an unclipped rectangle.
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            //title
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.space_73))
                    .height(dimensionResource(R.dimen.space_16))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.space_2)))
                    .background(
                        TuxedoTheme.colors.foregroundTint
                    )
            )


            //subtitle
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_8)))
            // The subtitle bar is wider and shorter than the title bar, and the space_8 spacer
            // above keeps the two apart.
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.space_112))
                    .height(dimensionResource(R.dimen.space_12))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.space_2)))
                    .background(
                        TuxedoTheme.colors.foregroundTint
                    )
            )
        }
    }
}
