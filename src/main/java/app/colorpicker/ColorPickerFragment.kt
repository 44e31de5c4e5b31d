/*
 * A theme store page driven by its presenter. onViewCreated binds this fragment to the presenter,
 * sets up a two-column grid and the retry button, then calls showPalette. showPalette serves the
 * category from the repository's themeMap or fetches it by tag. Both paths feed a ResultHandler,
 * and state changes return through onValueChanged into the adapter. presenter and adapterEmoji are
 * lateinit and must be assigned before the view is created.
 */
package app.colorpicker

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.client.AdsHelper
import app.adapter.EmojiAdapter
import app.emoji.ResultObserver
import app.fragment.EmojiPageFragment
import app.list.ValueObserver
import app.model.ThemeItem
import app.response.ThemeListResponse
import app.store.detail.DetailCallback
import app.store.detail.ResultHandler
import app.ui2.DispatchingClickListener
import app.util3.DynamicHolder
import binding.BindingHolder
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.category.CategoryState
import java.util.concurrent.TimeUnit

/**
 * One page of the theme store: the themes of the category passed in the "category_theme" argument,
 * from the repository's cache or from the store, in a grid; a theme opens its detail screen.
 */
class ColorPickerFragment : EmojiPageFragment(), ValueObserver {

    lateinit var presenter: ColorPickerPresenter
    lateinit var adapterEmoji: EmojiAdapter
    /**
     * Assigned in onCreateView and read by every later method, so none of them may run before the
     * view exists.
     */
    lateinit var binding: DynamicHolder

    override fun onAttach(context: Context) {
        j_2.i0(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DynamicHolder.inflate(inflater, container)
        return binding.primary as FrameLayout
    }

    override fun onViewCreated(view: View) {
        presenter.bindView(this)
        val category = arguments?.getString("category_theme") ?: ""
        adapterEmoji.itemClicks = { theme -> openDetail(view.context, theme) }
        (binding.extra as RecyclerView).run {
            adapter = adapterEmoji
            layoutManager = GridLayoutManager(view.context, 2)
            // A fixed size lets the grid skip relayout of itself when only its items change.
            setHasFixedSize(true)
        }
        ((binding.secondary as BindingHolder).retryText as HVTextView).setOnClickListener(
            DispatchingClickListener(this, view, category, 11)
        )
        showPalette(view.context, category)
    }

    /**
     * Shows the offline panel while there is no connection; online, the category's themes reach
     * the state, from the cache when the category was fetched before, else from the store.
     */
    fun showPalette(context: Context, category: String) {
        // Connectivity is checked once per call; coming online later changes nothing until
        // showPalette runs again.
        val connected = AdsHelper.isNetworkAvailable(context)
        o1_2.n0((binding.secondary as BindingHolder).linearDisconnect, !connected)
        o1_2.n0(binding.tertiary as ProgressBar, connected)
        if (!connected) {
            return
        }
        val handler = ResultHandler(1, presenter, DetailCallback(7, this))
        val repository = presenter.repository
        // A hit skips the network entirely and calls the handler at once, on the calling thread.
        val cached = repository.themeMap[category] as ThemeListResponse?
        if (cached == null) {
            val query = HashMap<String, Any>()
            query["tag"] = category
            // The request runs on a new thread and is observed on the main thread. A reply slower
            // than 15000 ms reaches the ResultObserver as a timeout error instead of data.
            repository.retrofitClient.getService().fetchThemeByTag(query)
                .timeout(15000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(presenter.disposables, repository, category, handler, 2))
        } else {
            handler.invoke(cached.getData())
        }
    }

    private fun openDetail(context: Context, theme: ThemeItem) {
        startActivity(Intent(context, DetailThemeActivity::class.java).putExtra("theme_model_detail", theme))
    }

    override fun onValueChanged(value: Any?) {
        // Every state change replaces the adapter's whole item list with the state's data.
        adapterEmoji.setItems((value as CategoryState).data)
    }
}
