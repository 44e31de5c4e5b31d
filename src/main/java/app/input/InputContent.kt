package app.input

/** Content that the keyboard committed to the message field (a picture, a GIF). */
typealias InputContent = androidx.core.view.inputmethod.InputContentInfoCompat
