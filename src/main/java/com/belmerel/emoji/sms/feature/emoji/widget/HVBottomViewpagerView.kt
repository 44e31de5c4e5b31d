/*
 * Builds an emoji panel by inflating hvbottom_viewpager into this view and keeping its binding.
 * Outside edit mode, it fetches an emoji repository from a component and creates a pager adapter.
 * setupTabs needs an emoji provider to be installed in EmojiManager first, and that provider must
 * implement EmojiDrawableProvider. It then links the tab layout to viewPager2, giving each tab its
 * category icon. setColorTheme tints the tab icons, indicators, back button and backgrounds from
 * one ComposeTheme, so it can be called again whenever the theme changes.
 */
package com.belmerel.emoji.sms.feature.emoji.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import app.avatar.ComposeTheme
import com.google.android.gms.internal.measurement.setVisible
import com.google.gson.internal.p_2
import com.belmerel.emoji.sms.R
import app.emoji.EmojiRepository as EmojiSource
import app.fonts.ViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.graphics.ColorUtils
import app.emoji.EmojiRegistry as EmojiManager
import app.emojiset.AppEmojiProvider as EmojiProvider
import app.emoji.EmojiDrawableProvider
import u7.HVBottomViewpagerBinding
import java.util.concurrent.TimeUnit

class HVBottomViewpagerView : HVBottomLayout {

    companion object {
        const val ROOT_INDEX = 0

        @JvmField
        val HALF_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L) / 2
    }

    var binding: HVBottomViewpagerBinding
    lateinit var emojiRepository: EmojiSource
    lateinit var pagerCompose: ViewPagerAdapter

    constructor(context: Context) : this(context, null)

    /**
     * The attrs parameter is not passed to super, so XML attributes reach neither the base layout
     * nor this constructor's body.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context) {
        val root = View.inflate(context, R.layout.hvbottom_viewpager, this)

        binding = HVBottomViewpagerBinding.bind(root)

        // isInEditMode is true in layout previews, where injection is skipped. The lateinit fields
        // then stay unset, and reading them throws UninitializedPropertyAccessException.
        if (!isInEditMode) {

            /* Inject */
            val component = p_2.v()
            emojiRepository = component.getEmojiRepository()
            // the pager adapter is provided with the app context
            component.contextProvider.get()
            pagerCompose = ViewPagerAdapter()
        }
        // Clips drawing to the view's outline, so children do not paint past the background shape.
        clipToOutline = true
    }

    /**
     * Setup tab layouts
     */
    fun setupTabs() {
        binding.imgBackEmoji.setVisible(true)

        binding.viewPager.setCurrentItem(0, false)
        // Fails fast with IllegalStateException when no provider has installed categories yet.
        val categories = EmojiManager.categories ?: throw IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.")
        if (EmojiManager.categories == null) throw IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.")
        val manager: EmojiProvider = EmojiManager.provider!!
        // require throws IllegalArgumentException with this message. Once it passes, manager is
        // smart-cast, so getIcon is reachable.
        require(manager is EmojiDrawableProvider) { "Your provider needs to implement EmojiDrawableProvider" }
        val emojiDrawableProvider = manager
        // The mediator calls the lambda once for each pager position. categories[position]
        // therefore needs the pager's item count to be no larger than the number of categories, or
        // an index exception follows.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position -> tab.icon = emojiDrawableProvider.getIcon(categories[position]) }.attach()
    }

    /**
     * set color of keyboard view
     *
     * @param themeCompose some attributes of theme
     */
    fun setColorTheme(themeCompose:ComposeTheme) {

        /**
         * Inactive icon color
         */
        val errorColorGroup = if (themeCompose.fontName == "BITMAP") {
            themeCompose.outlineColor
        } else {
            themeCompose.errorColor
        }

        // ColorStateList uses the first state set that matches. Selected tabs get secondaryColor,
        // and the negated attribute catches every unselected tab with errorColorGroup.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected),
            ),
            intArrayOf(
                themeCompose.secondaryColor,
                errorColorGroup
            )
        )

        binding.tabLayout.tabIconTint = colorStateList
        binding.tabLayoutSecond.tabIconTint = colorStateList

        // Indicator
        binding.tabLayout.setSelectedTabIndicatorColor(themeCompose.secondaryColor)
        // An alpha of 75 out of 255 makes the second indicator about 29% opaque.
        binding.tabLayoutSecond.setSelectedTabIndicatorColor(ColorUtils.setAlphaComponent(themeCompose.secondaryColor, 75))

        // Unlike the tab icons, the back icon always uses errorColor, whatever the font is.
        binding.imgBackEmoji.setColorFilter(themeCompose.errorColor)
        binding.backgroundView.setBackgroundColor(themeCompose.backgroundColor)
        binding.tabLayout.setBackgroundColor(themeCompose.backgroundColor)
        binding.imgBackEmoji.setBackgroundColor(themeCompose.backgroundColor)
    }
}
