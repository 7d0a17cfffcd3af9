/*
 * Hosts the pending-request icon in a FrameLayout. Its inner helper supplies the layout, the
 * BR.presenter binding variable and a presenter taken from the app-wide component. setData
 * forwards request data to whatever presenter the helper reports.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.ComponentHelper
import common.AppComponent
import common.PendingRequestData
import common.PendingRequestPresenter
import common.PendingRequestVM

class PendingRequestIconComponent : FrameLayout {

  /**
   * Fetched from the AppComponent singleton on first use. It is declared before componentHelper so
   * the delegate already exists if the helper asks for the presenter while being built.
   */
  private val pendingRequestPresenter: PendingRequestPresenter by lazy {
    AppComponent.getInstance().getPendingRequestPresenter()
  }
  private val componentHelper: ComponentHelper<PendingRequestVM> = PresenterHelper()

  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  inner class PresenterHelper : ComponentHelper<PendingRequestVM>(this@PendingRequestIconComponent)  {

    override fun getBindingVariableId(): Int {
      return BR.presenter
    }

    override fun getScreenPresenter(): PendingRequestPresenter {
      return pendingRequestPresenter
    }

    override fun getLayout(): Int {
      return R.layout.pending_request_icon_layout
    }
  }

  /**
   * Does nothing when the helper's presenter is null or of another type.
   */
  fun setData(data: PendingRequestData) {
    if (componentHelper.getPresenter() is PendingRequestPresenter) {
      (componentHelper.getPresenter() as PendingRequestPresenter).setData(data)
    }
  }

}
