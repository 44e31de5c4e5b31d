/*
 * Maps an integer index to one object taken from a MainActivity, such as a click stream, a
 * selection or touch subject, a view, or the main view model. Callers invoke the instance as a
 * function, and it passes the click and subject cases on to getClicks and getSubject.
 */
package app.main

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.search.SearchTextChangeEvents
import app.ui.touch.ItemTouchCallbackAdapter
import com.jakewharton.rxbinding2.view.clicks
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.feature.main.MainActivity
import io.reactivex.Observable
import io.reactivex.subjects.Subject

class MainScreenProvider(val activity: MainActivity, val index: Int) : () -> Any? {
    fun getClicks(): Observable<*> = when (index) {
        0 -> activity.mBinding.compose.clicks()
        // Merging a one-element list just re-emits the back-press subject's events.
        4 -> Observable.merge(listOf(activity.backPressSubject))
        7 -> activity.mBinding.linearShowSearch.clicks()
        else -> (activity.mBinding.containerMakeDefaultView.actionButton as HVTextView).clicks()
    }

    fun getSubject(): Subject<*> = when (index) {
        1 -> activity.contactsFavouriteAdapter.selections
        2 -> activity.conversationsAdapter.selectionSubject
        else -> activity.itemTouchCallback.subject
    }

    override fun invoke(): Any? = when (index) {
        0 -> getClicks()
        7 -> getClicks()
        4 -> getClicks()
        // Index 8 has no case in getClicks, so it yields the make-default action button's clicks.
        8 -> getClicks()
        5 -> ObjectAnimator.ofInt(activity.stubBinding.extra as ProgressBar, "progress", 0, 0)
        6 -> SearchTextChangeEvents(activity.mBinding.toolbarSearch)
        3 -> ItemTouchCallbackAdapter(activity.itemTouchCallback)
        2 -> getSubject()
        1 -> getSubject()
        // Index 9 falls to getSubject's else branch, the item touch callback's subject.
        9 -> getSubject()
        10 -> activity.findViewById<View>(R.id.syncing)
        else -> {
            // The library here (lifecycle 2.3) takes no creation extras; the factory needs none.
            val provider = ViewModelProvider(
                activity.viewModelStore,
                activity.viewModel
            )
            // Every index not matched above, including negatives and values past 10, ends here.
            val modelClass = MainViewModel::class
            val name = requireNotNull(modelClass.qualifiedName) {
                "Local and anonymous classes can not be ViewModels"
            }
            // This key matches the one ViewModelProvider.get(Class) builds, so this shares the
            // MainViewModel instance held in the activity's store.
            provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass.java)
        }
    }
}
