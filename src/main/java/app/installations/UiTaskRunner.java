/*
 * Runnable that runs one of several unrelated jobs chosen by taskType, casting target to the one
 * type that branch expects. They cover refreshing installations, rebuilding a colour-picker
 * gradient, re-laying out a chat bubble, calling o1_2.o0 on an input field, showing an emoji
 * popup, starting two looping row animations, disposing a subscription, and a loop that cleans an
 * idle connection pool. A target of the wrong type for its taskType throws ClassCastException.
 */
package app.installations;

import android.graphics.drawable.ColorDrawable;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import app.callbacks.Dispatcher;
import app.emoji.anim.EmojiPresenter;

import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.common.widget.ChatView;
import com.belmerel.emoji.sms.common.widget.HVEditText;
import com.belmerel.emoji.sms.common.widget.choosercolor.element.SvView;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity;
import com.belmerel.emoji.sms.feature.emoji.widget.HVEmojiPopupLayout;
import com.belmerel.emoji.sms.feature.premium.PremiumActivity;
import com.uber.autodispose.android.internal.MainThreadDisposable;

import binding.ComposeBinding;
import databinding.PremiumBinding;

import net.IdleConnectionPool;

import java.util.concurrent.ThreadPoolExecutor;

public final class UiTaskRunner implements Runnable {

    public final int taskType;

    public final Object target;

    public UiTaskRunner(int taskType, Object target) {

        this.taskType = taskType;

        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                LazyProviderD installations = (LazyProviderD) this.target;
                // This does the same as InstallationTaskRunner branch 1 with force fixed to false.
                installations.refresh(false);
                return;
            case 1:
                SvView svView = (SvView) this.target;
                Dispatcher unitRange = SvView.unitRange;
                p_2.i(svView, "this$0");
                // The bitmap is rebuilt from the shared static unitRange, and postInvalidate may
                // be called off the UI thread to schedule a redraw.
                svView.gradient = SvView.unitRange.createBitmap();
                svView.postInvalidate();
                return;
            case 2:
                ChatView chatView = (ChatView) this.target;
                p_2.i(chatView, "$chatView");
                // The new group position and alignment take effect: the style's padding is applied
                // again and the bubble laid out (BubbleDrawer's applyPadding, as the style setter does).
                chatView.getChatDraw().applyPadding();
                return;
            case 3:
                ComposeActivity composeActivity = (ComposeActivity) this.target;
                int i = ComposeActivity.REQUEST_CODE;
                p_2.i(composeActivity, "this$0");
                ComposeBinding composeBinding = composeActivity.mBinding;
                // o1_2.o0 runs only when a binding exists; with none, the branch ends by throwing.
                if (composeBinding != null) {
                    HVEditText message = composeBinding.message;
                    p_2.h(message, "message");
                    o1_2.o0(message);
                    return;
                }
                p_2.R("mBinding");
                throw null;
            case 4:
                ContactsActivity contactsActivity = (ContactsActivity) this.target;
                int i2 = ContactsActivity.REQUEST_CODE;
                p_2.i(contactsActivity, "this$0");
                Id id = contactsActivity.mBinding;
                if (id != null) {
                    // The search field is taken from the binding's g field and cast to HVEditText.
                    HVEditText search = (HVEditText) id.g;
                    p_2.h(search, "search");
                    o1_2.o0(search);
                    return;
                }
                p_2.R("mBinding");
                throw null;
            case 5:
                HVEmojiPopupLayout layout = (HVEmojiPopupLayout) this.target;
                EmojiPresenter popup = layout.popup;
                // Only show once the anchor view is attached to a window
                if (!popup.isShowing() && popup.anchor.getWindowToken() != null) {
                    // The popup gets a transparent background (colour 0) and is shown with gravity
                    // 0 at offset 0,0 against its anchor.
                    popup.setBackgroundDrawable(new ColorDrawable(0));
                    popup.showAtLocation(popup.anchor, 0, 0, 0);
                    return;
                }
                return;
            case 6:
                PremiumActivity premiumActivity = (PremiumActivity) this.target;
                int i3 = PremiumActivity.ZERO;
                p_2.i(premiumActivity, "this$0");
                PremiumBinding binding = premiumActivity.mBinding;
                if (binding != null) {
                    // The first row slides left by the container's width and the second slides in
                    // from the right by the same width, both over 5000 ms per pass. The width is
                    // read when this runs, so it is 0 if the container has not been laid out yet.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -(float) binding.container.getWidth(), 0.0f, 0.0f);
                    translateAnimation.setInterpolator(new LinearInterpolator());
                    translateAnimation.setRepeatMode(-1);
                    // A repeat count of -1 equals Animation.INFINITE, so each animation repeats
                    // indefinitely.
                    translateAnimation.setRepeatCount(-1);
                    translateAnimation.setDuration(5000);
                    // mBinding is read again and null-checked before each use, and a null at any
                    // of these points ends in the same throw.
                    PremiumBinding binding2 = premiumActivity.mBinding;
                    if (binding2 != null) {
                        TranslateAnimation translateAnimation2 = new TranslateAnimation((float) binding2.container.getWidth(), 0.0f, 0.0f, 0.0f);
                        translateAnimation2.setInterpolator(new LinearInterpolator());
                        translateAnimation2.setRepeatMode(-1);
                        translateAnimation2.setRepeatCount(-1);
                        translateAnimation2.setDuration(5000);
                        PremiumBinding binding3 = premiumActivity.mBinding;
                        if (binding3 != null) {
                            binding3.firstRow.startAnimation(translateAnimation);
                            PremiumBinding binding4 = premiumActivity.mBinding;
                            if (binding4 != null) {
                                binding4.secondRow.startAnimation(translateAnimation2);
                                return;
                            }
                            p_2.R("mBinding");
                            throw null;
                        }
                        p_2.R("mBinding");
                        throw null;
                    }
                    p_2.R("mBinding");
                    throw null;
                }
                p_2.R("mBinding");
                throw null;
            case 7:
                ((MainThreadDisposable) this.target).dispose();
                return;
            default:
                IdleConnectionPool pool = (IdleConnectionPool) this.target;
                ThreadPoolExecutor threadPoolExecutor = IdleConnectionPool.executor;
                // getClass() here only acts as a null check on the target.
                pool.getClass();
                // Keep cleaning until there is nothing left, sleeping for the returned delay between passes
                while (true) {
                    // Only -1 ends the loop; 0 starts the next pass at once, and a positive value
                    // is a delay in nanoseconds.
                    long waitNanos = pool.cleanup(System.nanoTime());
                    if (waitNanos != -1) {
                        if (waitNanos > 0) {
                            // Object.wait takes milliseconds plus a nanosecond remainder; for
                            // example, 2,500,000 ns gives 2 ms and 500,000 ns.
                            long waitMillis = waitNanos / 1000000;
                            long remainderNanos = waitNanos - (1000000 * waitMillis);
                            // wait needs the pool's monitor, so code that calls notify on the pool
                            // can cut the sleep short. An interrupt is swallowed and the loop goes
                            // on.
                            synchronized (pool) {
                                try {
                                    pool.wait(waitMillis, (int) remainderNanos);
                                } catch (InterruptedException ignored) {
                                }
                            }
                        }
                    } else {
                        return;
                    }
                }
        }
    }
}
