/*
 * A provider-backed factory whose kind decides whether get returns the intent's sticker pack or
 * the provider's view model.
 */
package app.store.detail

import app.di.Factory
import app.model.StickerModel
import com.belmerel.emoji.sms.feature.store.detail.sticker.DetailStickerActivity
import javax.inject.Provider

/**
 * The sticker detail screen's bindings: kind 1 the pack that the screen shows (the
 * "sticker_model_detail" extra of its intent), any other kind its view model.
 */
class DetailStickerFactory(private val module: Any?, private val provider: Provider<*>, private val kind: Int) : Factory<Any> {

    override fun get(): Any = when (kind) {
        // The cast throws if the extra is missing or is not a StickerModel.
        1 -> (provider.get() as DetailStickerActivity).intent.getSerializableExtra("sticker_model_detail") as StickerModel
        else -> provider.get() as DetailStickerViewModel
    }
}
