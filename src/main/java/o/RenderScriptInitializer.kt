/*
 * Function object that creates a RenderScript context from the stored Context when invoked.
 */
package o

import android.content.Context
import android.renderscript.RenderScript

class RenderScriptInitializer(private val context: Context) : () -> RenderScript {
    public override fun invoke(): RenderScript {
        return RenderScript.create(context)
    }
}
