package com.alneren.video

import common.Callback

class FCVideoPlayer {
    // Callback that does nothing when invoked.
    class NoOpCallback internal constructor() : Callback {
        /**
         * Invoking does nothing; the internal constructor limits creation to this module.
         */
        override fun invoke() {}
    }
}
