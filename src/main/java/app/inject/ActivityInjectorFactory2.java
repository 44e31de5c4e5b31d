/*
 * Builds the MembersInjector for one Android component, chosen by the integer id set at
 * construction. createMembersInjector first checks that the target really is the class that id
 * stands for. It then returns an injector wired to the shared ApplicationComponent, and some
 * injectors also receive the target itself or a fresh helper object. Ids 0 to 28 map to named
 * cases, and every other id falls through to the NightModeReceiver branch. The three-argument
 * constructor clamps out-of-range input to 0 before storing it, so callers using it can only reach
 * ids 0 to 29.
 */
package app.inject;

import app.format.StringFormat;
import app.injection.InjectorFactory;
import app.injection.MembersInjector;
import app.presenter2.EmojiListFragment;

import com.belmerel.emoji.sms.data.receiver.BlockThreadReceiver;
import com.belmerel.emoji.sms.data.receiver.BootReceiver;
import com.belmerel.emoji.sms.data.receiver.DeleteMessagesReceiver;
import com.belmerel.emoji.sms.data.receiver.MarkArchivedReceiver;
import com.belmerel.emoji.sms.data.receiver.MarkReadReceiver;
import com.belmerel.emoji.sms.data.receiver.MarkSeenReceiver;
import com.belmerel.emoji.sms.data.receiver.MmsReceivedReceiver;
import com.belmerel.emoji.sms.data.receiver.MmsReceiver;
import com.belmerel.emoji.sms.data.receiver.MmsSentReceiver;
import com.belmerel.emoji.sms.data.receiver.MmsUpdatedReceiver;
import com.belmerel.emoji.sms.data.receiver.NightModeReceiver;
import com.belmerel.emoji.sms.data.service.AutoDeleteService;
import com.belmerel.emoji.sms.data.service.HeadlessSmsSendService;
import com.belmerel.emoji.sms.feature.backup.BackupActivity;
import com.belmerel.emoji.sms.feature.blocking.BlockingActivity;
import com.belmerel.emoji.sms.feature.compose.ComposeActivity;
import com.belmerel.emoji.sms.feature.contacts.ContactsActivity;
import com.belmerel.emoji.sms.feature.conversationinfo.ConversationInfoActivity;
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity;
import com.belmerel.emoji.sms.feature.main.MainActivity;
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity;
import com.belmerel.emoji.sms.feature.qkreply.HVReplyActivity;
import com.belmerel.emoji.sms.feature.settings.about.AboutActivity;
import com.belmerel.emoji.sms.feature.settings.bubble.BubbleActivity;
import com.belmerel.emoji.sms.feature.settings.font.FontActivity;
import com.belmerel.emoji.sms.feature.store.detail.sticker.DetailStickerActivity;
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity;
import com.belmerel.emoji.sms.feature.store.emoji.EmojiStoreActivity;
import com.belmerel.emoji.sms.feature.store.mytheme.MyThemeActivity;

public final class ActivityInjectorFactory2 implements InjectorFactory {
    /**
     * Handed unchanged to every injector this factory returns, so all of them draw their
     * dependencies from the same component.
     */
    public final ApplicationComponent component;
    /**
     * Public and not final: reassigning it after construction changes which branch later calls
     * take, since the switch reads it on every call.
     */
    public int id;

    /**
     * Each branch runs the cast and getClass call first, so a target of the wrong class fails with
     * ClassCastException and a null target fails with NullPointerException before any injector is
     * created; for example, id 4 given a BootReceiver throws instead of returning an injector.
     */
    @Override
    public final MembersInjector createMembersInjector(Object target) {

        switch (this.id) {
            case 0: {
                ((AboutActivity) target).getClass();
                // Only the component is passed here; the target is checked but not kept.
                return new MembersInjectorSwitch(component);
            }
            case 1: {
                ((ArchiveActivity) target).getClass();
                // Each call creates its own Dispatcher, so injectors returned for separate
                // ArchiveActivity instances do not share one.
                return new ActivityMembersInjector(component, new app.callbacks.Dispatcher(23));
            }
            case 2: {
                ((AutoDeleteService) target).getClass();
                return new MembersInjectorSwitch(component, 0);
            }
            case 3: {
                ((BackupActivity) target).getClass();
                // The null markers carry no value; only their static type picks the
                // MembersInjectorSwitch overload, so each cast type must stay exact.
                return new MembersInjectorSwitch(component, (Object) null);
            }
            case 4: {
                ((BlockThreadReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (StringFormat) null);
            }
            case 5: {
                ((BlockingActivity) target).getClass();
                return new MembersInjectorSwitch(component, (BlockingMarker) null);
            }
            case 6: {
                ((BootReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (BootMarker) null);
            }
            case 7: {
                ((BubbleActivity) target).getClass();
                return new MembersInjectorSwitch(component, (BubbleMarker) null);
            }
            case 8: {
                ((ComposeActivity) target).getClass();
                // Unlike most branches, the target is passed on after a second cast, together with
                // a new ViewModelOwner, so the returned injector receives this exact
                // ComposeActivity.
                return new ComposeActivityMembersInjector(component, new app.lifecycle.ViewModelOwner(), (ComposeActivity) target);
            }
            case 9: {
                ((ContactsActivity) target).getClass();
                // Same shape as the ComposeActivity branch; the trailing 0 picks an
                // ActivityMembersInjector overload distinct from the two-argument one used for
                // ArchiveActivity.
                return new ActivityMembersInjector(component, new app.lifecycle.ViewModelOwner(), (ContactsActivity) target, 0);
            }
            case 10: {
                ((ConversationInfoActivity) target).getClass();
                return new MembersInjectorSwitch(component, (ConversationInfoMarker) null);
            }
            case 11: {
                ((DeleteMessagesReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (DeleteMessagesMarker) null);
            }
            case 12: {
                ((DetailStickerActivity) target).getClass();
                // The two store detail screens get an ActivityInjectorFactory, built with a new
                // view-model factory and the target, and returned as the MembersInjector.
                return new ActivityInjectorFactory(component, new app.sticker.StickerViewModelFactory(1), (DetailStickerActivity) target, 0);
            }
            case 13: {
                ((DetailThemeActivity) target).getClass();
                return new ActivityInjectorFactory(component, new app.theme.ThemeViewModelFactory(2), (DetailThemeActivity) target, 0);
            }
            case 14: {
                ((EmojiListFragment) target).getClass();
                return new MembersInjectorSwitch(component, (EmojiListMarker) null);
            }
            case 15: {
                ((EmojiStoreActivity) target).getClass();
                return new MembersInjectorSwitch(component, (EmojiStoreMarker) null);
            }
            case 16: {
                ((FontActivity) target).getClass();
                return new MembersInjectorSwitch(component, (FontMarker) null);
            }
            case 17: {
                ((GalleryActivity) target).getClass();
                // Gallery, HVReplyActivity in the next branch, and ArchiveActivity each get a new
                // Dispatcher built with its own constant.
                return new GalleryInjector(component, new app.callbacks.Dispatcher(21), (GalleryActivity) target);
            }
            case 18: {
                ((HVReplyActivity) target).getClass();
                return new app.inject.HvReplyMainInjector(component, new app.callbacks.Dispatcher(27), (HVReplyActivity) target, 0);
            }
            case 19: {
                ((HeadlessSmsSendService) target).getClass();
                return new MembersInjectorSwitch(component, (HeadlessSendMarker) null);
            }
            case 20: {
                ((MainActivity) target).getClass();
                // MainActivity shares the HvReplyMainInjector class with case 18 but uses the
                // two-argument constructor, so no target is passed, and a ViewModelOwner takes the
                // place of a Dispatcher.
                return new app.inject.HvReplyMainInjector(component, new app.lifecycle.ViewModelOwner());
            }
            case 21: {
                ((MarkArchivedReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (MarkArchivedMarker) null);
            }
            case 22: {
                ((MarkReadReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (MarkReadMarker) null);
            }
            case 23: {
                ((MarkSeenReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (MarkSeenMarker) null);
            }
            case 24: {
                ((MmsReceivedReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (MmsReceivedMarker) null);
            }
            case 25: {
                ((MmsReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (MmsMarker) null);
            }
            case 26: {
                ((MmsSentReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (MmsSentMarker) null);
            }
            case 27: {
                ((MmsUpdatedReceiver) target).getClass();
                return new MembersInjectorSwitch(component, (MmsUpdatedMarker) null);
            }
            case 28: {
                ((MyThemeActivity) target).getClass();
                return new MembersInjectorSwitch(component, (MyThemeMarker) null);
            }
        }
        ((NightModeReceiver) target).getClass();
        // Reached for id 29 and for any id outside 0 to 28 stored through the two-argument
        // constructor, such as -1 or 40; a target that is not a NightModeReceiver then fails the
        // cast.
        return new MembersInjectorSwitch(component, (NightModeMarker) null);
    }

    /**
     * The second int is ignored. The first is kept only within 1 to 29: for example, i = 30 or i =
     * -5 gives id 0 (AboutActivity), while i = 29 keeps 29 and reaches the NightModeReceiver
     * branch.
     */
    public ActivityInjectorFactory2(ApplicationComponent component, int i, int i2) {
        this(component, (i < 1 || i > 29) ? 0 : i);
    }

    /**
     * Stores i as given, with no range check, so any int is accepted and unknown values reach the
     * fallback branch.
     */
    public ActivityInjectorFactory2(ApplicationComponent applicationComponent, int i) {
        this.id = i;
        this.component = applicationComponent;
    }
}
