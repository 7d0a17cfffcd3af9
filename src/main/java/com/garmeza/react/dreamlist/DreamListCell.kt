/*
 * Holds one list cell whose child views are built from a binding map and kept by binding key for
 * later lookup. setBinding creates the views through ViewCreator with the UIManagerModule fetched
 * at construction. notifyBindIndex tells JavaScript which index the cell now shows through an
 * onBindIndex event.
 */
package com.garmeza.react.dreamlist

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.events.RCTEventEmitter
import o.ViewCreator

@SuppressLint("ViewConstructor")
class DreamListCell constructor(private val reactContext: ReactContext) : FrameLayout(reactContext) {
  var cellBindings: ReadableMap? = null
  var uiManager: UIManagerModule? = reactContext.getNativeModule(UIManagerModule::class.java)
  val bindingViews: MutableMap<String, View> = hashMapOf()
  /**
   * Stays -1 until a caller assigns it, because nothing in this class changes it.
   */
  var position = -1

  fun setHeight(height: Int) {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
  }

  /**
   * Each value in binding must be a map with an int tag, and a missing viewName becomes an empty
   * string. A key seen again overwrites its earlier view, and keys from earlier calls stay in
   * bindingViews.
   */
  fun setBinding(binding: ReadableMap) {
    cellBindings = binding
    val viewCreator = ViewCreator(uiManager as UIManagerModule)
    val keys = binding.keySetIterator()
    while (keys.hasNextKey()) {
      val key = keys.nextKey()
      val bindingData = binding.getMap(key)
      val viewName = bindingData!!.getString("viewName") ?: ""
      val tag = bindingData.getInt("tag")
      bindingViews[key] = viewCreator.createView(tag, viewName)
    }

  }

  fun notifyBindIndex(index: Int) {
    val params = Arguments.createMap()
    params.putInt("index", index)
    // The event is addressed by this cell's view id and carries the index under "index".
    reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(id, "onBindIndex", params)
  }

}
