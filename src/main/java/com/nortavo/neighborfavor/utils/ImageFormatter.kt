package com.nortavo.neighborfavor.utils

object ImageFormatter {

    /**
     * Image format choices; the enum has no behaviour of its own.
     */
    enum class FormatOption {
        PNG, JPG, SVG // Add more formats as needed
    }
}
