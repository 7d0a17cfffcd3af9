package shared

/** The home screen's feature, as the React modules ask the registry for it; nothing in the build calls a member of it yet. */
interface HomeFeature
