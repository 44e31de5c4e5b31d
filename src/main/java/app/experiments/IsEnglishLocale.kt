package app.experiments

import text.StringMatcher
import java.util.Locale

/**
 * Only the language part of the default locale is checked; the region is ignored.
 */
val IsEnglishLocale: () -> Any = {
    val language = Locale.getDefault().language
    StringMatcher.matches(language, "en")
}
