package app.imaging

/** An image that Glide loads on a background thread; get() waits for it (the widget's avatars). */
typealias ImageGlide = com.bumptech.glide.request.FutureTarget<*>
