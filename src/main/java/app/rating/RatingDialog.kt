/*
 * Holds what the rating prompt shares with its activity: the palette, the dialog once built, a
 * PublishSubject that emits only to subscribers already present, and the fixed threshold 3.
 */
package app.rating

import app.avatar.AvatarColorPalette
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The prompt to rate the app, in the theme's colours: subject emits the rating given (0 for
 * "later"); a rating
 * above threshold thanks the user, one at or below it asks for feedback. The activity builds the
 * dialog each time it shows it.
 */
class RatingDialog(@JvmField val colors: AvatarColorPalette) {
    @JvmField
    var dialog: Any? = null

    @JvmField
    val subject: Subject<Float> = PublishSubject.create()

    @JvmField
    val threshold = 3f
}
