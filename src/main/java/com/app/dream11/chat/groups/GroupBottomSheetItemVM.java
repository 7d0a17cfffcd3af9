package com.app.dream11.chat.groups;

import androidx.databinding.BaseObservable;

/**
 * The view model of one group row in the group bottom sheet; a GroupSection lists them.
 */
public class GroupBottomSheetItemVM extends BaseObservable {
}
