package media

/** A picture or video of the phone's gallery, by its file's path. */
data class MediaItem(val path: String)
