package shared

/** The dialog that hosts a bottom-sheet fragment: Material's BottomSheetDialog. */
typealias BottomSheetDialogHost = com.google.android.material.bottomsheet.BottomSheetDialog
