/*
 * Holds lazily created RenderScript blur objects plus a cached allocation and its size. The blur
 * script reads renderScript, so either property creates the context on first use.
 */
package o

import android.content.Context
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

class RenderScriptBlur(context: Context) {
    val renderScriptLazy = lazy(RenderScriptInitializer(context))
    val blurScriptLazy = lazy { ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)) }

    val blurScript: ScriptIntrinsicBlur
        get() = blurScriptLazy.value

    val renderScript: RenderScript
        get() = renderScriptLazy.value

    var allocation: Allocation? = null
    /**
     * Both start at -1, a size no real allocation has.
     */
    var allocationWidth = -1
    var allocationHeight = -1
}
