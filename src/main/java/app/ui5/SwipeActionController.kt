/*
 * Links the swipe actions screen to the two swipe preferences. State comes in through
 * onValueChanged, which shows the right swipe's icon and label and the left swipe's badge and
 * badgeLabel. Picks go out through one shared stream of tapped directions. One subscriber turns
 * each tap into that direction's current action and opens the list with it. Another pairs each
 * pick from the list with the last tapped direction and stores it. All subscriptions end with the
 * fragment's lifecycle through AutoDispose.
 */
package app.ui5

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.avatar.AvatarColorPalette
import app.intents.ColorPickerAdapter
import app.list.StateStore
import app.list.ToolbarFragment
import app.list.ValueListener
import app.prefs.Preferences
import app.ui.handlers.UiStateHandler
import com.belmerel.emoji.sms.R
import com.google.android.gms.internal.ads.IE
import com.google.gson.internal.p_2
import com.jakewharton.rxbinding2.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

/**
 * The swipe actions screen: one row for each swipe direction shows its action. Tapping a row lists
 * the actions with the current one checked (the list dialog, [controller]), and the action picked
 * is stored for that direction.
 */
class SwipeActionController : ToolbarFragment(), ValueListener {
    val presenter: ActionHandler
    val controller: IE
    /**
     * Null until onCreateView; onValueChanged drops any state that arrives before then.
     */
    private var root: View? = null

    init {
        val component = p_2.v()
        val context = component.contextProvider.get() as Context
        presenter = ActionHandler(context, component.clientProvider.get() as Preferences)
        val actions = ColorPickerAdapter(context, component.avatarColorPalette.get() as AvatarColorPalette)
        actions.loadEntries(R.array.swipe_actions, -1)
        controller = IE(context, actions)
    }

    override fun getStateHolder(): StateStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.swipe_actions, container, false).also { root = it }

    override fun onViewCreated(view: View) {
        presenter.bindView(this)
        // The theme colour is read once, when the view is made, so a later change of theme does
        // not reach these icons.
        val accent = Preferences.theme(presenter.prefs, 0L, 3).get()
        view.findViewById<ImageView>(R.id.swipe_right_icon)!!.setColorFilter(accent)
        view.findViewById<ImageView>(R.id.swipe_left_icon)!!.setColorFilter(accent)

        // share() lets both subscribers below use one pair of click listeners; without it, the
        // second subscription would replace the first's listener on each row, since a view holds
        // one click listener.
        val directions = Observable.merge(
            view.findViewById<View>(R.id.swipe_right)!!.clicks().map { DirectionPicker.rightPicker(it) },
            view.findViewById<View>(R.id.swipe_left)!!.clicks().map { DirectionPicker.leftPicker(it) }
        ).share()
        // The action picked goes to the direction whose row was tapped last.
        ((controller.f as ColorPickerAdapter).clickSubject as Observable<*>)
            .withLatestFrom(directions) { action, direction ->
                when (direction) {
                    // Reached only after a row has been tapped, since withLatestFrom drops picks
                    // made before directions has emitted; the action must be an Int or the cast
                    // throws.
                    Direction.RIGHT -> presenter.prefs.swipeRight.set(action as Int)
                    Direction.LEFT -> presenter.prefs.swipeLeft.set(action as Int)
                }
            }
            .`as`(AutoDispose.autoDisposable<Unit>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        val showActions = ActivityReloader(this)
        // UiStateHandler kind 24 over the presenter gives the tapped direction's current action;
        // null is passed on as 0.
        directions
            .map { direction -> UiStateHandler(24, presenter).invoke(direction) as Int? ?: 0 }
            .`as`(AutoDispose.autoDisposable<Int>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { selected -> showActions(selected) }

        setTitleRes(R.string.title_swipe_actions)
        showUpButton()
    }

    override fun onValueChanged(value: Any?) {
        val state = value as IconState
        val view = root ?: return
        // An icon of 0 clears the image, so a direction with no action shows no icon.
        view.findViewById<ImageView>(R.id.swipe_right_icon)!!.setImageResource(state.icon)
        view.findViewById<TextView>(R.id.swipe_right_label)!!.text = state.label
        view.findViewById<ImageView>(R.id.swipe_left_icon)!!.setImageResource(state.badge)
        view.findViewById<TextView>(R.id.swipe_left_label)!!.text = state.badgeLabel
    }
}
