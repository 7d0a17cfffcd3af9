package shared

/** A cart update that failed, with the text the cart sheet shows for it. */
class CartFailure(val text: String?)
