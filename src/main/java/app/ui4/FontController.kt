/*
 * Ties the font preferences to their screen. init makes the presenter with the stored Preferences
 * and loads the two entry lists before any view exists. onValueChanged carries state to the view:
 * it fills both summaries, marks the current entry in each list and, for a named font, loads the
 * typeface. Picks go the other way: onViewCreated subscribes to each list adapter's clickSubject
 * and writes the choice straight into the preferences. Every subscription is bound to the
 * fragment's lifecycle through AutoDispose, so it ends with the fragment.
 */
package app.ui4

import android.content.Context
import android.support.v4.media.n_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ads.client.SharedHelper
import app.avatar.AvatarColorPalette
import app.intents.ColorPickerAdapter
import app.list.StateStore
import app.list.ToolbarFragment
import app.prefs.PrefValue
import app.prefs.Preferences
import app.ui.handlers.UiStateHandler
import com.belmerel.emoji.sms.R
import com.google.android.gms.internal.ads.IE
import com.google.gson.internal.p_2
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import font.FontState
import io.reactivex.Observable
import viewmodels.FontViewModel

/**
 * The font screen: a preview of the conversation in the chosen font, the font row and the text
 * size row. Each row opens its list, and the entry picked is stored at once.
 */
class FontController : ToolbarFragment(), FontSettingsScreen {
    /**
     * Null until onCreateView. onValueChanged returns early while it is null, skipping the lists'
     * selection as well as the texts.
     */
    var viewBinding: n_2? = null
    val binding: n_2?
        get() = viewBinding
    val presenter: FontViewModel
    private val sizePicker: IE
    private val fontPicker: IE

    /**
     * Runs when the fragment object is created, so the presenter and both adapters exist before
     * onViewCreated subscribes to them.
     */
    init {
        val component = p_2.v()
        val context = component.contextProvider.get() as Context
        val colors = component.avatarColorPalette.get() as AvatarColorPalette
        presenter = FontViewModel(context, component.clientProvider.get() as Preferences)
        val sizes = ColorPickerAdapter(context, colors)
        sizes.loadEntries(R.array.text_sizes, -1)
        sizePicker = IE(context, sizes)
        sizePicker.n(R.string.pref_text_size)
        val fonts = ColorPickerAdapter(context, colors)
        fonts.loadEntries(R.array.font_families, -1)
        fontPicker = IE(context, fonts)
        fontPicker.n(R.string.pref_font)
    }

    fun getSizePicker(): IE = sizePicker

    fun getFontPicker(): IE = fontPicker

    override fun getStateHolder(): StateStore = presenter

    /**
     * The binding is kept as it is created, because onValueChanged needs it to reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        n_2.c(inflater, container).also { viewBinding = it }.a()

    override fun onViewCreated(view: View) {
        presenter.bindView(this)
        val prefs = presenter.prefs
        // Kind 0 is the text size row and its list, kind 1 the font row and its list.
        for (kind in 0..1) {
            (FontSizeClicksSource(this, kind).invoke() as Observable<*>)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe { ActivityToggle(this, kind).invoke(Unit) }
        }
        // Built from prefs.textSize and a reference to PrefValue's set, so each size the list
        // emits is written into the text size preference.
        val storeTextSize = IntegerForwarder(1, prefs.textSize, PrefValue::class.java, "set", "set(Ljava/lang/Object;)V", 0)
        ((sizePicker.f as ColorPickerAdapter).clickSubject as Observable<*>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { size -> storeTextSize.invoke(size) }
        // The family picked is the one the text views load (font setting 2).
        ((fontPicker.f as ColorPickerAdapter).clickSubject as Observable<*>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { index ->
                prefs.fontFamily.set(presenter.fontNames[index as Int] ?: "")
                Preferences.fontEnabled(prefs, 0L, 3).set(2)
            }
        setTitleRes(R.string.pref_font)
    }

    override fun onValueChanged(value: Any?) {
        val state = value as FontState
        val binding = viewBinding ?: return
        (binding.b as TextView).text = state.textSizeSummary
        (binding.f as TextView).text = state.fontName
        (sizePicker.f as ColorPickerAdapter).setSelectedValue(state.textSize)
        (fontPicker.f as ColorPickerAdapter).setSelectedValue(state.selectedIndex)
        // An empty name skips the load, so the preview keeps the typeface it last had.
        if (state.fontName.isNotEmpty()) {
            val applyTypeface = UiStateHandler(20, this)
            // The typeface comes back through the callback, not as a return value, so the views
            // change after onValueChanged has returned.
            SharedHelper.loadFontAsync(binding.a.context, state.fontName) { typeface -> applyTypeface(typeface) }
        }
    }
}
