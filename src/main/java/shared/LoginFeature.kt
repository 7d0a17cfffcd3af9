package shared

/** The app's login feature, as the React modules ask the registry for it; nothing in the build calls a member of it yet. */
interface LoginFeature
