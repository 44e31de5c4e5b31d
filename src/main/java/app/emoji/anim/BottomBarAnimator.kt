/*
 * Slides the emoji pager's tab strip and pager out of and back into view as the app bar's vertical
 * offset changes. The shared ref's element is true while both views are translated down by the
 * view's height, so each direction animates once until the offset crosses back.
 */
package app.emoji.anim

import android.animation.ObjectAnimator
import android.view.View
import com.google.android.material.appbar.k_2
import com.belmerel.emoji.sms.feature.emoji.widget.HVBottomViewpagerView
import kotlin.jvm.internal.Ref

class BottomBarAnimator(
  val visibleRef: Ref.BooleanRef,
  val view: HVBottomViewpagerView) : k_2 {

  override fun a(verticalOffset: Int) {
    // Offset 0 means fully expanded; checking the ref stops repeated callbacks at 0 from
    // restarting the slide-in.
    if (verticalOffset == 0 && visibleRef.element) {
      visibleRef.element = false
      ObjectAnimator.ofFloat(view.binding.tabLayout, View.TRANSLATION_Y, view.height.toFloat(), 0f).apply {
        duration = 300
      }.start()
      ObjectAnimator.ofFloat(view.binding.pagerView, View.TRANSLATION_Y, view.height.toFloat(), 0f).apply {
        duration = 300
      }.start()
    } else if (verticalOffset < 0 && visibleRef.element.not()) {
      // Flipped before the animations start so later negative offsets, e.g. -5 then -40, don't
      // retrigger the slide-out.
      visibleRef.element = true
      ObjectAnimator.ofFloat(view.binding.tabLayout, View.TRANSLATION_Y, 0f, view.height.toFloat()).apply {
        duration = 300
      }.start()
      ObjectAnimator.ofFloat(view.binding.pagerView, View.TRANSLATION_Y, 0f, view.height.toFloat()).apply {
        duration = 300
      }.start()
    }
  }
}
