package o

/** The cart as the cart indicator reads it (shared.Cart). */
typealias CartItem = shared.Cart
