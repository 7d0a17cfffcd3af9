package com.app.dream11.chat.models

import android.view.MotionEvent

/** Where a message was long-pressed, so the reaction overlay can open at that point. */
data class ReactionViewPositionData(val event: MotionEvent)
