package shared

/** The listing's pass service as the listing screen names it (o.RestService). */
typealias RestService = o.RestService
