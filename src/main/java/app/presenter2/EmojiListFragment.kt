/*
 * Shows a list of emoji for one category in a RecyclerView and keeps it filled from a repository.
 * When the view is created, the fragment registers with the presenter, reads the category from its
 * arguments and loads it. It then connects the adapter and layout manager, and sets a retry click
 * handler that reuses the same category. loadCategory checks network availability. When online, it
 * passes either a cached EmojiListResponse or a fresh Retrofit result to a ResultHandler. Later
 * EmojiCategoryState values that reach onValueChanged replace the adapter's items.
 */
package app.presenter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.store.detail.DetailCallback
import app.store.detail.ResultHandler
import app.list.ValueObserver
import app.util3.DynamicHolder
import app.avatar.ColorsConstants
import app.ui2.DispatchingClickListener
import app.emoji.EmojiRepository
import app.emoji.ResultObserver
import app.response.EmojiListResponse
import ads.client.AdsHelper as NetworkUtils
import binding.BindingHolder
import adapters.EmojiAdapter
import emoji.category.EmojiCategoryState
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.o1_2
import com.belmerel.emoji.sms.common.widget.HVTextView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import app.fragment.EmojiPageFragment

class EmojiListFragment : EmojiPageFragment(), ValueObserver {

    /**
     * presenter and adapterEmoji are lateinit and must be assigned before onViewCreated and
     * onDestroy run; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PresenterHost
    lateinit var adapterEmoji: EmojiAdapter
    /**
     * Assigned in onCreateView. Its primary, secondary, extra and tertiary slots are cast to
     * concrete view types later, so a layout that supplies other types fails with
     * ClassCastException.
     */
    lateinit var binding: DynamicHolder

    override fun onAttach(context: Context) {
        j_2.i0(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        called = true
        adapterEmoji.d()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = DynamicHolder.inflate(inflater, container)
        return when (binding.kind) {
            3 -> { binding.primary as FrameLayout }
            else -> { binding.primary as FrameLayout }
        }
    }

    override fun onViewCreated(
        view: View,
    ) {
        presenter.bindView(this)
        // A missing argument bundle or key falls back to "top", which selects fetchEmojiTop in
        // loadCategory.
        val category = arguments?.getString("category_emoji", "top") ?: "top"
        loadCategory(view.context, category)
        (binding.extra as RecyclerView).run {
            adapter = adapterEmoji
            layoutManager = LinearLayoutManager(view.context)
            setHasFixedSize(true)
        }
        ((binding.secondary as BindingHolder).retryText as HVTextView).setOnClickListener(
            DispatchingClickListener(this, view, category, 9)
        )
        adapterEmoji.itemListener = ItemWrapper(this)
    }

    fun loadCategory(context: Context, category: String) {
        val textContainer = ColorsConstants.DEFAULT_COLOR
        // Read once per call; this single value decides between the request branch and the offline
        // branch.
        val statusBar = NetworkUtils.isNetworkAvailable(context)
        o1_2.n0((binding.secondary as BindingHolder).linearDisconnect as LinearLayout, !statusBar)
        o1_2.n0(binding.tertiary as ProgressBar, true)
        if (statusBar) {
            o1_2.n0((binding.secondary as BindingHolder).linearDisconnect as LinearLayout, false)
            val callback = DetailCallback(5, this)
            val handler = ResultHandler(3, presenter, callback)
            // The repository cache is keyed by the category string, so each category is requested
            // at most until a response has been stored under its key.
            val repository = presenter.repository as EmojiRepository
            val compositeDisposable = presenter.disposables
            // a category that was loaded before is served from the cache
            val cached = repository.cache[category] as EmojiListResponse?
            if (cached == null) {
                val apiProvider = repository.retrofitClient
                // Routing example: "top" calls fetchEmojiTop, "new" calls fetchEmojiNew, and
                // "cats" calls fetchEmojiByTag with the map {tag=cats}.
                val single: Single<EmojiListResponse> = if (category == "top") {
                    apiProvider.getService().fetchEmojiTop()
                } else if (category == "new") {
                    apiProvider.getService().fetchEmojiNew()
                } else {
                    val api = apiProvider.getService()
                    val map = HashMap<String, Any>()
                    map["tag"] = category
                    api.fetchEmojiByTag(map)
                }
                // The request fails with a timeout after 15000 ms. It runs on a new thread, but
                // ResultObserver receives results on the main thread, so view updates made from
                // the handler stay on the UI thread.
                single.timeout(15000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultObserver(compositeDisposable, repository, category, handler, 0))
            } else {
                // A cache hit calls the handler synchronously with the stored data, bypassing the
                // timeout and the thread switch.
                handler.invoke(cached.getData())
            }
        } else {
            // Offline branch: no request is made; a later load depends on the retry listener set
            // in onViewCreated.
            o1_2.n0((binding.secondary as BindingHolder).linearDisconnect as LinearLayout, true)
            o1_2.n0(binding.tertiary as ProgressBar, false)

        }
    }

    /**
     * Any value that is not an EmojiCategoryState throws ClassCastException.
     */
    override fun onValueChanged(value: Any?) {
        (value as EmojiCategoryState).run {
            // Replaces the adapter contents with the state's dataSticker list.
            adapterEmoji.setItems(dataSticker)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
