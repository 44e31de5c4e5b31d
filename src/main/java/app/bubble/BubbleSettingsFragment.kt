/*
 * Lets the user choose a chat bubble style and the colours of sent and received bubbles and text,
 * with a live preview. onCreateView inflates and checks the layout, fills the style grid and the
 * chat pager, seeds the colour fields and swatches from stored values, and turns the four row
 * clicks into colour targets on styleSubject. onViewCreated binds the presenter and subscribes to
 * the style list, the targets and the outputs of both colour dialogs. Each dialog's output is
 * joined with the latest target, so a colour only takes effect once some row has been clicked. The
 * shared state is styleName, the colour fields, styleSubject and the binding holder that
 * onCreateView fills.
 */
package app.bubble

import com.bluelinelabs.conductor.Controller.RetainViewMode
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapters.BubblePagerAdapter
import app.chat.ChatAdapter as BubbleStyleAdapter
import app.avatar.AvatarColorPalette
import app.avatar.AvatarColorPalette as Colors
import app.bubble.BubbleHost as BubbleSettingsView
import views.ViewFinder
import ui.picker.FeatureAdapter
import app.databinding.BubbleColorsBinding
import app.dialog.ColorChooseTextDialog
import app.list.ToolbarFragment
import app.prefs.Preferences
import app.presenter.BubbleSettingsPresenter
import app.ui2.Segment as BubbleStyle
import app.util.SharedUtils
import app.views.BindingHolder
import com.google.android.gms.internal.ads.IE
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.p_2
import com.jakewharton.rxbinding2.view.clicks
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.BubbleChatView
import com.belmerel.emoji.sms.common.widget.HVTextView
import com.belmerel.emoji.sms.common.widget.SquareImageView
import com.belmerel.emoji.sms.common.widget.choosercolor.DialogView
import com.belmerel.emoji.sms.common.widget.choosercolor.HsvPage
import com.belmerel.emoji.sms.common.widget.choosercolor.PaletteView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Acts as the presenter's view (BubbleSettingsView is an alias of BubbleHost), and getStateHolder
 * hands that same presenter back to the base class.
 */
class BubbleSettingsFragment : ToolbarFragment(), BubbleSettingsView {

    // the colour target clicked last: a bubble's or a text's, received or sent
    private val styleSubject = PublishSubject.create<BubbleColor>()

    /**
     * Starts empty and is overwritten in onCreateView with the stored style name, and again by
     * each string that stateSource emits.
     */
    @JvmField
    var styleName = ""
    @JvmField
    var sentColor = 0
    @JvmField
    var receivedColor = 0
    /**
     * Empty until a gradient is set. Gradients arrive as IntArray values, the same type the bubble
     * colour dialog emits.
     */
    @JvmField
    var sentGradientColors = intArrayOf()
    @JvmField
    var receivedGradientColors = intArrayOf()

    /**
     * Created lazily on first access. Nothing in this class emits into it; onViewCreated only
     * copies each emitted name into styleName.
     */
    val stateSource: Subject<String> by lazy { PublishSubject.create<String>() }

    /**
     * Declared lateinit but assigned in init, so all of these are set once the fragment is
     * constructed.
     */
    lateinit var presenter: BubbleSettingsPresenter
    private lateinit var bubblePagerAdapter: BubblePagerAdapter
    lateinit var bubbleStyleAdapter: BubbleStyleAdapter
    private lateinit var chooseColorBubbleDialog: IE
    private lateinit var context: Context
    private lateinit var colorChooseTextDialog: ColorChooseTextDialog
    lateinit var colors: Colors
    lateinit var pref: Preferences

    override fun getStateHolder() = presenter

    /**
     * Stays null until onCreateView runs. Later code reads it with !!, so touching the views
     * before then throws.
     */
    @JvmField
    var binding: BindingHolder? = null

    /**
     * Every dependency is fetched from one component object at construction time, not when the
     * view is created. RETAIN_DETACH keeps the inflated view while the controller is detached, so
     * onCreateView does not rebuild it on every reattach.
     */
    init {
        val component = p_2.v()
        val prefs = component.clientProvider.get() as Preferences
        presenter = BubbleSettingsPresenter(component.contextProvider.get() as Context, prefs)
        bubblePagerAdapter = BubblePagerAdapter(component.contextProvider.get() as Context, 0)
        bubbleStyleAdapter = BubbleStyleAdapter(component.contextProvider.get() as Context)
        chooseColorBubbleDialog = IE(component.contextProvider.get() as Context, FeatureAdapter(component.colorsProvider.get() as Colors))
        context = component.contextProvider.get() as Context
        colorChooseTextDialog = ColorChooseTextDialog(component.contextProvider.get() as Context, 22)
        colors = component.colorsProvider.get() as Colors
        pref = component.clientProvider.get() as Preferences
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    /**
     * The presenter is bound before any subscription so it has its view when the first events
     * arrive. Each subscription below is tied to this controller's lifecycle through AutoDispose
     * and ends at the matching lifecycle event.
     */
    override fun onViewCreated(view: View) {
        presenter.bindView(this)

        // map is used only for its side effect of storing the name; its Unit result is ignored and
        // subscribe() takes no consumer.
        stateSource
            .map { style -> styleName = style }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // A style picked in the list is shown in the preview and kept as the style to save.
        bubbleStyleAdapter.itemClicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { style -> ChatStyleAction(this, 0).invoke(style) }
        // A bubble target opens the gradient dialog, a text target the text colour dialog.
        styleSubject
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { target -> ChatStyleAction(this, 1).invoke(target) }
        // A colour picked goes to the target clicked last: its field, its swatch and the preview.
        ((chooseColorBubbleDialog.f as FeatureAdapter).host as Subject<IntArray>)
            .withLatestFrom(styleSubject, BubbleColorUpdater(this, 0))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        (colorChooseTextDialog.colorSelected as Subject<Int>)
            .withLatestFrom(styleSubject, BubbleColorUpdater(this, 1))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // init
        setTitleRes(R.string.pref_bubble_title)
        // The title and up button are set after the subscriptions, so every stream is live before
        // the screen shows.
        showUpButton()
    }

    /**
     * Does nothing when no activity is attached. The adapter is refilled from
     * presenter.bubbleColors on each call, so each open shows the presenter's current list in a
     * 4-column grid.
     */
    fun showChooseColorBubbleDialog() {
        activity?.let {
            val adapter = chooseColorBubbleDialog.f as FeatureAdapter
            adapter.setItems(presenter.bubbleColors)
            chooseColorBubbleDialog.n(R.string.pref_theme_category)
            val binding = IE.e(LayoutInflater.from(it).inflate(R.layout.dialog_bubble_colors, null))
            (binding.f as RecyclerView).layoutManager = GridLayoutManager(it, 4)
            (binding.f as RecyclerView).adapter = adapter
            (binding.j as HVTextView).text = chooseColorBubbleDialog.j as String
            // A new dialog and a new inflated layout are built on each call, while the adapter and
            // its subject are reused across calls.
            val dialog = AlertDialog.Builder(it).setView(binding.e as ConstraintLayout).create()
            // Any emission from the adapter's subject closes the dialog. That same subject feeds
            // the withLatestFrom in onViewCreated, so one pick both applies the colour and
            // dismisses.
            val disposable = (adapter.host as Subject<*>).subscribe { dialog.dismiss() }
            // A transparent background lets the layout's own shape show. Bottom gravity and the
            // popup animation make the dialog rise from the bottom edge.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.attributes?.gravity = Gravity.BOTTOM
            dialog.window?.attributes?.windowAnimations =
                R.style.AnimationPopupWindowBottomToMiddle
            // Disposing on dismiss stops this subscription from outliving its dialog. Without it,
            // every earlier dialog would still receive dismiss calls on later picks.
            dialog.setOnDismissListener { disposable.dispose() }
            // The dialog is shown last, after its window attributes are set.
            dialog.show()
        }
    }

    /**
     * Builds a fresh colour picker with a Palette page and an HSV page on each call. Only the OK
     * button emits a colour; Cancel dismisses without emitting anything.
     */
    fun showColorChooseTextDialog() {
        activity?.let {
            val colorChooseTextDialog = colorChooseTextDialog
            val binding = LayoutInflater.from(it).inflate(R.layout.dialog_text_color, null) as DialogView
            // The picker starts at opaque black, and alpha is fixed at 255 with the alpha section
            // hidden below, so the user cannot pick a transparent text colour.
            binding.setColor(SharedUtils.withAlpha(Color.BLACK, 255))
            binding.binding.colorControl.setAlpha(255)
            val paletteView = PaletteView(binding.context)
            val palettePage = "Palette" to paletteView
            val hsvPage = HsvPage(binding.context)
            val pages = listOf(palettePage, "HSV" to hsvPage)
            binding.binding.viewPager.adapter = BubblePagerAdapter(pages)
            // setupWithViewPager creates the tabs from the pager's pages, so the custom tab loop
            // further down must run after this call; before it, tabCount would be 0.
            binding.binding.tabLayout.setupWithViewPager(binding.binding.viewPager)
            binding.binding.colorControl.binding.sectionAlpha.visibility = View.GONE
            val secondaryColor = SharedUtils.resolveThemeAttr(binding.context, android.R.attr.textColorSecondary)
            val selectedColor = SharedUtils.resolveColor(binding.context, R.color.tab_selected)
            // Selected tabs use the tab_selected colour and unselected ones the theme's secondary
            // text colour. The same selected colour is used for the indicator.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(selectedColor, secondaryColor)
            )
            binding.binding.tabLayout.setSelectedTabIndicatorColor(selectedColor)
            for (i in 0 until binding.binding.tabLayout.tabCount) {
                val tabView = LayoutInflater.from(binding.context).inflate(R.layout.tabview, null) as HVTextView
                tabView.text = binding.binding.tabLayout.getTabAt(i)?.text
                tabView.setTextColor(colorStateList)
                binding.binding.tabLayout.getTabAt(i)?.setCustomView(tabView)
            }
            val dialog = AlertDialog.Builder(it).setView(binding).create()
            binding.setOnClickCancel { dialog.dismiss() }
            binding.setOnClickOk {
                // The picked colour goes into colorSelected, which onViewCreated joins with the
                // latest target and passes to BubbleColorUpdater(this, 1).
                colorChooseTextDialog.colorSelected.onNext(binding.getColor())
                dialog.dismiss()
            }
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.attributes?.gravity = Gravity.BOTTOM
            dialog.window?.attributes?.windowAnimations =
                R.style.AnimationPopupWindowBottomToMiddle
            dialog.show()
        }
    }

    override fun onValueChanged(state: Any) {
    }

    override fun onDestroyView(view: View) {
    }

    /**
     * The layout is inflated without attaching it to the container, leaving attachment to the
     * caller. Each required child is looked up and any missing one ends creation with an exception
     * that names its resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layout = inflater.inflate(R.layout.activity_bubble, container, false)
        // every required child view of the layout must be present
        fun missing(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val bubbleChatView = ViewFinder.findChildViewById<BubbleChatView>(R.id.bubble_chat_view, layout)
            ?: missing(layout, R.id.bubble_chat_view)
        val colorsRoot = ViewFinder.findChildViewById<View>(R.id.bubble_colors, layout)
            ?: missing(layout, R.id.bubble_colors)
        // Only checks that the view exists; the result is not kept.
        ViewFinder.findChildViewById<ConstraintLayout>(R.id.bubble_colors_content, colorsRoot) ?: missing(colorsRoot, R.id.bubble_colors_content)
        val imgBubble = ViewFinder.findChildViewById<ImageView>(R.id.img_bubble, colorsRoot)
            ?: missing(colorsRoot, R.id.img_bubble)
        val imgColorBubbleReceived = ViewFinder.findChildViewById<SquareImageView>(R.id.img_color_bubble_received, colorsRoot)
            ?: missing(colorsRoot, R.id.img_color_bubble_received)
        val imgColorBubbleSent = ViewFinder.findChildViewById<SquareImageView>(R.id.img_color_bubble_sent, colorsRoot)
            ?: missing(colorsRoot, R.id.img_color_bubble_sent)
        val imgColorTextReceived = ViewFinder.findChildViewById<SquareImageView>(R.id.img_color_text_received, colorsRoot)
            ?: missing(colorsRoot, R.id.img_color_text_received)
        val imgColorTextSent = ViewFinder.findChildViewById<SquareImageView>(R.id.img_color_text_sent, colorsRoot)
            ?: missing(colorsRoot, R.id.img_color_text_sent)
        val imgText = ViewFinder.findChildViewById<ImageView>(R.id.img_text, colorsRoot)
            ?: missing(colorsRoot, R.id.img_text)
        val linearBubbleReceived = ViewFinder.findChildViewById<LinearLayout>(R.id.linear_bubble_received, colorsRoot)
            ?: missing(colorsRoot, R.id.linear_bubble_received)
        val linearBubbleSent = ViewFinder.findChildViewById<LinearLayout>(R.id.linear_bubble_sent, colorsRoot)
            ?: missing(colorsRoot, R.id.linear_bubble_sent)
        val linearTextReceived = ViewFinder.findChildViewById<LinearLayout>(R.id.linear_text_received, colorsRoot)
            ?: missing(colorsRoot, R.id.linear_text_received)
        val linearTextSent = ViewFinder.findChildViewById<LinearLayout>(R.id.linear_text_sent, colorsRoot)
            ?: missing(colorsRoot, R.id.linear_text_sent)
        // These text views are checked for presence only and are not passed into any binding.
        ViewFinder.findChildViewById<HVTextView>(R.id.txt_bubble, colorsRoot) ?: missing(colorsRoot, R.id.txt_bubble)
        ViewFinder.findChildViewById<HVTextView>(R.id.txt_bubble_received, colorsRoot) ?: missing(colorsRoot, R.id.txt_bubble_received)
        ViewFinder.findChildViewById<HVTextView>(R.id.txt_bubble_sent, colorsRoot) ?: missing(colorsRoot, R.id.txt_bubble_sent)
        ViewFinder.findChildViewById<HVTextView>(R.id.txt_text_received, colorsRoot) ?: missing(colorsRoot, R.id.txt_text_received)
        ViewFinder.findChildViewById<HVTextView>(R.id.txt_text_sent, colorsRoot) ?: missing(colorsRoot, R.id.txt_text_sent)
        // The cast throws ClassCastException unless the colours root is a ScrollView; its result
        // is unused.
        colorsRoot as ScrollView
        val colorsBinding = BubbleColorsBinding(
            imgBubble, imgColorBubbleReceived, imgColorBubbleSent, imgColorTextReceived,
            imgColorTextSent, imgText, linearBubbleReceived, linearBubbleSent, linearTextReceived,
            linearTextSent
        )
        val pager = ViewFinder.findChildViewById<ViewPager>(R.id.bubble_pager, layout)
            ?: missing(layout, R.id.bubble_pager)
        val recycler = ViewFinder.findChildViewById<RecyclerView>(R.id.bubble_styles, layout)
            ?: missing(layout, R.id.bubble_styles)
        val tabs = ViewFinder.findChildViewById<TabLayout>(R.id.bubble_tabs, layout)
            ?: missing(layout, R.id.bubble_tabs)
        // The holder is stored in binding before the later steps, which all read views through
        // binding!!.
        val holder = BindingHolder(layout as ConstraintLayout, bubbleChatView, colorsBinding, pager, recycler, tabs, 15)
        binding = holder
        val view = holder.root
        // pager chat
        (binding!!.pager as ViewPager).offscreenPageLimit = 1
        (binding!!.pager as ViewPager).adapter = bubblePagerAdapter
        // bubble style
        val bubbleStyles = arrayListOf(
            BubbleStyle("STYLE_1", false),
            BubbleStyle("STYLE_DEFAULT", true),
            BubbleStyle("STYLE_3", false),
            BubbleStyle("STYLE_5", true),
            BubbleStyle("STYLE_2", false),
            BubbleStyle("STYLE_4", true)
        )
        bubbleStyleAdapter.setItems(bubbleStyles)
        (binding!!.tabs as TabLayout).setupWithViewPager(binding!!.pager as ViewPager)
        (binding!!.recycler as RecyclerView).layoutManager = GridLayoutManager(activity, 2)
        (binding!!.recycler as RecyclerView).adapter = bubbleStyleAdapter
        // tab layout
        val state = arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf(-android.R.attr.state_activated))
        val color = intArrayOf(colors.getTextColor(null), colors.getMargin(null))
        val colorStateList =
            ColorStateList(state, color)
        // Runs after setupWithViewPager above, so the tabs already exist to receive the custom
        // views.
        for (i in 0 until (binding!!.tabs as TabLayout).tabCount) {
            val tv = LayoutInflater.from(context).inflate(R.layout.tabview, null) as HVTextView
            tv.setTextColor(colorStateList)
            tv.text = (binding!!.tabs as TabLayout).getTabAt(i)?.text
            (binding!!.tabs as TabLayout).getTabAt(i)?.setCustomView(tv)
        }
        (binding!!.tabs as TabLayout).setSelectedTabIndicatorColor(colors.getTextColor(null))
        // demo bubble
        (binding!!.colorsBinding as BubbleColorsBinding).imgBubble.setColorFilter(colors.getTextColor(null))
        (binding!!.colorsBinding as BubbleColorsBinding).imgText.setColorFilter(colors.getTextColor(null))
        // Seeds the fields, the swatches and the preview with the stored values, so they show the
        // saved style and colours before any pick.
        styleName = Preferences.bubbleStyle(pref, 0L, 3).get()
        (binding!!.chatView as BubbleChatView).setStyleChatView(styleName)
        // These calls run BubbleColorUpdater directly with an explicit target, so they skip the
        // withLatestFrom that onViewCreated sets up and need no row click. Sent bubbles take the
        // end colours and received bubbles the start colours. Selector 0 is used with IntArray
        // gradients and selector 1 with single Int colours, the same pairing as in the dialog
        // streams.
        BubbleColorUpdater(this, 0).apply(colors.getEndColors(null), BubbleColor.BUBBLE_SENT_COLOR)
        BubbleColorUpdater(this, 0).apply(colors.getStartColors(null), BubbleColor.BUBBLE_RECEIVED_COLOR)
        BubbleColorUpdater(this, 1).apply(pref.sentTextColor(0L).get(), BubbleColor.TEXT_SENT_COLOR)
        BubbleColorUpdater(this, 1).apply(pref.receivedTextColor(0L).get(), BubbleColor.TEXT_RECEIVED_COLOR)

        // Each row click becomes its colour target at styleSubject. The target opens a dialog and
        // is kept as the latest target for the pick that follows.
        Observable.merge(
            (binding!!.colorsBinding as BubbleColorsBinding).linearBubbleReceived.clicks().map { BubbleColorFunction.BUBBLE_RECEIVED.invoke(it) as BubbleColor },
            (binding!!.colorsBinding as BubbleColorsBinding).linearBubbleSent.clicks().map { BubbleColorFunction.BUBBLE_SENT.invoke(it) as BubbleColor },
            (binding!!.colorsBinding as BubbleColorsBinding).linearTextReceived.clicks().map { BubbleColorFunction.TEXT_RECEIVED.invoke(it) as BubbleColor },
            (binding!!.colorsBinding as BubbleColorsBinding).linearTextSent.clicks().map { BubbleColorFunction.TEXT_SENT.invoke(it) as BubbleColor }
        )
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(this.styleSubject)
        // Returns the holder's root, the ConstraintLayout inflated above.
        return view
    }

}
