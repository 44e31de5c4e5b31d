/*
 * Checks the default locale's language code against "en" through StringMatcher.
 */
package app.experiments

import text.StringMatcher
import java.util.Locale

object IsEnglishLocale : () -> Any {
    override fun invoke(): Any {
        val language = Locale.getDefault().language
        return StringMatcher.matches(language, "en")
    }
}
