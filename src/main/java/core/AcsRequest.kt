package core

/** The saved-card payment that opens the bank's ACS page: the same request as PayWithCardUseCase. */
typealias AcsRequest = o.PayWithCardUseCase
