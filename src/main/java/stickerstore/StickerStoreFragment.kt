/*
 * Sticker store screen. Construction takes the context, repository and colours from one component,
 * and onViewCreated binds the presenter, wires up the list and retry, then loads. loadPacks checks
 * the network, then serves the cached "all" response at once or fetches it. State changes come
 * back through onValueChanged, which replaces the adapter's items.
 */
package stickerstore

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.client.AdsHelper
import app.emoji.CacheObserver
import app.list.StateStore
import app.list.ToolbarFragment
import app.list.ValueListener
import app.model.StickerModel
import app.response.StickerListResponse
import app.sticker.StickerState
import app.store.detail.DetailCallback
import app.store.detail.ResultHandler
import app.util3.DynamicHolder
import binding.BindingHolder
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.feature.store.detail.sticker.DetailStickerActivity
import com.google.android.gms.internal.measurement.o1_2
import com.google.gson.internal.p_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The sticker store: the packs the store lists (from the repository's cache or from the store), a
 * pack opening its detail screen.
 */
class StickerStoreFragment : ToolbarFragment(), ValueListener {

    private val context: Context
    private val presenter: StickerStorePresenter
    private val adapter: StickerStoreAdapter
    lateinit var binding: DynamicHolder

    init {
        // All three dependencies are taken once, when the fragment is constructed.
        val component = p_2.v()
        context = component.contextProvider.get()
        presenter = StickerStorePresenter(component.stickerRepositoryProvider.get())
        adapter = StickerStoreAdapter(context, component.preferencesProvider.get())
    }

    override fun getStateHolder(): StateStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DynamicHolder.inflate(inflater, container)
        return binding.primary as FrameLayout
    }

    override fun onViewCreated(view: View) {
        // Bound before the first load, so this listener is in place even when the cached path
        // calls the handler synchronously.
        presenter.bindView(this)
        adapter.itemClicks = { pack -> openDetail(view.context, pack) }
        (binding.extra as RecyclerView).run {
            // The qualified this is needed because, inside run, a bare adapter means the
            // RecyclerView's own property.
            adapter = this@StickerStoreFragment.adapter
            layoutManager = LinearLayoutManager(view.context)
            // Lets the list skip measuring its own size again when items change.
            setHasFixedSize(true)
        }
        ((binding.secondary as BindingHolder).retryText as HVTextView).setOnClickListener { loadPacks(it.context) }
        loadPacks(view.context)
    }

    /**
     * Shows the offline panel while there is no connection; online, the packs reach the state, from
     * the cache when they were fetched before, else from the store.
     */
    fun loadPacks(context: Context) {
        val connected = AdsHelper.isNetworkAvailable(context)
        // The panel gets the opposite flag to the progress bar, so the offline and loading states
        // never share a flag.
        o1_2.n0((binding.secondary as BindingHolder).linearDisconnect, !connected)
        o1_2.n0(binding.tertiary as ProgressBar, connected)
        // Offline, nothing is fetched; the next attempt waits for retry or a new view.
        if (!connected) {
            return
        }
        val handler = ResultHandler(4, presenter, DetailCallback(6, this))
        val repository = presenter.repository
        // The cached response is looked up under "all", the same key handed to CacheObserver
        // below.
        val cached = repository.stickerMap["all"] as StickerListResponse?
        if (cached == null) {
            // Fails after 15 seconds without a reply, runs on a new thread and delivers on the
            // main thread; the observer gets the presenter's disposables.
            repository.retrofitClient.getService().fetchStickers()
                .timeout(15000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CacheObserver(presenter.disposables, repository, "all", handler, 0))
        } else {
            // Here the handler is called synchronously, on the caller's thread.
            handler.invoke(cached.getData())
        }
    }

    private fun openDetail(context: Context, pack: StickerModel) {
        // The pack travels to the detail screen as the extra "sticker_model_detail".
        startActivity(Intent(context, DetailStickerActivity::class.java).putExtra("sticker_model_detail", pack))
    }

    override fun onValueChanged(value: Any?) {
        // The new categories replace the adapter's list as a whole.
        adapter.setItems((value as StickerState).categories)
    }
}
