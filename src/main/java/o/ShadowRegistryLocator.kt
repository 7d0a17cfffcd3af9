/*
 * Reaches the UI implementation's private registry field through reflection.
 */
package o

import com.facebook.react.uimanager.ShadowNodeRegistry
import com.facebook.react.uimanager.UIImplementation
import com.facebook.react.uimanager.UIManagerModule

/**
 * Finds the shadow node registry that a UI manager's implementation keeps, so nodes can be looked
 * up by tag.
 */
object ShadowRegistryLocator {
  /**
   * Looked up once, when the object is first used; a missing field throws NoSuchFieldException at
   * that point, not on each call.
   */
  private val registryField = UIImplementation::class.java.getDeclaredField("mShadowNodeRegistry").apply { isAccessible = true }

  fun getRegistry(uiManager: UIManagerModule): ShadowNodeRegistry? {
    // Returns null when the manager has no implementation; the cast also accepts a null field
    // value.
    return uiManager.uiImplementation?.let { registryField.get(it) as ShadowNodeRegistry? }
  }
}
