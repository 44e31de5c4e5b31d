/*
 * Shows emoji categories as swipeable pages under a tab strip. onCreateView inflates the layout,
 * fails fast when the tab or pager view is absent, wraps both in a binding and builds one
 * EmojiListFragment page per category key. onViewCreated then binds the presenter, which also
 * serves as the state holder. The key list is either the single constructor key or a
 * comma-separated remote config value. Tab labels come from TabConfigurationStrategy and are then
 * moved into custom text views colored by activation state.
 */
package emoji.category

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.avatar.AvatarColorPalette
import app.avatar.ColorsConstants
import views.ViewFinder
import databinding.FragmentEmojiCategoriesBinding
import app.fragment.EmojiPageFragment
import app.functions.TabConfigurationStrategy
import app.list.ItemListAdapter
import app.list.StateStore
import app.list.ToolbarFragment
import app.list.ValueListener
import app.presenter2.EmojiListFragment
import com.google.android.gms.internal.measurement.o1_2
import com.google.gson.internal.p_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.HVTextView

class EmojiCategoryFragment constructor(private val categoryKey: String? = null) : ToolbarFragment(), ValueListener {

    private val context = appComponent().contextProvider.get()
    private var binding: FragmentEmojiCategoriesBinding? = null

    private val presenter = CategoryPresenter(
        appComponent().repositoryProvider.get(),
        appComponent().clientProvider.get(),
        appComponent().prefsProvider(),
        0
    )
    private val colors = appComponent().settingsProvider.get()
    private val remoteConfigManager = appComponent().remoteConfigProvider.get()

    private var pagerAdapter: ItemListAdapter? = null

    override fun getStateHolder(): StateStore = presenter

    override fun onViewCreated(view: View) {
        presenter.bindView(this)
        showUpButton()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val context = context
        val colors = colors

        val view = inflater.inflate(R.layout.fragment_emoji_categories, parent, false)
        val tabs = ViewFinder.findChildViewById<View>(R.id.tabLayout, view)
        if (tabs == null) {
            val missingId = view.resources.getResourceName(R.id.tabLayout)
            // Fails with the resource name, so a layout missing this view is identified at
            // inflation rather than at a later use.
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val viewPager = ViewFinder.findChildViewById<View>(R.id.pager, view)
        if (viewPager == null) {
            val missingId = view.resources.getResourceName(R.id.pager)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        binding = FragmentEmojiCategoriesBinding(view as ConstraintLayout, tabs as TabLayout, viewPager as ViewPager2, 0)
        initAdapter(context, colors)
        return binding!!.root
    }

    override fun onValueChanged(value: Any?) {
    }

    private fun initAdapter(context: Context, colors: AvatarColorPalette) {
        val primaryColor = ColorsConstants.primaryColor
        p_2.h(context, "context")
        binding!!.apply {
            tabLayout.setSelectedTabIndicatorColor(colors.getTextColor(null))
            // Stops the pager from saving and restoring its own state, so the pages are built only
            // from the key list.
            pager.isSaveEnabled = false
        }
        // A given category key is shown alone, otherwise the remote config supplies the list
        val items = (categoryKey?.takeIf { it.isNotEmpty() }
            ?.run { listOf(categoryKey) }
            ?: remoteConfigManager.remoteConfig.getString("key_category_emoji").split(","))

        // Builds one page per key: a config value "hearts,faces" gives two pages with
        // category_emoji set to "hearts" and "faces". Keys are not trimmed, so "hearts, faces"
        // passes " faces".
        pagerAdapter = ItemListAdapter(activity as FragmentActivity, MutableList<EmojiPageFragment>(
            items.size,
            init = {
                EmojiListFragment().apply {
                    val bundle = Bundle().apply {
                        putString("category_emoji", items[it])
                    }
                    arguments = bundle
                }
            })
        )
        binding!!.pager.adapter = pagerAdapter
        o1_2.n0(binding!!.tabLayout, items.size > 1)

        // attach() creates the tabs from the pager adapter, so the custom-view loop below must run
        // after it.
        TabLayoutMediator(
            binding!!.tabLayout, binding!!.pager, TabConfigurationStrategy(items, 1)
        ).attach()

        // Activated tabs use the palette's text color, and all other tabs use the first start
        // color.
        val states = arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf(-android.R.attr.state_activated))
        val colors = intArrayOf(colors.getTextColor(null), colors.getStartColors(null)[0])
        val colorStateList = ColorStateList(states, colors)

        // Each tab's text is moved into an inflated HVTextView so that the state-based colors
        // apply.
        for (i in 0 until binding!!.tabLayout.tabCount) {
            val textView = LayoutInflater.from(context).inflate(R.layout.item_tab_emoji, null) as HVTextView
            textView.setTextColor(colorStateList)
            textView.text = binding!!.tabLayout.getTabAt(i)?.text
            binding!!.tabLayout.getTabAt(i)?.setCustomView(textView)
        }

    }

    /**
     * Every dependency field above calls this while the fragment is constructed, before any
     * lifecycle callback runs.
     */
    private fun appComponent() = p_2.v()
}
