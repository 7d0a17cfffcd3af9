package common

/** The stories kit's dialog base: a platform dialog with the theme it is given. */
typealias BaseDialog = android.app.Dialog
