/*
 * Paints a colored background and an icon behind a RecyclerView row while the row is being moved,
 * as a SwipeCallback subclass. The constructor subscribes on the io scheduler to a one-item theme
 * stream. It also subscribes to the latest combination of the swipe-right preference, the
 * swipe-left preference and the theme colors. Each result is handed to helper objects built around
 * this instance, and both subscriptions are added to the caller's CompositeDisposable.
 * createIconBitmap turns an icon code into a tinted square bitmap, and onChildDraw paints paint,
 * leftBitmap and rightBitmap into the gap the row leaves as it moves.
 */
package app.ui.recycler;

import app.prefs.Preferences;

import app.prefs.PrefValue;

import app.touch.SwipeCallback;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.l_2;

import app.avatar.AvatarColorPalette;
import app.avatar.ComposeTheme;
import app.avatar.ThumbnailLoader;

import app.chat.render.IndexedConsumer;
import app.intents.DispatchFunction;
import app.rx.TripleCombiner;
import app.ui.handlers.UiStateHandler;

import com.google.android.exoplayer2.ui.j_2;
import com.google.gson.internal.p_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import com.belmerel.emoji.sms.R;

public final class SwipeIconDecoration extends SwipeCallback {

    public final PublishSubject subject;
    public final android.content.Context context;
    /**
     * The fill for the revealed background; onChildDraw uses this paint exactly as it is.
     */
    public final android.graphics.Paint paint;
    /**
     * Used both as the icon's width and height and as the icon's inset from the row edge.
     */
    public final int iconSize;
    public f_2
            touchHelper;
    public int pendingOffset;
    public int pendingState;

    /**
     * leftBitmap is drawn for positive offsets and rightBitmap for negative ones; a null bitmap
     * means only the background is painted.
     */
    public android.graphics.Bitmap leftBitmap, rightBitmap;

    public SwipeIconDecoration(AvatarColorPalette colors, CompositeDisposable disposables, Preferences prefs, android.content.Context context) {
        super();
        p_2.i(colors, "colors");
        p_2.i(disposables, "disposables");
        p_2.i(prefs, "prefs");
        p_2.i(context, "context");
        maxScrollSpeed = -1;
        swipeDirs = 0;
        dragDirs = 0;
        this.context = context;
        PublishSubject create = PublishSubject.create();
        p_2.h(create, "create(...)");
        this.subject = create;
        this.paint = new android.graphics.Paint();
        this.iconSize = j_2.F(context, 24);

        // The theme stream emits once, so the handler runs a single time with the initial colors.
        Observable startWithTheme = Observable.just(new ComposeTheme(colors, null));
        p_2.h(startWithTheme, "just(...)");
        UiStateHandler themeHandler = new UiStateHandler(3, this);
        Disposable subscribeTheme = startWithTheme.doOnNext(new IndexedConsumer(22, themeHandler)).subscribeOn(Schedulers.io()).subscribe();
        p_2.h(subscribeTheme, "subscribe(...)");
        DisposableKt.plusAssign(disposables, subscribeTheme);

        Observable swipeRight = prefs.swipeRight.observable;
        p_2.h(swipeRight, "asObservable(...)");
        Observable swipeLeft = prefs.swipeLeft.observable;
        p_2.h(swipeLeft, "asObservable(...)");
        PrefValue theme = Preferences.theme(colors.prefs, 0L, 3);
        Observable themeColors = theme.observable.map(new DispatchFunction(9, new ThumbnailLoader(2, colors)));
        p_2.h(themeColors, "map(...)");
        // combineLatest waits until all three sources have emitted, then emits again whenever any
        // one of them changes.
        Observable startWith = Observable.combineLatest(swipeRight, swipeLeft, themeColors, new TripleCombiner(1, this));
        // The result is ignored here; any work happens inside the combiner. Adding the
        // subscription to disposables ties its lifetime to the caller.
        Disposable subscribe = startWith.subscribeOn(Schedulers.io()).subscribe();
        p_2.h(subscribe, "subscribe(...)");
        DisposableKt.plusAssign(disposables, subscribe);
    }

    public static final android.graphics.Bitmap createIconBitmap(SwipeIconDecoration decoration, int which, int tint) {
        android.graphics.drawable.Drawable drawable;
        Number valueOf = null;
        // Codes 1 to 6 each select a drawable; any other code leaves valueOf null, and the method
        // returns null.
        switch (which) {
            case 1: valueOf = R.drawable.ic_action_rotate_left; break;
            case 2: valueOf = R.drawable.ic_action_reply; break;
            case 3: valueOf = R.drawable.ic_action_collections_labels; break;
            case 4: valueOf = R.drawable.ic_action_delete; break;
            case 5: valueOf = R.drawable.ic_action_delete_47; break;
            case 6: valueOf = R.drawable.ic_action_star; break;
        }
        if (valueOf != null) {
            android.content.res.Resources resources = decoration.context.getResources();
            p_2.h(resources, "getResources(...)");
            drawable = resources.getDrawable(valueOf.intValue());
        } else {
            drawable = null;
        }
        if (drawable != null) {
            // The tint is applied before rasterising, so the bitmap carries the given color.
            drawable.setTint(tint);
            int iconSize = decoration.iconSize;
            android.graphics.Bitmap bitmap = null;
            if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
                android.graphics.drawable.BitmapDrawable bd = (android.graphics.drawable.BitmapDrawable) drawable;
                if (bd.getBitmap() == null) throw new IllegalArgumentException("bitmap is null");
                // A bitmap that is already iconSize square is reused as is; any other size is
                // scaled with filtering, for example 72x72 down to 48x48 when iconSize is 48.
                bitmap = (iconSize == bd.getBitmap().getWidth() && iconSize == bd.getBitmap().getHeight()) ? bd.getBitmap() : android.graphics.Bitmap.createScaledBitmap(bd.getBitmap(), iconSize, iconSize, true);
            } else {
                android.graphics.Rect bounds2 = drawable.getBounds();
                int left = bounds2.left;
                int top = bounds2.top;
                int right = bounds2.right;
                int bottom = bounds2.bottom;
                android.graphics.Bitmap bitmap2 = android.graphics.Bitmap.createBitmap(iconSize, iconSize, android.graphics.Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, iconSize, iconSize);
                drawable.draw(new android.graphics.Canvas(bitmap2));
                // The drawable's original bounds are put back after drawing, so borrowing it
                // leaves its bounds as they were.
                drawable.setBounds(left, top, right, bottom);
                bitmap = bitmap2;
            }
            return bitmap;
        }
        return null;
    }

    @Override
    public final void onChildDraw(android.graphics.Canvas c, RecyclerView recyclerView, l_2 viewHolder, float residue, float newProgress, int actionState, boolean animationType) {
        android.graphics.Bitmap iconBitmap;
        android.graphics.Rect src;
        android.graphics.Rect dst;
        p_2.i(c, "c");
        p_2.i(recyclerView, "recyclerView");
        p_2.i(viewHolder, "viewHolder");
        // Only action state 1 is drawn; any other state leaves the row and canvas untouched.
        if (actionState == 1) {
            View itemView = viewHolder.a;
            p_2.h(itemView, "itemView");
            android.graphics.Paint paint = this.paint;
            if (residue > 0.0f) {
                c.drawRect(itemView.getLeft(), itemView.getTop(), residue, itemView.getBottom(), paint);
                iconBitmap = leftBitmap;
                if (iconBitmap != null) {
                    // The icon appears only once the offset passes iconSize. With iconSize 48, an
                    // offset of 60 gives visible 12, so only the icon's left 12 pixels are shown,
                    // at x 48. From an offset of 96 upward the whole 48-pixel icon is shown.
                    int visible = ((int) residue) - iconSize;
                    if (visible > 0) {
                        src = new android.graphics.Rect(0, 0, Math.min(visible, iconBitmap.getWidth()), iconBitmap.getHeight());
                        // This centers the icon vertically: a row from 0 to 200 with a 48-pixel
                        // bitmap gives top (200-48)/2 + 0 = 76.
                        int top = ((((itemView.getBottom() - itemView.getTop()) - iconBitmap.getHeight()) / 2) + itemView.getTop());
                        dst = new android.graphics.Rect(iconSize, top, iconSize + src.width(), top + src.height());
                        c.drawBitmap(iconBitmap, src, dst, null);
                    }
                }
            } else if (residue < 0.0f) {
                c.drawRect(itemView.getRight() + residue, itemView.getTop(), itemView.getRight(), itemView.getBottom(), paint);
                iconBitmap = rightBitmap;
                if (iconBitmap != null) {
                    // This mirrors the positive case. The cast truncates toward zero, so an offset
                    // of -60 with iconSize 48 gives visible 12.
                    int visible = -((int) residue) - iconSize;
                    if (visible > 0) {
                        // The source keeps the icon's right part: with a 48-wide bitmap and
                        // visible 12 it spans 36 to 48. That part is drawn ending iconSize pixels
                        // from the row's right edge.
                        android.graphics.Rect drawable = new android.graphics.Rect(Math.max(0, iconBitmap.getWidth() - visible), 0, iconBitmap.getWidth(), iconBitmap.getHeight());
                        int top2 = ((((itemView.getBottom() - itemView.getTop()) - iconBitmap.getHeight()) / 2) + itemView.getTop());
                        c.drawBitmap(iconBitmap, drawable, new android.graphics.Rect((itemView.getRight() - iconSize) - drawable.width(), top2, itemView.getRight() - iconSize, top2 + drawable.height()), null);
                    }
                }
            }
            if (animationType) {
                // The tag both marks the row as raised and stores its prior elevation, so the loop
                // runs only once while the tag is set.
                if (itemView.getTag(R.id.swipe_elevation) == null) {
                    Float f = ViewCompat.getElevation(itemView);
                    int count = recyclerView.getChildCount();
                    float max = 0.0f;
                    for (int i = 0; i < count; i++) {
                        View child = recyclerView.getChildAt(i);
                        if (child != itemView) {
                            float z2 = ViewCompat.getElevation(child);
                            if (z2 > max) {
                                max = z2;
                            }
                        }
                    }
                    // The row is lifted 1 above the highest other child, so it draws over its
                    // neighbors while moving.
                    ViewCompat.setElevation(itemView, max + 1.0f);
                    itemView.setTag(R.id.swipe_elevation, f);
                }
            }
            // The row moves by the same offsets that sized the background, so the painted area
            // exactly fills the gap.
            itemView.setTranslationX(residue);
            itemView.setTranslationY(newProgress);
        }
    }
}
