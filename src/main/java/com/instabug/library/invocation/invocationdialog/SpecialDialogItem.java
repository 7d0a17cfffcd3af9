package com.instabug.library.invocation.invocationdialog;

/**
 * A dialog entry set apart from the ordered ones, shown last.
 */
public class SpecialDialogItem extends InstabugDialogItem {
}
