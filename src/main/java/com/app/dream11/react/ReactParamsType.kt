/*
 * Declares a TypeHolder for a HashMap from String keys to nullable values.
 */
package com.app.dream11.react

import o.TypeHolder

class ReactParamsType internal constructor() : TypeHolder<HashMap<String, Any?>>()
