/*
 * Builds the filter drawer's header row in a ConstraintLayout: a close icon at the start, a bold
 * centered title, and a reset text button at the end. Each child is placed by a constraint lambda
 * kept in its own sibling file, so positions are changed there rather than here. Tapping the icon
 * calls onDismissRequest and the button calls onReset. The composable holds no state of its own.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.nortavo.neighborfavor.R

@Composable
internal fun FilterDrawerHeader(
  titleString: String,
  onDismissRequest: ()->Unit,
  onReset: ()->Unit
) {
  ConstraintLayout {
    // Destructures one reference per child, so any child added to the header needs another
    // reference here.
    val (
      filterDrawerHeaderIcon,
      filterDrawerHeaderText,
      filterDrawerHeaderReset
    ) = createRefs()
    // Padding comes before the clickable modifier, so the clickable area sits inside the padding.
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_x_close),
      contentDescription = stringResource(R.string.close),
      modifier = Modifier
        .padding(space8)
        .constrainAs(filterDrawerHeaderIcon,FilterDrawerHeaderIconConstraints)
        .unboundedClickable(onClick = onDismissRequest),
      tint = Theme.colors.bluePrimary
    )
    Text(
      text = titleString,
      modifier = Modifier
        .constrainAs(filterDrawerHeaderText,FilterDrawerHeaderTitleConstraints)
        .testId(id = "Filter_Drawer_Header_Text"),
      textAlign = TextAlign.Center,
      style = Theme.typography.h5.copy(fontWeight = FontWeight.ExtraBold)
    )
    TextButton(
      onClick = onReset,
      modifier = Modifier.constrainAs(filterDrawerHeaderReset,FilterDrawerHeaderResetConstraints)
    ) {
      Text(text = stringResource(R.string.reset))
    }
  }
}
