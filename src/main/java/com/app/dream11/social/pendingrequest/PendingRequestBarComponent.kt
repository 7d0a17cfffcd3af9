/*
 * A FrameLayout that shows the pending-request bar layout through a private ComponentHelper and
 * passes data to that helper's presenter. The presenter is fetched lazily from AppGraph the first
 * time it is read, and the helper reaches it only through the owning view, so both share one
 * instance.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.chat.ComponentHelper
import o.AppGraph
import o.PendingRequestData
import o.PendingRequestPresenter
import o.PendingRequestState

class PendingRequestBarComponent : FrameLayout {
  private val pendingRequestPresenter: PendingRequestPresenter by lazy {
    AppGraph
      .get()
      .getInitSettings()
  }

  private val helper = BarHelper(this)

  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  /**
   * The data is passed on only when the helper's presenter is a PendingRequestPresenter; in any
   * other case the call is dropped without notice.
   */
  fun setData(data: PendingRequestData) {
    val presenter = helper.presenter
    if (presenter is PendingRequestPresenter)
      presenter.setData(data)
  }

  /**
   * Supplies the bar layout and its binding variable id, and returns the outer view's lazily
   * created presenter as the screen presenter.
   */
  private class BarHelper(private val owner: PendingRequestBarComponent) : ComponentHelper<PendingRequestState>(owner) {
    override fun getBindingVariableId() = 12

    override fun getLayout() = R.layout.sr_pending_request_bar

    override fun getScreenPresenter() = currentPresenter()

    fun currentPresenter(): PendingRequestPresenter {
      return owner.pendingRequestPresenter
    }

  }
}
