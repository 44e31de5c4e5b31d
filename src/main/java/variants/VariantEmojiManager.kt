package variants

/**
 * The emoji variants (skin tones) chosen last, kept in their own preferences file
 * ("variant-emoji-manager"); the component's provider builds it with an empty list.
 */
class VariantEmojiManager {
    /** The chosen variants; empty until they are read from the preferences. */
    @JvmField
    var variants: MutableList<Any?> = ArrayList()
}
