package shared

/** Glide's request options, under the name the stories kit's image list uses. */
typealias ImageRequestOptions = com.bumptech.glide.request.RequestOptions

/** Glide's center-crop transformation. */
typealias CenterCrop = com.bumptech.glide.load.resource.bitmap.CenterCrop

/** Glide's rounded-corners transformation (the radius in pixels). */
typealias CornerRounding = com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Glide's downsample strategy: the strategy class that has a DEFAULT. */
typealias LoadStrategy = com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
