/*
 * Serves two unrelated calls. The one-argument invoke settles a store page's loading views. The
 * no-argument invoke needs the owner from the three-argument constructor, and collects names from
 * a deserialized class's function and property name lists.
 */
package app.store.detail

import android.widget.ProgressBar
import app.colorpicker.ColorPickerFragment
import app.functions.OneArgFunction
import app.functions.ZeroArgFunction
import app.presenter2.EmojiListFragment
import app.util3.DynamicHolder
import binding.BindingHolder
import com.google.android.gms.internal.measurement.o1_2
import deserialized.DeserializedClass
import stickerstore.StickerStoreFragment

/**
 * Ends a store page's loading once its list request has answered: the progress bar goes, and a
 * failed request (null) shows the offline panel with its retry button. kind picks the page: 5 an
 * emoji page, 6 the sticker store, any other a theme page.
 *
 * The shrinker merged the reflection runtime's lambda of kind 9 under this name: the names of the
 * members of an enum class (owner), which its entries' classes share.
 */
class DetailCallback(val kind: Int, val target: Any?) : OneArgFunction, ZeroArgFunction {
    var owner: Any? = null

    constructor(kind: Int, target: Any?, owner: Any?) : this(kind, target) {
        this.owner = owner
    }

    override fun invoke(): Any? {
        val enumClass = owner as DeserializedClass
        // Function indexes come before property indexes, and toSet drops duplicate results, so a
        // name shared by a function and a property appears once.
        val nameIndexes = enumClass.classProto.functionNameList + enumClass.classProto.propertyNameList
        return nameIndexes.map { o1_2.L(enumClass.context.nameResolver, it) }.toSet()
    }

    override fun invoke(items: Any?): Any? {
        val binding: DynamicHolder = when (kind) {
            5 -> (target as EmojiListFragment).binding
            6 -> (target as StickerStoreFragment).binding
            else -> (target as ColorPickerFragment).binding
        }
        o1_2.n0(binding.tertiary as ProgressBar, false)
        // The second argument is true exactly when items is null, so an empty list counts as a
        // success, not as offline.
        o1_2.n0((binding.secondary as BindingHolder).linearDisconnect, items == null)
        return Unit
    }
}
