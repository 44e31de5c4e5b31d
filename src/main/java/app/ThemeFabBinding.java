/*
 * Looks up every view of the my-themes layout once, when bind() is called on an inflated root, and
 * keeps each in a final field so callers never search again. The constructor is private, so bind()
 * is the only way to get a binding. Every lookup goes through find(), which throws a
 * NullPointerException naming the resource when a view is absent, so a binding either holds every
 * view or is never created. The three empty views are wrapped in Empty holders that keep only
 * their root.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belmerel.emoji.sms.R;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

/**
 * The view binding of my themes (layout_fab_create_emoji): the tabs over the pager of the four
 * lists (stored themes, downloaded fonts, favourite emojis, favourite stickers), each list's empty
 * view, and the add button.
 */
public final class ThemeFabBinding {
    public final View root;
    public final TabLayout tl;
    public final ViewPager pager;
    public final RecyclerView recyclerMyTheme;
    public final RecyclerView recyclerFontDownloaded;
    public final RecyclerView recyclerEmojiFavorite;
    public final RecyclerView recyclerStickerFavorite;
    public final Empty emptyTheme;
    public final Empty emptyEmoji;
    public final Empty emptySticker;
    public final ImageView floatingButtonAddEmoji;

    /** An empty list's view. */
    public static final class Empty {
        public final View root;

        /**
         * Package-private, so only this binding creates Empty holders.
         */
        Empty(View root) {
            this.root = root;
        }
    }

    private ThemeFabBinding(View root) {
        this.root = root;
        tl = find(root, R.id.tl);
        pager = find(root, R.id.pager_my_theme);
        recyclerMyTheme = find(root, R.id.recycler_my_theme);
        recyclerFontDownloaded = find(root, R.id.recycler_font_downloaded);
        recyclerEmojiFavorite = find(root, R.id.recycler_emoji_favorite);
        recyclerStickerFavorite = find(root, R.id.recycler_sticker_favorite);
        emptyTheme = new Empty(find(root, R.id.empty_theme));
        emptyEmoji = new Empty(find(root, R.id.empty_emoji));
        emptySticker = new Empty(find(root, R.id.empty_sticker));
        floatingButtonAddEmoji = find(root, R.id.floating_button_add_emoji);
    }

    public static ThemeFabBinding bind(View root) {
        return new ThemeFabBinding(root);
    }

    /**
     * T is inferred from the field each call assigns to, so the cast to the concrete view type
     * happens at that assignment in the constructor, not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            // getResourceName gives the full package:type/name of the id, so the message points at
            // the exact view that is missing from the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
