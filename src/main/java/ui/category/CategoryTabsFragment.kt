/*
 * Builds a tabbed pager with one ColorPickerFragment page per comma-separated value of the remote
 * config key "key_category_theme". Dependencies are resolved in init, including a
 * CategoryPresenter that serves as the state holder and has the fragment bound to it in
 * onViewCreated. onCreateView finds the tab layout and pager, creates the pages, links the tabs
 * with TabLayoutMediator, and then swaps each tab's view for an HVTextView colored by activation
 * state. If either view is missing, it throws NullPointerException.
 */
package ui.category

import com.google.android.material.tabs.TabLayoutMediator
import app.functions.TabConfigurationStrategy
import app.colorpicker.ColorPickerFragment
import app.avatar.AvatarColorPalette
import app.list.ItemListAdapter
import app.list.StateStore
import app.list.ToolbarFragment
import app.list.ValueListener
import emoji.category.CategoryPresenter
import app.config.RemoteConfigManager
import app.fragment.EmojiPageFragment
import databinding.FragmentEmojiCategoriesBinding
import views.ViewFinder
import com.google.android.gms.internal.measurement.o1_2
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.p_2
import com.belmerel.emoji.sms.R
import com.belmerel.emoji.sms.common.widget.HVTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Shows the category themes from remote config as tabs over a view pager.
 */
class CategoryTabsFragment : ToolbarFragment(), ValueListener {
    private val context: Context
    private val presenter: CategoryPresenter
    private val colors: AvatarColorPalette
    private val remoteConfigManager: RemoteConfigManager
    private lateinit var binding: FragmentEmojiCategoriesBinding
    private lateinit var pagerAdapter: ItemListAdapter

    /**
     * Runs when the fragment is constructed, before any view exists, so the fields are ready for
     * onCreateView.
     */
    init {
        val component = p_2.v()
        context = component.contextProvider.get()
        presenter = CategoryPresenter(component.emojiRepositoryProvider.get(),
                component.clientProvider.get(),
                component.getRepositoryS(), 1)
        colors = component.preferencesProvider.get()
        remoteConfigManager = component.remoteConfigProvider.get()
    }

    override fun getStateHolder(): StateStore = presenter

    override fun onValueChanged(value: Any?) { }

    override fun onViewCreated(view: View) { presenter.bindView(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_emoji_categories, container, false)
        // Records which id to report if a lookup fails. It starts at the tab layout and switches
        // to the pager once the tab layout is found.
        var missingId = R.id.tabLayout
        val tabLayout = ViewFinder.findChildViewById(R.id.tabLayout, view) as TabLayout?
        if (tabLayout != null) {
            missingId = R.id.pager
            val pager = ViewFinder.findChildViewById(R.id.pager, view) as ViewPager2?
            if (pager != null) {
                val root = view as ConstraintLayout
                binding = FragmentEmojiCategoriesBinding(root, tabLayout, pager, 1)

                val resolvedColors = colors
                binding.tabLayout.setSelectedTabIndicatorColor(resolvedColors.getTextColor(null))
                // Disables saving and restoring of the pager's view state.
                binding.pager.isSaveEnabled = false

                // For example, "a,b,c" yields three pages whose arguments carry "a", "b" and "c"
                // under "category_theme", and three tab labels.
                val remoteColors = remoteConfigManager.remoteConfig.getString("key_category_theme").split(",")

                val items = ArrayList<EmojiPageFragment>()
                for (i in remoteColors.indices) {
                    val page = ColorPickerFragment()
                    val arguments = Bundle()
                    arguments.putString("category_theme", remoteColors[i])
                    page.setArguments(arguments)
                    items.add(page)
                }

                // The adapter is built from the host activity, so the fragment must be attached
                // when this runs.
                pagerAdapter = ItemListAdapter(activity as FragmentActivity, items)
                binding.pager.adapter = pagerAdapter

                o1_2.n0(binding.tabLayout, remoteColors.size > 1)

                // Attach the view pager to the tab strip
                val strategy = TabConfigurationStrategy(remoteColors, 2)
                // attach() creates the tabs from the adapter right away. It must come before the
                // loop below, which reads tabCount and the tab texts set by the strategy.
                TabLayoutMediator(binding.tabLayout, binding.pager, strategy).attach()

                // Activated tabs use getTextColor and the rest use getMargin. The states are
                // listed in that order because ColorStateList picks the first matching state.
                val states = arrayOf(intArrayOf(android.R.attr.state_activated),
                        intArrayOf(-android.R.attr.state_activated))
                val textColors = intArrayOf(resolvedColors.getTextColor(null), resolvedColors.getMargin(null))
                val tabColors = ColorStateList(states, textColors)

                (0 until binding.tabLayout.tabCount).forEach {
                    // Inflated with no parent, then given the text already on the tab before it
                    // replaces the tab's view.
                    val tabLabel = LayoutInflater.from(context)
                            .inflate(R.layout.tab_layout, null) as HVTextView
                    tabLabel.setTextColor(tabColors)
                    tabLabel.text = binding.tabLayout.getTabAt(it)?.text
                    binding.tabLayout.getTabAt(it)?.setCustomView(tabLabel)
                }

                return root
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
