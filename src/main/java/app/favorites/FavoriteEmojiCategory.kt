/*
 * A nullable, untyped holder; it stays null until someone assigns the list.
 */
package app.favorites

/** The emoji panel's favourites page: the favourite emoji rows of the store, in their order. */
class FavoriteEmojiCategory {
    @JvmField
    var favorites: List<*>? = null
}
