/*
 * Holds a cell's main content: a required title and optional body, detail and action sections.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

data class MainContentOptions(
    val titleOptions: TitleOptions,
    val bodyOptions: BodyOptions? = null,
    val detailOptions: DetailOptions? = null,
    val actionOptions: ActionOptions? = null
)
