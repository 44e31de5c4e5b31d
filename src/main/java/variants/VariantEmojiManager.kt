package variants

/** The skin-tone variants chosen last: at most one for each base emoji. */
class VariantEmojiManager {
    @JvmField
    var variants: MutableList<Any?> = ArrayList()
}
