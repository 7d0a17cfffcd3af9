package shared

/** The icon tint feature, as the app feature facade asks the registry for it; nothing in the build calls a member of it yet. */
interface IconTintMode
