package shared

/** The bar length feature, as the app feature facade asks the registry for it; nothing in the build calls a member of it yet. */
interface BarLength
