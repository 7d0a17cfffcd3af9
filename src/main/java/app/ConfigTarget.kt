package app

/** A plugin config that the events module's providers are built from. */
interface ConfigTarget
