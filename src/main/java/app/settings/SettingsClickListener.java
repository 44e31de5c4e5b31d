/*
 * Routes clicks on the settings rows of a SettingsFragment. One listener class serves all rows,
 * and the id given at construction picks the action on each click. Ids 1 and 7 to 12, plus any id
 * without a case, push a SettingsScreen onto the fragment's actionSubject. Ids 2 to 6 call the
 * view model's navigator cast to IntentLauncher, and id 0 starts AboutActivity.
 */
package app.settings;

import app.intents.IntentLauncher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.feature.settings.about.AboutActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final int id;
    public final SettingsFragment screen;

    public SettingsClickListener(SettingsFragment screen, int id) {
        this.id = id;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Mapping: 1 swipe actions, 7 theme, 8 bubble, 9 general, 10 font, 11 archive, 12 block.
        // The default covers every other value, so 13 and -1 both open notification settings.
        switch (this.id) {
            case 0:
                p_2.i(screen, "this$0");
                Context context = screen.context;
                // Starting an activity needs the fragment's context. When it is null, the branch
                // calls p_2.R with the field name and then throws, so the click ends in an
                // exception rather than doing nothing.
                if (context != null) {
                    screen.startActivity(new Intent(context, AboutActivity.class));
                    return;
                }
                p_2.R("context");
                throw null;
            case 1: {
                p_2.i(screen, "this$0");
                SettingsScreen target = SettingsScreen.SWIPE_ACTIONS_SETTINGS;
                // The screen is only emitted here; whatever subscribes to actionSubject decides
                // what happens next.
                screen.actionSubject.onNext(target);
                return;
            }
            case 2:
                p_2.i(screen, "this$0");
                ((IntentLauncher) screen.getViewModel().navigator).showRateUs();
                return;
            case 3:
                p_2.i(screen, "this$0");
                ((IntentLauncher) screen.getViewModel().navigator).showShare();
                return;
            case 4:
                p_2.i(screen, "this$0");
                ((IntentLauncher) screen.getViewModel().navigator).showFeedback();
                return;
            case 5:
                p_2.i(screen, "this$0");
                ((IntentLauncher) screen.getViewModel().navigator).showPrivacyPolicy();
                return;
            // Ids 5 and 6 take the same action.
            case 6:
                p_2.i(screen, "this$0");
                ((IntentLauncher) screen.getViewModel().navigator).showPrivacyPolicy();
                return;
            case 7: {
                p_2.i(screen, "this$0");
                SettingsScreen target = SettingsScreen.THEME_SETTINGS;
                screen.actionSubject.onNext(target);
                return;
            }
            case 8: {
                p_2.i(screen, "this$0");
                SettingsScreen target = SettingsScreen.BUBBLE_SETTINGS;
                screen.actionSubject.onNext(target);
                return;
            }
            case 9: {
                p_2.i(screen, "this$0");
                SettingsScreen target = SettingsScreen.GENERAL_SETTINGS;
                screen.actionSubject.onNext(target);
                return;
            }
            case 10: {
                p_2.i(screen, "this$0");
                SettingsScreen target = SettingsScreen.FONT_SETTINGS;
                screen.actionSubject.onNext(target);
                return;
            }
            case 11: {
                p_2.i(screen, "this$0");
                SettingsScreen target = SettingsScreen.ARCHIVE_SETTINGS;
                screen.actionSubject.onNext(target);
                return;
            }
            case 12: {
                p_2.i(screen, "this$0");
                SettingsScreen target = SettingsScreen.BLOCK_SETTINGS;
                screen.actionSubject.onNext(target);
                return;
            }
            default: {
                p_2.i(screen, "this$0");
                SettingsScreen target = SettingsScreen.NOTIFICATIONS_SETTINGS;
                screen.actionSubject.onNext(target);
                return;
            }
        }
    }
}
