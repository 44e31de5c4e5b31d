/*
 * Shows the parts of a message full screen in a pager, with the night mode forced off, a black
 * navigation bar and a white back arrow. The view model pushes GalleryState into onValueChanged,
 * which sets the toolbar's visibility, its title and the adapter's current page. When the pager
 * adapter reports a selection, the latest state's toolbarVisible is mapped and sent back to the
 * view model. showPage emits the current part into pageSelectedSubject. Menu clicks are paired
 * with that part, so share and delete act on the page last shown. ExoPlayers held by the adapter
 * are released on destroy.
 */
package com.belmerel.emoji.sms.feature.gallery

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.intents.ViewModelFactory
import androidx.media3.exoplayer.ExoPlayer
import app.list.ValueObserver
import app.gallery.GalleryPagerAdapter
import app.gallery.GalleryState
import app.gallery.GalleryViewModelProvider
import app.gallery.UiStateMapper
import app.main.FlowPredicate
import app.avatar.DateFormatter
import app.avatar.StatusBarHelper
import model.MmsPart as MessagePart
import com.google.android.exoplayer2.ui.j_2
import com.google.android.gms.internal.measurement.setVisible
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.base.HVActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import v6.BindingHolder
import b2.PageChangeListener
import K1.ItemClickListener
import N.ResourcesCompat
import P.DrawableCompat

class GalleryActivity : HVActivity(), ValueObserver {

  val presenterLazy = lazy { GalleryViewModelProvider.forGallery(this) }
  val viewModelLazy = lazy { GalleryViewModelProvider.forGallery(this) }
  /**
   * PublishSubject does not replay earlier values. Because withLatestFrom drops clicks until
   * pageSelectedSubject has emitted at least once, share and delete do nothing before the first
   * showPage.
   */
  val menuItemClicks = PublishSubject.create<Int>()
  val pageSelectedSubject = PublishSubject.create<MessagePart>()

  lateinit var mBinding: BindingHolder
  lateinit var pagerAdapter: GalleryPagerAdapter
  lateinit var viewModelFactory: ViewModelFactory
  lateinit var dateFormatter: DateFormatter

  override fun setupToolbar() {
    window.navigationBarColor = Color.BLACK
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    val backButtonShift = ResourcesCompat.getDrawable(resources, R.drawable.ic_gallery_toolbar_back_button, null)
    backButtonShift?.let { DrawableCompat.setTint(it, Color.WHITE) }
    supportActionBar?.setHomeAsUpIndicator(backButtonShift)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the delegate applies the night mode while the activity is being
    // created.
    delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO

    j_2.e0(this)

    super.onCreate(savedInstanceState)

    val root = layoutInflater.inflate(R.layout.activity_gallery, null, false)
    mBinding = BindingHolder.bind(root)
    setContentView(root)
    setSupportActionBar(mBinding.toolbar)
    setupToolbar()

    val viewModel = viewModelLazy.value
    viewModel.bind(this)

    // A selection update is dropped if pageStates has not emitted yet. Otherwise the latest
    // toolbarVisible is mapped through navigationToggle and passed to setToolbarVisible.
    pagerAdapter.selectionUpdates
      .withLatestFrom(viewModel.pageStates, BiFunction { _: Any, state: GalleryState -> state.toolbarVisible })
      .map { visible -> UiStateMapper.navigationToggle(visible) as Boolean }
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
      .subscribe { visible -> viewModel.setToolbarVisible(visible) }

    // Only clicks that pass this predicate reach share, and each one carries the part most
    // recently emitted by showPage.
    menuItemClicks.filter(FlowPredicate(0, UiStateMapper.isSharedItemSelected))
      .withLatestFrom(pageSelectedSubject,
        BiFunction { _: Int, part: MessagePart -> part })
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
      .subscribe { part -> viewModel.share(part) }

    // Delete follows the same pairing as share, so it removes the part from the last page shown,
    // not necessarily the page being touched.
    menuItemClicks.filter(FlowPredicate(1, UiStateMapper.isDeleteItemSelected))
      .withLatestFrom(pageSelectedSubject,
        BiFunction { _: Int, part: MessagePart -> part })
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
      .subscribe { part -> viewModel.delete(part) }

    StatusBarHelper.fromActivity(this).apply {
      lightStatusBar = false
      commit()
    }

    mBinding.pager.adapter = pagerAdapter
    mBinding.pager.registerOnPageChangeCallback(PageChangeListener(2, this))
    pagerAdapter.setItemClickListener(ItemClickListener(3, this))

  }

  override fun onDestroy() {
    super.onDestroy()

    // Entries may be null, and the safe call skips them. Releasing each player frees the playback
    // resources it holds.
    pagerAdapter.exoPlayers.forEach { exoPlayer: ExoPlayer? -> exoPlayer?.release() }

  }

  /**
   * Sets the subtitle to the formatted date of the part's first message. The text becomes null
   * when the item is missing or has no dated message.
   */
  fun showPage(i: Int) {
    with(mBinding) {
      // set date and time text
      toolbarSubtitle.text = pagerAdapter.getItem(i)?.messages?.firstOrNull()?.date?.let { dateFormatter.format(it) }
      toolbarSubtitle.visibility = if (!toolbarTitle.text.isBlank()) View.VISIBLE else View.GONE
    }
    // Emits only when an item exists at index i, so the previously shown part remains the target
    // of share and delete.
    pagerAdapter.getItem(i)?.let { pageSelectedSubject.onNext(it) }
  }

  override fun onValueChanged(state: Any?) {
    // The cast throws ClassCastException for any state that is not a GalleryState.
    with(state as GalleryState) {
      mBinding.toolbar.setVisible(toolbarVisible)
      mBinding.toolbarTitle.text = title

      pagerAdapter.setCurrentPage(page)

    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.gallery, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The toolbar's up arrow is handled as a back press, and every other id is forwarded to
      // menuItemClicks for the filters in onCreate.
      android.R.id.home -> onBackPressed()
      else -> menuItemClicks.onNext(item.itemId)
    }

    // Returning true for every item marks it as consumed, so no selection reaches the default
    // handling.
    return true
  }

}
