package app.theme

import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity

internal class ThemeProvider(
    private val holder: Any,
    private val provider: Provider<*>,
    private val kind: Int,
) : Provider<Any> {

    /**
     * THEME_MODEL and unknown kinds read the serialized theme from the activity intent; a missing
     * extra fails the cast.
     */
    override fun get(): Any = when (kind) {
        THEME_MODEL    -> (provider.get() as DetailThemeActivity).intent.getSerializableExtra("theme_model_detail") as ThemeModel
        THEME_VIEWMODEL -> provider.get() as DetailThemeViewModel
        else           -> (provider.get() as DetailThemeActivity).intent.getSerializableExtra("theme_model_detail") as ThemeModel
    }

    companion object {
        const val THEME_VIEWMODEL = 0
        const val THEME_MODEL = 1
    }
}
