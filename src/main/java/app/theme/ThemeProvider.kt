/*
 * Supplies theme detail objects from a Provider, chosen by kind. THEME_VIEWMODEL casts the
 * provided object to DetailThemeViewModel. THEME_MODEL and any other kind cast it to the activity
 * and read the ThemeItem stored under "theme_model_detail" in its intent. The holder field is not
 * read.
 */
package app.theme

import app.di.Factory
import app.model.ThemeItem
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity
import javax.inject.Provider

internal class ThemeProvider(
    private val holder: Any?,
    private val provider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        // A missing extra gives null, and then the cast to the non-null ThemeItem throws.
        THEME_MODEL    -> (provider.get() as DetailThemeActivity).intent.getSerializableExtra("theme_model_detail") as ThemeItem
        THEME_VIEWMODEL -> provider.get() as DetailThemeViewModel
        else           -> (provider.get() as DetailThemeActivity).intent.getSerializableExtra("theme_model_detail") as ThemeItem
    }

    companion object {
        const val THEME_VIEWMODEL = 0
        const val THEME_MODEL = 1
    }
}
