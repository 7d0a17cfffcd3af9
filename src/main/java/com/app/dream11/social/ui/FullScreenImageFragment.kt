/*
 * Fragment for the full-screen image page; the injected presenter serves as its presenter, and
 * each page-model update is bound into the layout and resets the toolbar.
 */
package com.app.dream11.social.ui

import androidx.appcompat.widget.Toolbar
import com.app.dream11.dream11.BaseFragmentMVP
import common.BasePresenter
import common.FullScreenImagePageVM
import common.FullScreenImagePresenter
import common.Injector
import common.R

class  FullScreenImageFragment : BaseFragmentMVP() {
    private val imagePresenter: FullScreenImagePresenter by lazy { Injector.getComponent().provideFullScreenImagePresenter() }

    override fun onPageVMUpdate(model: Any?) {
        // A model that is not a FullScreenImagePageVM throws on the cast, while null passes
        // through and is bound as null.
        bindPresenter(model as FullScreenImagePageVM?)
    }

    override fun getFragmentLayout(): Int {return R.layout.fragment_full_screen_image}

    override fun getPresenter(): BasePresenter<FullScreenImagePageVM> {return imagePresenter as BasePresenter<FullScreenImagePageVM> }

    fun bindPresenter(fullScreenImagePresenter: FullScreenImagePageVM?) {
        // 62 is the binding variable id of the presenter
        rootBinding.setVariable(62, fullScreenImagePresenter)
        // The toolbar is looked up in this fragment's view, so with no view the action bar is set
        // to null, and it is hidden right after the back arrow is shown.
        baseActivity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.abc_toolbar))
        baseActivity.showBackArrow()
        hideToolBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
