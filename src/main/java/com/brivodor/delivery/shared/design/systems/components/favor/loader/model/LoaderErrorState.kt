/*
 * Describes what the error view shows: a required title, an optional subtitle and action text, and
 * a drawable resource that defaults to R.drawable.exclamationmark_diamond.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.loader.model

import androidx.annotation.DrawableRes
import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class LoaderErrorState(
    val title: StringModel,
    val subTitle: StringModel? = null,
    val actionText: StringModel? = null,
    @DrawableRes val errorImage: Int = R.drawable.exclamationmark_diamond
)
