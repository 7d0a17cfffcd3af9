package app

/** The product picked in the passes list, as PaymentPassesAdapter.getSelectedProductData gives it. */
data class SelectedProductData(
    val productId: String,
    val containerId: String,
    val title: String,
    val planDetails: PlanDetails,
    val subtitle: String?,
    val offerId: String,
    val type: String
)
