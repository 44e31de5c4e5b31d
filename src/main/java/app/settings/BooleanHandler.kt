/*
 * Turns one Boolean into one of three settings effects, chosen by type: 0 replaces the presenter
 * state keeping theme and upgradedSubs, 1 stores the value in the selectedBanner preference, and
 * any other value shows an on or off toast.
 */
package app.settings

import app.util.SharedUtils

import com.belmerel.emoji.sms.R

import kotlin.jvm.internal.Lambda

/** Lớp xử lý sự kiện Boolean (lambda function) */
class BooleanHandler(presenter: SettingsPresenter, i: Int) : Lambda<Unit>(1), (Boolean) -> Unit {
    val  presenter = presenter
    val type=i

    fun accept(it: Boolean) {
        when (type) {
            0 ->
                presenter.newState { SettingsState(theme, upgradedSubs, it) }

            1 -> {
                presenter.prefs.selectedBanner.set(it)
            }

            else -> {
                val context = presenter.context
                SharedUtils.showToast(
                    context,
                    when (it) {
                        true -> R.string.selected_banner_on_text
                        false -> R.string.selected_banner_off_text
                    }
                )
            }
        }

    }
    /**
     * invoke forwards to accept, so the handler works wherever a (Boolean) -> Unit is expected,
     * such as an Rx doOnNext or subscribe.
     */
    override fun invoke(p1: Boolean) {
        accept(p1)
    }
}
