package app;

/**
 * The plan-details fragment of a payment product: the plan that buying the product starts. The
 * passes list hands it on, unread, to whoever handles the selected product.
 */
public final class PlanDetails {
}
