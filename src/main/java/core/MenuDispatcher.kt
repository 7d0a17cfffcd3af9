package core

/**
 * Dispatches a menu's actions; MenuModel only keeps it.
 */
interface MenuDispatcher
