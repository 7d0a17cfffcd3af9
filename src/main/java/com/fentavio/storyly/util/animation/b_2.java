/*
 * A plain View that adds nothing to View and can only be built in code, having no AttributeSet
 * constructor.
 */
package com.fentavio.storyly.util.animation;

import android.content.Context;
import android.view.View;

/** The stories kit's confetti view, which its particle systems draw over a story. */
public class b_2 extends View {
    public b_2(Context context) {
        super(context);
    }
}
