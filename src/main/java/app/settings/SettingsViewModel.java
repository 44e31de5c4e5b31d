/*
 * Holds the settings screen's state in a StateStore, built through one of two constructors. The
 * repository constructor seeds the store with a ThemeState from the static myThemesState and then
 * follows the theme preference. The other constructor seeds a default SettingsState and follows
 * the billing upgrade status. Each subscription goes into the inherited disposables, so disposing
 * them ends it. Static helpers swap two entries of a list of emoji, font or sticker entities and
 * exchange their position values.
 */
package app.settings;

import model.StickerEntity;
import model.EmojiEntity;

import app.intents.IntentLauncher;

import app.list.StateStore;

import android.content.Context;

import app.avatar.BillingManagerImpl;
import app.avatar.AvatarColorPalette;

import app.chat.render.IndexedConsumer;
import app.config.RemoteConfigManager;
import app.prefs.Preferences;
import app.theme.ThemeState;
import app.theme.ThemeStateHandler;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.realm.F_2;
import io.realm.RealmQuery;
import io.realm.i0_2;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayList;

import app.emoji.StickerRepository;
import app.emoji.ThemeRepository;
import app.emoji.EmojiRepository;
import app.emoji.FontRepository;

public final class SettingsViewModel extends StateStore {
    public final Preferences prefs;
    public final Object valueSource;
    public final Object navigator;
    public final Object remoteConfigManager;
    public final Object context;

    public SettingsViewModel(Preferences prefs,
                             FontRepository fontRepository,
                             ThemeRepository themeRepository,
                             StickerRepository stickerRepository,
                             EmojiRepository emojiRepository) {
        super(myThemesState(prefs));
        this.prefs = prefs;

        // Here the Object-typed fields hold repositories, not the Context, billing manager,
        // IntentLauncher and config manager that the other constructor stores, so any cast of them
        // depends on which constructor built the instance.
        this.context = fontRepository;
        this.valueSource = themeRepository;
        this.navigator = stickerRepository;
        this.remoteConfigManager = emojiRepository;

        CompositeDisposable disposables = this.disposables;
        Observable changes = prefs.theme.observable;
        // Every value emitted by the theme preference's observable goes to a ThemeStateHandler
        // tied to this model; the disposable is kept so the subscription ends with the rest.
        Disposable disposable2 = changes.subscribe(new IndexedConsumer(13, new ThemeStateHandler(this, 0)));
        p_2.h(disposable2, "subscribe(...)");
        DisposableKt.plusAssign(disposables, disposable2);
    }

    /**
     * All four queries run before the store is built, so they can use only parameters and statics,
     * never instance fields.
     */
    private static ThemeState myThemesState(Preferences prefs) {
        p_2.i(prefs, "prefs");
        // The font query is given position 1 and an id value of 1, the emoji query isFavorite true
        // and position 2, and the sticker query position 2; the theme query has no conditions.
        RealmQuery query = F_2.W().b0(FontBeanEntity.class);
        query.v("position", Integer.valueOf(1));
        F_2 realm = query.b;
        realm.f();
        OsKeyPathMapping keyPathMapping = realm.w.e;
        io.realm.H_2 idValue = io.realm.H_2.b(1);
        query.c.f(keyPathMapping, "id", idValue);
        i0_2 installed = query.k();
        RealmQuery emojiQuery = F_2.W().b0(EmojiEntity.class);
        emojiQuery.g("isFavorite", Boolean.valueOf(true));
        emojiQuery.v("position", Integer.valueOf(2));
        i0_2 emojis = emojiQuery.k();
        RealmQuery stickerQuery = F_2.W().b0(StickerEntity.class);
        stickerQuery.v("position", Integer.valueOf(2));
        i0_2 stickers = stickerQuery.k();
        i0_2 themes = F_2.W().b0(ThemeEntity.class).k();
        // The two 0L values and "theme_white" are fixed starting values passed to ThemeState and
        // are not read from prefs.
        return new ThemeState(installed, emojis, stickers, themes, 0L, 0L, "theme_white");
    }

    public SettingsViewModel(AvatarColorPalette colorPalette,
                             Context context,
                             BillingManagerImpl valueSource,
                             IntentLauncher navigator,
                             RemoteConfigManager remoteConfigManager,
                             Preferences prefs) {
        // The store starts at theme 0, with upgradedSubs false and showNativeAds true.
        super(new SettingsState(0, false, true));
        p_2.i(colorPalette, "colors");
        p_2.i(context, "context");
        p_2.i(navigator, "navigator");
        p_2.i(remoteConfigManager, "remoteConfigManager");
        p_2.i(prefs, "prefs");

        this.context = context;
        this.valueSource = valueSource;
        this.navigator = navigator;
        this.remoteConfigManager = remoteConfigManager;
        this.prefs = prefs;

        CompositeDisposable disposables = this.disposables;
        // A null valueSource throws NullPointerException here. Each emitted upgrade status goes to
        // a SettingsViewModelHandler for this model, and the subscription joins the disposables.
        Disposable disposable = valueSource.getUpgradeStatus().subscribe(new IndexedConsumer(3, new SettingsViewModelHandler(this, 0)));
        p_2.h(disposable, "subscribe(...)");
        DisposableKt.plusAssign(disposables, disposable);
    }

    /**
     * Swaps two EmojiEntity entries and exchanges their position values, so each slot keeps its
     * position number. Example: slot 0 (position 5) and slot 1 (position 8) end up as old item 1
     * with position 5 in slot 0 and old item 0 with position 8 in slot 1. Equal indices leave
     * positions as they were. Any exception, such as a bad index or wrong type, is printed, and
     * the list stays unchanged because both reads happen before either write.
     */
    public static void swapThemeItems(ArrayList list, int oldIdx, int newIdx) {
        try {
            EmojiEntity oldItem = ((EmojiEntity)list.get(oldIdx)).copy();
            EmojiEntity newItem = ((EmojiEntity)list.get(newIdx)).copy();
            int newPosition = newItem.getPosition();
            newItem.setPosition(oldItem.getPosition());
            oldItem.setPosition(newPosition);
            list.set(oldIdx, newItem);
            list.set(newIdx, oldItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same swap for FontBeanEntity entries. Example: slot 2 holds position 3 and slot 4 holds
     * position 7. Afterwards slot 2 has the former slot-4 item with position 3, and slot 4 has the
     * former slot-2 item with position 7. On any exception the list is left as it was, since both
     * reads come first.
     */
    public static void swapFontItems(ArrayList list, int oldIdx, int newIdx) {
        try {
            FontBeanEntity oldItemCopy = ((FontBeanEntity)list.get(oldIdx)).copy();
            FontBeanEntity newItemCopy = ((FontBeanEntity)list.get(newIdx)).copy();
            FontBeanEntity oldItemCopySort = oldItemCopy;
            int newPosition = newItemCopy.getPosition();
            // After this line oldItemCopy and newItemCopy name the same entry, while
            // oldItemCopySort keeps the first read, so the two position writes land on different
            // objects.
            oldItemCopy = newItemCopy;
            oldItemCopy.setPosition(oldItemCopySort.getPosition());
            oldItemCopySort.setPosition(newPosition);
            list.set(oldIdx, oldItemCopy);
            list.set(newIdx, oldItemCopySort);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same swap for StickerEntity. Here oldSort is the second index, not a sort value.
     */
    public static void swapSettingItems(ArrayList list, int oldIdx, int oldSort) {
        try {
            StickerEntity oldItem = ((StickerEntity)list.get(oldIdx)).copy();
            StickerEntity newItem = ((StickerEntity)list.get(oldSort)).copy();
            int newPosition = newItem.getPosition();
            newItem.setPosition(oldItem.getPosition());
            oldItem.setPosition(newPosition);
            list.set(oldIdx, newItem);
            list.set(oldSort, oldItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
