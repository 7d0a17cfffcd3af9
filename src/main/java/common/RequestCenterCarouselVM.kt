/*
 * Backs a data-bound carousel of request items that shows at most five of the held list, plus
 * texts and flags derived from a request count. The count in requestCount is mapped into the
 * count, badge and summary texts and the visibility flags, so each updates when the count changes.
 * showCarousel also needs a non-empty list, so both the count and the items must be set before the
 * carousel appears. setItems never sets the count, so callers supply it separately.
 */
package common

import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.ui.databinding.RxObservableField

class RequestCenterCarouselVM(
    val mHandler: Handler,
    private val resourceProvider: ResourceProvider
) : androidx.databinding.BaseObservable() {

    val requestCount = RxObservableField(0)
    private val allItems: ArrayList<RequestCenterItemVM> = arrayListOf()
    val visibleItems = androidx.databinding.ObservableArrayList<RequestCenterItemVM>()

    private val visibleLimit = 5

    val countText = RxObservableField(
        requestCount.asObservable().map { count ->
            if (count > 0) {
                val countStr = CountFormatter.format(count)
                resourceProvider.formatQuantity(R.plurals.requests_count, count, countStr)
            } else {
                ""
            }
        }
    )

    val badgeText = RxObservableField(
        requestCount.asObservable().map { count ->
            if (count > 99) resourceProvider.getString(R.string.badge_overflow)
            else count.toString()
        }
    )

    val summaryText = RxObservableField(
        requestCount.asObservable().map { count ->
            if (count > 0) {
                val countStr = CountFormatter.format(count)
                resourceProvider.getString(R.string.requests_resolving_summary, countStr)
            } else {
                ""
            }
        }
    )

    val hasRequests = RxObservableField(
        requestCount.asObservable().map { count -> count > 0 }
    )

    val emptyState = androidx.databinding.ObservableField(false)
    private val isListEmpty = RxObservableField(true)
    /**
     * Emits only after both sources have produced a value, and is true only when the count is
     * positive and the list is not empty.
     */
    val showCarousel = RxObservableField(
        ObservableCombiner.combineLatest(
            requestCount.asObservable(),
            isListEmpty.asObservable()
        ) { requests: Int, isListEmpty: Boolean -> requests > 0 && !isListEmpty }
    )
    private val cardHeight = resourceProvider.getDimension(R.dimen.request_carousal_item_height)

    // Spacing before the first item and after the last item of the carousel.
    val offsetProvider: (Int, Int) -> ItemOffsets = { position, itemCount ->
        when {
            position == 0 -> ItemOffsets(cardHeight.toInt(), 0, 0, 0)
            // A single item matches only the first branch, so it gets the leading offset but no
            // trailing one.
            itemCount == position + 1 -> ItemOffsets(0, 0, cardHeight.toInt(), 0)
            else -> ItemOffsets(0, 0, 0, 0)
        }
    }

    var itemBinding: ItemLayoutBinding<RequestCenterItemVM> =
        ItemLayoutBinding.of<RequestCenterItemVM> { itemBinding, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.request_carousal_item)
        }

    val showIfOverLimit = RxObservableField(
        requestCount.asObservable().map { count -> count > visibleLimit }
    )
    val isExpanded = androidx.databinding.ObservableBoolean(false)

    fun setItems(list: ArrayList<RequestCenterItemVM>) {
        allItems.clear()
        visibleItems.clear()
        allItems.addAll(list)

        if (allItems.size > visibleLimit) {
            // The first five items are copied into the bound list, and the rest stay only in
            // allItems.
            visibleItems.addAll(allItems.subList(0, visibleLimit))
        } else {
            visibleItems.addAll(allItems)
        }

        isListEmpty.set(allItems.isEmpty())
    }

    fun removeItem(itemVM: RequestCenterItemVM) {
        allItems.remove(itemVM)
        visibleItems.remove(itemVM)
        val currentCount = requestCount.get() ?: allItems.size
        // Decrements the count on its own, without recomputing it from the list size.
        requestCount.set(currentCount - 1)

        // Refill the visible window with the next remaining item.
        if (allItems.size >= visibleLimit) {
            // With seven items shown as 0–4, removing item 2 leaves six, and index 4 now holds the
            // old item 5, which is appended.
            visibleItems.add(allItems[visibleLimit - 1])
        }

        isListEmpty.set(allItems.isEmpty())
    }

    interface Handler {
        fun refresh()
    }
}
