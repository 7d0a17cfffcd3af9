/*
 * Adapts the ReactCallbacks interface onto two Kotlin functions: a result runs the receiver lambda
 * on the stored map, while cancel and dismiss both run the same no-argument holder.
 */
package com.app.dream11.react

import java.io.Serializable
import java.util.HashMap

import common.ReactCallbacks

class ReactCallbackAdapter(private val callback: HashMap<String, Serializable>.() -> Unit, private val map: HashMap<String, Serializable>, private val holder: () -> Unit) : ReactCallbacks {
  public override fun onResult() {
    callback(map)
  }

  public override fun onCancel() {
    holder.invoke()
  }

  public override fun onDismiss() {
    holder.invoke()
  }
}
