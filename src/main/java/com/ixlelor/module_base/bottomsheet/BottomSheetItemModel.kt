package com.ixlelor.module_base.bottomsheet

/**
 * One row of a bottom sheet list: the text shown and the tag reported when it is picked.
 */
class BottomSheetItemModel(var text: String, var tag: String)
