package o

import com.alneren.core.ui.baseui.SingleViewBindingHolder

/** The list's row holder around one data binding: the built SingleViewBindingHolder under this name. */
typealias BindingViewHolder = SingleViewBindingHolder
