/*
 * Base binding for a group bottom-sheet item, holding the bindable GroupBottomSheetItemVM that
 * subclasses read when binding views.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.groups.GroupBottomSheetItemVM;

public abstract class GroupBottomSheetItemBinding extends ViewDataBinding {
    @Bindable
    protected GroupBottomSheetItemVM groupItemVM;

    protected GroupBottomSheetItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
