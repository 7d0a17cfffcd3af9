package com.alralin.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the payment kit's bottom sheets.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment()
