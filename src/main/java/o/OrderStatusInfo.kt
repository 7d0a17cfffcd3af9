package o

/**
 * The status shown on an order row ([OrderItemBinding.status]); the binding names no member of it.
 */
class OrderStatusInfo
