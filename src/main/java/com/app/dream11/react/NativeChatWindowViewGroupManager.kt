/*
 * Provides the native chat window view to React Native. It inflates a layout, casts its root to
 * NativeFrameLayout and loads the chat background image into the layout's background ImageView.
 */
package com.app.dream11.react

import android.view.LayoutInflater
import android.widget.ImageView
import com.app.dream11.chat.SocialController
import com.app.dream11Pro.R
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import o.ImageLoader

class NativeChatWindowViewGroupManager(context: ReactApplicationContext) : NativeFragmentViewGroupManager(context) {

    private val socialController: SocialController by lazy { SocialController() }
    var context: ReactApplicationContext = context
    override fun getName(): String {
        return "NativeChatWindowView"
    }

  override fun createViewInstance(themedReactContext: ThemedReactContext): NativeFrameLayout {

    // Inflated with no parent, so the root keeps no layout params from XML. The cast below throws
    // if the root is not a NativeFrameLayout, and the image load is skipped when chat_background
    // is absent.
    val inflatedView = LayoutInflater.from(themedReactContext).inflate(R.layout.native_chat_bg_drawable, null)
    val viewContainer = inflatedView as NativeFrameLayout
    val chatBackground = inflatedView.findViewById<ImageView>(R.id.chat_background)
    if(chatBackground != null){
      ImageLoader.load(socialController.getChatBackgroundImage(),chatBackground)
    }
    return viewContainer
  }
}
