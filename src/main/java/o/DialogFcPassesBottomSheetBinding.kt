/*
 * Holds the views of the dialog_fc_passes_bottom_sheet layout as typed fields, plus a bindable
 * loading flag. It creates instances by inflating that layout through the data binding runtime.
 * Both factory methods end in inflateInternal, and the three-argument one only fills in the
 * default binding component.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * Abstract, so a concrete subclass supplies the binding logic; each view reference is set once at
 * construction.
 */
abstract class DialogFcPassesBottomSheetBinding(
    _bindingComponent: Any?,
    _root: View,
    _localFieldCount: Int,
    public val appBarLayout: AppBarLayout,
    public val imageView: ImageView,
    public val progressBar: ProgressBar,
    public val recyclerView: RecyclerView,
    public val toolbar: Toolbar,
    public val titleText: TextView,
) : ViewDataBinding(_bindingComponent, _root, _localFieldCount) {
    /**
     * Null means no loading state has been bound yet, which is distinct from false.
     */
    @Bindable
    protected var loading: Boolean? = null

    public companion object {
        @JvmStatic
        public fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): DialogFcPassesBottomSheetBinding = inflate(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent())

        @Deprecated(message = "This method uses deprecated implementations of DataBindingComponent")
        @JvmStatic
        public fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
            component: Any?,
        ): DialogFcPassesBottomSheetBinding = ViewDataBinding.inflateInternal(inflater,
            R.layout.dialog_fc_passes_bottom_sheet, parent, attachToParent, component) as
            DialogFcPassesBottomSheetBinding
    }
}
