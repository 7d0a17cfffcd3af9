package o

/** The banner types a promotions fetch asks for: the presenter's promotion request. */
typealias PromotionFilter = PromotionRequest
