package com.nortavo.neighborfavor.features.menu.ui.api

/** Side-effect events surfaced from [MenuCartBinding]; UI collects via [MenuCartBinding.collectWarnings]. */
public sealed interface MenuCartWarning {
    /**
     * Either field may be null and is passed unchanged to onItemLimit.
     */
    public data class ItemLimit(
        public val title: String?,
        public val message: String?,
    ) : MenuCartWarning

    public data class OperationError(
        public val cause: Throwable?,
    ) : MenuCartWarning
}
