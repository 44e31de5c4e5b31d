/*
 * Maps one item by kind: ENTITY_TO_KEY casts it to RecipientEntity and returns its extracted
 * content; all other kinds cast it to String and return it unchanged.
 */
package app.mapping

internal class ValueMapper(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return when (kind) {
            ENTITY_TO_KEY -> (item as RecipientEntity).extractContent()
            IDENTITY_STRING -> item as String
            else -> item as String
        }
    }

    companion object {
        const val ENTITY_TO_KEY = 0
        const val IDENTITY_STRING = 1

        /**
         * Shared instances, so callers need not build a mapper per use.
         */
        @JvmField
        val ENTITY_TO_KEY_MAPPER = ValueMapper(ENTITY_TO_KEY)

        @JvmField
        val IDENTITY_STRING_MAPPER = ValueMapper(IDENTITY_STRING)
    }
}
