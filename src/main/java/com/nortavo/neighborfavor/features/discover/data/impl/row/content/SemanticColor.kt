/*
 * Fixed colour choices for the content of a poster button.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

enum class SemanticColor {
    AlwaysWhite,
    AlwaysNavy,
}
