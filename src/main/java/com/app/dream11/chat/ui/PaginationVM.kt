/*
 * Exposes one loading flag as a bindable property. setLoading stores the flag and notifies
 * BR.loading so bound views re-read isLoading, even when the value has not changed.
 */
package com.app.dream11.chat.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.dream11.BR

/**
 * The footer state of a paged list: whether the next page is loading, which the footer's progress
 * bar shows.
 */
class PaginationVM : BaseObservable() {
    private var loading = false

    @Bindable
    fun isLoading(): Boolean = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyPropertyChanged(BR.loading)
    }
}
