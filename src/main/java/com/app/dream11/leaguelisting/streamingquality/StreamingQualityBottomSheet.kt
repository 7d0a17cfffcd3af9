/*
 * Displays a list of streaming qualities in a bottom sheet that opens fully expanded. The
 * presenter comes lazily from PresenterFactory and receives the listener on first access. Each
 * page VM update rebinds the layout. Only the first update configures the RecyclerView and hands
 * the qualities and the selected quality to the adapter.
 */
package com.app.dream11.leaguelisting.streamingquality

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11Pro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.bottom_sheet_streaming_quality.*
import o.Presenter
import o.PresenterFactory
import o.StreamingQuality
import o.StreamingQualityAdapter
import o.StreamingQualityPageVM
import o.ViewEvent

class StreamingQualityBottomSheet : NewBottomSheetFragment<StreamingQualityPageVM>() {

    /**
     * One adapter per fragment instance; it receives its items and selection once, on the first
     * page VM update.
     */
    private val adapter = StreamingQualityAdapter<StreamingQuality>()
    var listener: Listener?= null

    /**
     * The listener is read only on the first access of this lazy value, so it must be set before
     * the presenter is first used.
     */
    val streamingQualityPresenter by lazy {
        val presenter = PresenterFactory.getInstance().signupData
        presenter.setListener(listener)
        presenter
    }

    override val presenter: Presenter<StreamingQualityPageVM>
        get() = streamingQualityPresenter

    override fun getFragmentLayout(): Int = R.layout.bottom_sheet_streaming_quality

    override fun onStart() {
        super.onStart()
        // Show the sheet fully expanded
        val dialog = BottomSheetBehavior.from(binding?.root?.parent as View)
        dialog.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onPageVMUpdate(pageVM: StreamingQualityPageVM) {
        binding?.setVariable(62, pageVM)
        // A null adapter marks first setup; later updates only rebind the page VM and leave the
        // list items and selection unchanged.
        if (rvStreamingQuality.adapter == null) {
            rvStreamingQuality.layoutManager = Dream11NPALinearLayoutManager(context)
            val itemDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The custom divider drawable is applied only when a context is present.
            context?.let { ContextCompat.getDrawable(it, R.drawable.single_line_divider) }?.let {
                itemDecor.setDrawable(it)
            }
            rvStreamingQuality.addItemDecoration(itemDecor)
            adapter.setItems(pageVM.qualities)
            adapter.setSelectedQuality(pageVM.selectedQuality)

            rvStreamingQuality.adapter = adapter
        }
    }

    interface Listener {
        fun onQualitySelected(key: String, value: String)
    }

    override fun onViewEvent(event: Any?) {
        super.onViewEvent(event)
        if (event is ViewEvent) {
            // Only code 1002 is handled here, and it dismisses the sheet; every other event is
            // left to the base class.
            when (event.code) {
                1002 -> dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
