/*
 * Shows a paged list of passes in a bottom sheet sized to 85% of the screen height, and
 * coordinates list scrolling with dragging of the sheet. onCreateView inflates the binding and
 * makes its toolbar the activity's support action bar. onViewCreated initializes RestServices,
 * builds the list, then wires the sheet callbacks; setupBottomSheet relies on the recycler that
 * initViews has already configured. FCPassesManager loads the first page right away and later
 * pages through a pagination scroll listener, and both of its callbacks clear the loading footer
 * and progress bar. onStart passes the computed height to the sheet behavior and stretches the
 * sheet container to full height.
 */
package com.alneren.payment.components.fcPasses

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alneren.payment.GetOrdersQuery
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.abs
import shared.BR
import shared.FCPassesManager
import shared.FcPassesBinding
import shared.PaginationScrollListener
import shared.PassesAdapter
import shared.PassesItemDecoration
import shared.R
import shared.RestServices
import shared.dummy
import shared.logDebug
import shared.openWeb
import shared.toast

class FCPassesBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var binding: FcPassesBinding

    /**
     * Lazy, so dialog is cast only on first use in setupBottomSheet or onStart, after the dialog
     * exists.
     */
    val bottomSheetDialog by lazy {
        dialog as BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FcPassesBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RestServices.init(requireContext().applicationContext, "", false )
        initViews()
        setupBottomSheet()
    }

    private fun initViews() {
        // Toolbar visibility follows the app bar offset
        binding.appBarLayout.Instrument { appBarLayout, verticalOffset ->
            binding.toolbar.visibility =
                if (abs(verticalOffset) - appBarLayout.`ah$b`() == 0) View.VISIBLE else View.GONE

        }
        binding.setVariable(BR.isShowLoader, false)
        val adapter = PassesAdapter(object : PassesAdapter.Listener {
            override fun onPassClicked(edge: GetOrdersQuery.Edge) {
                logDebug("pass clicked $edge")
            }

            override fun onTermsClicked() {
                requireContext().openWeb(R.string.terms_conditions_url)
            }

            override fun onHelpClicked() {
                requireContext().openWeb(R.string.help_url)
            }
        })
        // The adapter starts with dummy.items(); fetched pages are appended with addItems rather
        // than replacing them.
        adapter.submitItems(dummy.items())
        binding.passesRecycler.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.passesRecycler.layoutManager = linearLayoutManager
        binding.passesRecycler.addItemDecoration(PassesItemDecoration())
        // On error the message falls back to fc_something_went_wrong when null. On success
        // tvNoPasses depends only on the latest response, so a later page returning an empty list
        // shows it even though earlier items remain.
        val viewModel = FCPassesManager(onError = {
            adapter.removeLoadingFooter()
            binding.progress.visibility = View.GONE
            requireContext().toast(it ?: getString(R.string.fc_something_went_wrong))
        }) { response ->
            adapter.removeLoadingFooter()
            binding.progress.visibility = View.GONE
            binding.tvNoPasses.visibility = if (response.isEmpty()) View.VISIBLE else View.GONE
            adapter.addItems(ArrayList(response))
        }
        viewModel.fetchPasses()
        // The loading footer added in onLoadMore is removed by either FCPassesManager callback, so
        // isLoading reflects whether a page request is outstanding.
        binding.passesRecycler.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {

            override fun isLastPage(): Boolean = viewModel.isLastPage()

            override fun isLoading(): Boolean = adapter.isLoading()

            override fun onLoadMore() {
                adapter.addLoadingFooter()
                viewModel.fetchNextPage()
            }
        })
        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun setupBottomSheet() {
        // When the sheet reaches STATE_EXPANDED, false is passed to `$values` and the recycler
        // gets nested scrolling.
        bottomSheetDialog.behavior.`$values`(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                logDebug("on statechanged $newState")
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    (dialog as BottomSheetDialog).behavior.`$values`(false)
                    binding.passesRecycler.isNestedScrollingEnabled = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        // Tracks the list's scroll direction and hands it to the sheet behavior once scrolling stops
        binding.passesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // nestedEnabled is recomputed on each scroll event once a drag has begun. For example,
            // dragging upward with dy = -12 at the top of the list gives false, so true is passed
            // on idle.
            private var nestedEnabled = false
            // Set on the first drag and never cleared here, so every later onScrolled updates
            // nestedEnabled.
            private var scrolling = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                logDebug("scroll state :$newState nestedEnabled $nestedEnabled")
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> scrolling = true
                    // When the list stops, the negation of the last computed nestedEnabled is
                    // passed to the behavior.
                    RecyclerView.SCROLL_STATE_IDLE -> bottomSheetDialog.behavior.`$values`(nestedEnabled.not())
                    else -> {}
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrolling) {
                    nestedEnabled = dy >= 0 || recyclerView.canScrollVertically(-1)
                    logDebug("dy $dy")
                }

            }
        })
    }

    override fun onStart() {
        super.onStart()
        bottomSheetDialog.behavior.Instrument(heightPixels())
        // The sheet container is forced to MATCH_PARENT after the behavior receives the height.
        dialog?.findViewById<View?>(R.id.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun heightPixels(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Integer 85 percent of the screen height, so 2000 px gives 1700. With a null context the
        // metrics stay unfilled and this returns 0.
        return displayMetrics.heightPixels * 85 / 100
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_pass_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the menu's close item dismisses the dialog; any other item goes to super.
        return if (item.itemId == R.id.close) {
            dialog?.dismiss()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
