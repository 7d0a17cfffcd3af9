package com.alneren.video.base;

/** How server-side ads are stitched in: not at all, by the IMA core SDK or by ExoPlayer's IMA extension. */
public enum DAISDKType {
    NO_SDK,
    IMA_DAI_CORE,
    IMA_DAI_EXTENSION
}
