package com.nortavo.neighborfavor.features.pta.ui.impl.sheet

/** Argument keys of [PtaBottomSheetFragment], read back by the fragment and its view model. */
internal const val ARG_BOTTOM_SHEET_TITLE = "arg_bottom_sheet_title"
internal const val ARG_BOTTOM_SHEET_BODY = "arg_bottom_sheet_body"
internal const val ARG_SCHOOL_ID = "arg_school_id"
