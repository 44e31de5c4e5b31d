/*
 * Shows the premium subscription screen: three plan cards, a feature list, a buy button and a
 * close button. onCreate inflates the binding, binds itself to the PremiumViewModel and sets up
 * two lifecycle-bound streams. One reports window focus to the view model. The other turns plan
 * numbers pushed into stateSubject into product ids for presenter.purchase. The view model answers
 * through onValueChanged with a PremiumVipState, which fills the feature list and card prices.
 * selectedPlan holds the chosen plan as 1, 2 or 3, and the cards only repaint when
 * updateButtonStyles runs.
 */
package com.belmerel.emoji.sms.feature.premium

import ui.picker.FeatureAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.W_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.j_2
import com.belmerel.emoji.sms.common.base.HVThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import databinding.PremiumBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import premium.PremiumClickListener
import premium.PremiumView2
import premium.PremiumViewModel
import premium.PremiumVipState
import billing.Product
import app.avatar.StatusBarHelper
import com.belmerel.emoji.sms.R

class PremiumActivity : HVThemedActivity(), PremiumView2 {

    @Inject
    lateinit var viewModel: W_2

    @Inject
    lateinit var adapterFeaturePremium: FeatureAdapter

    lateinit var mBinding: PremiumBinding

    @JvmField
    var selectedPlan = 1

    /**
     * Built on first read, which happens in onCreate, so the injected viewModel field must already
     * be set by then.
     */
    val presenter: PremiumViewModel by lazy {
        ViewModelProvider(this, viewModel)[PremiumViewModel::class.java]
    }
    val subscriptionsSource: Observable<Boolean> by lazy {
        // fromCallable evaluates hasWindowFocus only when subscribed, here during onCreate, emits
        // that one value and completes.
        Observable.fromCallable { hasWindowFocus() }
    }
    @JvmField
    val stateSubject: PublishSubject<Int> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        j_2.e0(this)
        super.onCreate(savedInstanceState)

        mBinding = PremiumBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setTitle(R.string.premium_title)
        val statusBar = StatusBarHelper.fromActivity(this)
        statusBar.darkIcons = false
        statusBar.commit()

        presenter.bindView(this)
        subscriptionsSource
            .`as`(AutoDispose.autoDisposable<Boolean>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                { visible -> presenter.onUiVisibleStateChanged(visible) },
                { throwable -> throwable.printStackTrace() },
            )

        // Turns the selected plan into the product id to buy
        stateSubject
            .map { plan ->
                when (plan) {
                    2 -> "com.belmerel.emoji.sms.subs_six_month"
                    3 -> "com.belmerel.emoji.sms.subs_one_year"
                    else -> "com.belmerel.emoji.sms.subs_one_month"
                }
            }
            .`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                { sku -> presenter.purchase(this, sku) },
                { finish() },
            )

        val statusBarAgain = StatusBarHelper.fromActivity(this)
        statusBarAgain.darkIcons = false
        statusBarAgain.commit()

        mBinding.oneMonthView.setTitle("1\nMonth")
        mBinding.sixMonthView.setTitle("6\nMonth")
        mBinding.oneYearView.setTitle("12\nMonth")

        Glide.with(this)
            .asDrawable()
            .load(com.belmerel.emoji.sms.R.drawable.premium_top)
            .into(mBinding.imageTop)

        Glide.with(this)
            .asDrawable()
            .load(com.belmerel.emoji.sms.R.drawable.premium_bottom)
            .into(mBinding.imageBottom)

        // The posted call runs again once the root view's message queue reaches it, after onCreate
        // has returned.
        mBinding.root.post { updateButtonStyles() }

        updateButtonStyles()

        mBinding.buyButton.setOnClickListener(PremiumClickListener(this, 4))

        mBinding.featureList.setLayoutManager(LinearLayoutManager(this))
        mBinding.featureList.setAdapter(adapterFeaturePremium)

        // The codes 1 to 3 given to the cards are the same plan numbers that updateButtonStyles
        // and the stateSubject mapping read.
        mBinding.oneMonthView.setOnClickListener(PremiumClickListener(this, 1))
        mBinding.sixMonthView.setOnClickListener(PremiumClickListener(this, 2))
        mBinding.oneYearView.setOnClickListener(PremiumClickListener(this, 3))
        mBinding.closeButton.setOnClickListener(PremiumClickListener(this, 0))
    }

    override fun onValueChanged(state: Any) {
        // A state of any other type throws ClassCastException here.
        val vipState = state as PremiumVipState
        if (vipState.upgraded) {
            // finish does not return, so the feature list and prices below are still updated on
            // the closing screen.
            finish()
        }

        adapterFeaturePremium.setItems(vipState.features)
        for (product in vipState.products as List<Product>) {
            // Products whose sku matches none of the three ids are skipped, and a card with no
            // matching product keeps its previous price.
            when (product.sku) {
                "com.belmerel.emoji.sms.subs_one_month" -> {
                    mBinding.oneMonthView.setPrice(product.price)
                }

                "com.belmerel.emoji.sms.subs_six_month" -> {
                    mBinding.sixMonthView.setPrice(product.price)
                }

                "com.belmerel.emoji.sms.subs_one_year" -> {
                    mBinding.oneYearView.setPrice(product.price)
                }
            }
        }
    }

    // Highlights the card of the selected plan and resets the others
    fun updateButtonStyles() {
        when (selectedPlan) {
            1 -> {
                mBinding.oneMonthView.setBackgroundResource(R.drawable.premium_plan_selected)
                mBinding.oneMonthView.setColorView(-16777216)
                mBinding.sixMonthView.setBackgroundResource(R.drawable.premium_plan)
                mBinding.sixMonthView.setColorView(-1)
                mBinding.oneYearView.setBackgroundResource(R.drawable.premium_plan)
            }

            2 -> {
                mBinding.oneMonthView.setBackgroundResource(R.drawable.premium_plan)
                mBinding.oneMonthView.setColorView(-1)
                mBinding.sixMonthView.setBackgroundResource(R.drawable.premium_plan_selected)
                mBinding.sixMonthView.setColorView(-16777216)
                mBinding.oneYearView.setBackgroundResource(R.drawable.premium_plan)
            }

            3 -> {
                mBinding.oneMonthView.setBackgroundResource(R.drawable.premium_plan)
                mBinding.oneMonthView.setColorView(-1)
                mBinding.sixMonthView.setBackgroundResource(R.drawable.premium_plan)
                mBinding.sixMonthView.setColorView(-1)
                mBinding.oneYearView.setBackgroundResource(R.drawable.premium_plan_selected)
                mBinding.oneYearView.setColorView(-16777216)
                return
            }

            else -> return
        }
        mBinding.oneYearView.setColorView(-1)
    }

    companion object {

        const val ZERO = 0
    }
}
