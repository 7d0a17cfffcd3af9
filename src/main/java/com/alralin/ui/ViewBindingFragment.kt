/*
 * Ties a ViewBinding's lifetime to the fragment's view: subclasses supply an inflate function,
 * onCreateView stores its result and onDestroyView drops it.
 */
package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A kit screen whose view is its binding, inflated by [bindingInflater] and kept while the view lives. */
abstract class ViewBindingFragment<B : ViewBinding> : Fragment() {
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    private var viewBinding: B? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    protected val binding: B get() = viewBinding!!

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack.
        viewBinding = null
    }
}
