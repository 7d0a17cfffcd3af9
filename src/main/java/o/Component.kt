package o

/**
 * The component that ComponentFactory's creator builds, a new one on each call. Its users only
 * construct and hand it on, so it declares no members of its own.
 */
class Component
