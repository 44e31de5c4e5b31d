/*
 * Handles one argument in one of four ways, chosen by the kind passed in. Kind 0 builds and shows
 * a confirmation dialog for applying a ThemeEntity. The other kinds put a fresh
 * DefaultItemAnimator on one of the fragment's favourite or downloaded lists and hand the item
 * back unchanged. Every branch casts host to EmojiPanelFragment, so a host of any other
 * ThemeListPresenter type throws ClassCastException.
 */
package app.emojipanel

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import app.avatar.ComposeTheme as ThemeBackground
import android.app.AlertDialog.Builder as AppDialogBuilder
import app.functions.OneArgFunction
import dialogbinding.ConfirmDialogBinding as BindingHolder
import dialogs.DismissClickListener
import dialogs.DialogDismissListener as DismissListener
import model.StickerEntity as ContactEvent
import model.EmojiEntity
import androidx.recyclerview.widget.DefaultItemAnimator as ItemAnimator
import app.ui2.DispatchingClickListener
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity
import com.belmerel.emoji.sms.domain.theme.ThemeEntity
import kotlin.jvm.internal.Lambda
import com.belmerel.emoji.sms.R

class ThemeDialogHandler(private val host: ThemeListPresenter, private val kind: Int) : Lambda<Any>(1), OneArgFunction {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                value as ThemeEntity
                host as EmojiPanelFragment
                val inflater = LayoutInflater.from(host.j())
                val binding = BindingHolder.bind(inflater.inflate(R.layout.dialog_confirm, null))
                val txtAccept = binding.txtAccept as HVTextView
                // Accept button colour depends on whether the theme background is an image
                val acceptColor = if (ThemeBackground(host.colors, null).fontName == "BITMAP") {
                    host.colors.getAvatarColor(null).accentColor
                } else {
                    host.colors.getTextColor(null)
                }
                o1_2.i0(acceptColor, txtAccept)
                (binding.txtTitle as HVTextView).setTextColor(host.colors.getPadding(null))
                (binding.txtMessage as HVTextView).setTextColor(host.colors.getMargin(null))
                (binding.txtCancel as HVTextView).setTextColor(host.colors.getMargin(null))
                (binding.txtAccept as HVTextView).text = host.context.getString(R.string.my_theme_apply)
                (binding.txtTitle as HVTextView).text = host.context.getString(R.string.my_theme_apply_title, value.nameTheme)
                (binding.txtMessage as HVTextView).text = host.context.getString(R.string.my_theme_apply_message)
                val activity = host.j()
                // If host.j() returns null, there is no dialog. The click and dismiss listeners
                // are still built with a null dialog, and the safe calls below skip the window
                // setup and show().
                val dialog = if (activity != null) {
                    AppDialogBuilder(activity).setView(binding.root).create()
                } else {
                    null
                }
                (binding.txtCancel as HVTextView).setOnClickListener(DismissClickListener(dialog, 2))
                (binding.txtAccept as HVTextView).setOnClickListener(DispatchingClickListener(host, value, dialog, 10))
                // The dismiss listener and the window's background, gravity and animation are all
                // set before show() is called.
                dialog?.setOnDismissListener(DismissListener(dialog, 1))
                dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                val attributes = dialog?.window?.attributes
                attributes?.gravity = 80
                val params = dialog?.window?.attributes
                params?.windowAnimations = R.style.RateDialogAnimation
                dialog?.show()
            }
            1 -> {
                value as EmojiEntity
                host as EmojiPanelFragment
                // binding!! throws NullPointerException if the fragment's binding is null.
                // Otherwise the item is returned as is, so kinds 1 to 3 never reach the final
                // return Unit.
                host.binding!!.recyclerEmojiFavorite.itemAnimator = ItemAnimator()
                return value
            }
            2 -> {
                value as ContactEvent
                host as EmojiPanelFragment
                host.binding!!.recyclerStickerFavorite.itemAnimator = ItemAnimator()
                return value
            }
            else -> {
                value as FontBeanEntity
                host as EmojiPanelFragment
                // Any kind other than 0, 1 or 2 lands here, negative values included.
                host.binding!!.recyclerFontDownloaded.itemAnimator = ItemAnimator()
                return value
            }
        }

        // Only kind 0 reaches this line.
        return Unit
    }
}
