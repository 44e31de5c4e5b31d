/*
 * Packs several unrelated helpers into one class whose behaviour is chosen by kind: a nine-patch
 * chunk parser, two view-binding holders, a page-indicator renderer, a phone-metadata file loader,
 * a per-model column-info cache, Flowable sources for change-observed objects, and lazily built
 * descriptor lookups. Each constructor sets kind and fills the four untyped slots primary,
 * secondary, tertiary and extra, and every later method casts those slots to the types its
 * matching constructor stored, so a method must be called only on an instance of the kind it was
 * written for. A kind 12 holder owns an IndicatorConfig and forwards draw, reset, handleTouch and
 * setValue to a nested kind 13 holder built on that same config. For the indicator, setValue must
 * come before draw for the animated drawers to run; until then draw renders every dot with
 * drawBasic.
 */
package app.util3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.DK;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;
import io.realm.F_2;
import io.realm.Q_2;
import io.realm.X_2;
import io.realm.a0_2;
import io.realm.internal.C_2;
import io.realm.internal.OsSchemaInfo;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import adapters.SourceAdapter;
import animation.AnimationKind;
import animvalues.FillValue;
import app.avatar.AvatarColorPalette;
import app.telrodor.RealmCollectionEmitter;
import app.telrodor.TelroDorFactory;
import app.telrodor.ReferenceCounter;
import app.store.detail.DetailCallback;
import app.util.SharedUtils;
import binding.BindingHolder;
import collections.CollectionUtils;
import descriptors.ClassDescriptor;
import descriptors.ClassLookupFunction;
import descriptors.ModuleDescriptor;
import descriptors.ThemeColors;
import deserialized.DeserializedClass;
import drawer.IndicatorDrawer;
import functions.DescriptorLambda;
import indicator.IndicatorConfig;
import indicator.IndicatorOrientation;
import measure.MeasureController;
import metadata.MetadataStore;
import metadataio.MetadataReader;
import names.ClassIdentifier;
import names.NameTable;
import phonenumbers.MetadataStreamLoader;
import phonenumbers.PhoneMetadataEntry;
import proto.EnumEntry;
import shapes.AnimatedDrawer;
import shapes.CircleDrawer;
import shapes.ShapeDrawer;
import storage.CachedFunction;
import storage.LockingStorage;
import storage.MapCachedFunction;
import storage.NotNullCachedFunction;
import storage.StorageProvider;
import support.Helpers;
import values.AnimationValue;
import views.ViewFinder;

public final class DynamicHolder implements FlowableOnSubscribe {
    // Selects which of the merged behaviours this instance carries out.
    public final int kind;
    /**
     * Slot contents by kind: kind 0 keeps the padding Rect in primary and the x-div, y-div and
     * color arrays in secondary, tertiary and extra; kind 13 keeps the current AnimationValue, the
     * IndicatorDrawer and the IndicatorConfig in primary, secondary and tertiary; kind 15 keeps
     * its column-info cache in primary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;

    /**
     * Any kind other than 12 starts with only an empty Rect in primary, which parseNinePatch fills
     * for kind 0. Kind 12 creates one IndicatorConfig and hands that same object to the nested
     * kind 13 renderer and to the SourceAdapter, so the renderer draws from whatever state that
     * shared config holds.
     */
    public DynamicHolder(int i) {
        this.kind = i;
        if (i != 12) {
            this.primary = new Rect();
            return;
        }
        IndicatorConfig config = new IndicatorConfig();
        this.primary = config;
        this.secondary = new DynamicHolder(config);
        this.tertiary = new MeasureController(6);
        this.extra = new SourceAdapter((IndicatorConfig) this.primary);
    }

    // Reads a serialized nine-patch chunk: padding into the Rect, then the x divs, y divs and colors.
    public static DynamicHolder parseNinePatch(byte[] chunk) {
        // A null chunk yields an empty kind 0 holder whose padding is all zero and whose array
        // slots stay null, whereas a chunk whose first byte is 0 yields null, so callers must
        // handle both results.
        if (chunk == null) {
            return new DynamicHolder(0);
        }
        // Integers are read in the device's native byte order rather than the big-endian default
        // of ByteBuffer.
        ByteBuffer order = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
        if (order.get() == 0) {
            return null;
        }
        DynamicHolder dynamicHolder = new DynamicHolder(0);
        // The three counts are signed bytes, so a stored count above 127 reads as negative and the
        // array allocation throws NegativeArraySizeException.
        dynamicHolder.secondary = new int[order.get()];
        dynamicHolder.tertiary = new int[order.get()];
        dynamicHolder.extra = new int[order.get()];
        int length = ((int[]) dynamicHolder.secondary).length;
        // Divs come as start/end pairs, so each count must be even and non-zero: 4 x divs pass,
        // while 3 or 0 throw a RuntimeException naming the count. The color count gets no such
        // check, and zero colors is accepted.
        if (length == 0 || (length & 1) != 0) {
            throw new RuntimeException(Helpers.concat("invalid nine-patch: ", length));
        }
        int length2 = ((int[]) dynamicHolder.tertiary).length;
        if (length2 == 0 || (length2 & 1) != 0) {
            throw new RuntimeException(Helpers.concat("invalid nine-patch: ", length2));
        }
        // The two ints before the padding and the one after it are skipped; the arrays that follow
        // are read strictly in sequence, x divs, then y divs, then colors. A chunk shorter than
        // its counts require ends in BufferUnderflowException.
        order.getInt();
        order.getInt();
        ((Rect) dynamicHolder.primary).left = order.getInt();
        ((Rect) dynamicHolder.primary).right = order.getInt();
        ((Rect) dynamicHolder.primary).top = order.getInt();
        ((Rect) dynamicHolder.primary).bottom = order.getInt();
        order.getInt();
        int[] xDivs = (int[]) dynamicHolder.secondary;
        for (int index = 0; index < xDivs.length; index++) {
            xDivs[index] = order.getInt();
        }
        int[] yDivs = (int[]) dynamicHolder.tertiary;
        for (int index = 0; index < yDivs.length; index++) {
            yDivs[index] = order.getInt();
        }
        int[] colors = (int[]) dynamicHolder.extra;
        for (int index = 0; index < colors.length; index++) {
            colors[index] = order.getInt();
        }
        return dynamicHolder;
    }

    /**
     * Builds a kind 10 holder for a row whose root is a LinearLayout holding an ImageView
     * m_div_horizontal and an HVTextView m_div_suffix; the root is stored in both primary and
     * tertiary.
     */
    public static DynamicHolder bind(View view) {
        // i always holds the id being looked up, so the exception below names the first view that
        // was missing; for example a row lacking m_div_suffix reports that id even though the
        // image view was found.
        int i = R.id.m_div_horizontal;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.m_div_horizontal, view);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.m_div_suffix;
            HVTextView textView = (HVTextView) ViewFinder.findChildViewById(R.id.m_div_suffix, view);
            if (textView != null) {
                return new DynamicHolder(linearLayout, imageView, linearLayout, textView, 10);
            }
        }
        // A missing child surfaces as a NullPointerException carrying the full resource name of
        // the absent id, rather than as a null holder.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates diff_dialog_validate_item without attaching it to viewGroup and requires three
     * children: the m_chats_item_id row, bound through BindingHolder, a progress_bar and a
     * recyclerview. The root must be a FrameLayout, and the result is kind 8.
     */
    public static DynamicHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.diff_dialog_validate_item, viewGroup, false);
        // i follows each lookup in turn, so the thrown message names the first of the three views
        // that is absent.
        int i = R.id.m_chats_item_id;
        View itemView = ViewFinder.findChildViewById(R.id.m_chats_item_id, inflate);
        if (itemView != null) {
            BindingHolder itemBinding = BindingHolder.bind(itemView);
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_bar, inflate);
            if (progressBar != null) {
                i = R.id.recyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerview, inflate);
                if (recyclerView != null) {
                    return new DynamicHolder((FrameLayout) inflate, itemBinding, progressBar, recyclerView, 8);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void draw(Canvas canvas) {
        switch (this.kind) {
            // Kind 12 delegates to the nested renderer, which holds the drawers and the shared
            // config.
            case 12:
                ((DynamicHolder) this.secondary).draw(canvas);
                return;
            // Every other kind reads tertiary as an IndicatorConfig and secondary as an
            // IndicatorDrawer, the layout the kind 13 constructor sets up, and draws count dots
            // one at a time.
            default: {
                int count = ((IndicatorConfig) this.tertiary).count;
                for (int position = 0; position < count; position++) {
                    IndicatorConfig configX = (IndicatorConfig) this.tertiary;
                    AnimationKind dropKind = AnimationKind.DROP;
                    IndicatorOrientation horizontal = IndicatorOrientation.HORIZONTAL;
                    int x;
                    if (configX == null) {
                        x = 0;
                    } else {
                        int offset;
                        // Along the strip the coordinate comes from p_2.A for this position;
                        // across it the dot sits one radius in, or three radii for DROP. For a
                        // vertical strip with radius 6 and paddingLeft 4, x is 10, or 22 with
                        // DROP.
                        if (configX.getOrientation() == horizontal) {
                            offset = p_2.A(configX, position);
                        } else {
                            offset = configX.radius;
                            if (configX.getAnimationKind() == dropKind) {
                                offset *= 3;
                            }
                        }
                        x = offset + configX.paddingLeft;
                    }
                    IndicatorConfig configY = (IndicatorConfig) this.tertiary;
                    int y;
                    if (configY == null) {
                        y = 0;
                    } else {
                        int offset;
                        // Mirror of the x rule: a horizontal strip puts every dot at the same y,
                        // radius plus paddingTop with the radius tripled for DROP, and a vertical
                        // strip takes y from p_2.A.
                        if (configY.getOrientation() == horizontal) {
                            offset = configY.radius;
                            if (configY.getAnimationKind() == dropKind) {
                                offset *= 3;
                            }
                        } else {
                            offset = p_2.A(configY, position);
                        }
                        y = offset + configY.paddingTop;
                    }
                    IndicatorConfig state = (IndicatorConfig) this.tertiary;
                    boolean interactive = state.interactiveAnimation;
                    int selected = state.selectedPosition;
                    int selecting = state.selectingPosition;
                    int lastSelected = state.lastSelectedPosition;
                    // A dot joins the animation when it is the selected one or the other end of
                    // the move: the selecting position in interactive mode, the last selected one
                    // otherwise. With interactive off, selected 2 and last selected 1, dots 1 and
                    // 2 qualify and all others are drawn plainly.
                    boolean isSelected = (interactive && (position == selected || position == selecting))
                            | (!interactive && (position == selected || position == lastSelected));
                    // Position and coordinates are written into the shared drawer before dispatch
                    // because each animated branch reads them back from that drawer instead of the
                    // loop variables.
                    IndicatorDrawer drawer = (IndicatorDrawer) this.secondary;
                    drawer.position = position;
                    drawer.coordinateX = x;
                    drawer.coordinateY = y;
                    // Without an AnimationValue from setValue, even selected dots fall through to
                    // drawBasic; unselected dots always take drawBasic with false.
                    if (this.primary != null && isSelected) {
                        // Dispatch follows the AnimationKind ordinal: 0 draws a plain selected
                        // dot, 1 to 9 go to the drawer assigned to that case, and a null drawer or
                        // any later ordinal draws nothing for this dot.
                        switch (state.getAnimationKind().ordinal()) {
                            case 0:
                                ((IndicatorDrawer) this.secondary).drawBasic(canvas, true);
                                break;
                            case 1: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                AnimatedDrawer colorDrawer = current.colorDrawer;
                                if (colorDrawer != null) {
                                    colorDrawer.drawAt(canvas, value, current.position, current.coordinateX, current.coordinateY);
                                }
                                break;
                            }
                            case 2: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                AnimatedDrawer scaleDrawer = current.scaleDrawer;
                                if (scaleDrawer != null) {
                                    scaleDrawer.drawAt(canvas, value, current.position, current.coordinateX, current.coordinateY);
                                }
                                break;
                            }
                            case 3: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                CircleDrawer wormDrawer = current.wormDrawer;
                                if (wormDrawer != null) {
                                    wormDrawer.draw(canvas, value, current.coordinateX, current.coordinateY);
                                }
                                break;
                            }
                            case 4: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                AnimatedDrawer slideDrawer = current.slideDrawer;
                                if (slideDrawer != null) {
                                    slideDrawer.draw(canvas, value, current.coordinateX, current.coordinateY);
                                }
                                break;
                            }
                            case 5: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                CircleDrawer fillDrawer = current.fillDrawer;
                                if (fillDrawer != null) {
                                    int drawPosition = current.position;
                                    int drawX = current.coordinateX;
                                    int drawY = current.coordinateY;
                                    // The fill branch needs a FillValue; any other value type
                                    // leaves this dot undrawn for the frame.
                                    if (!(value instanceof FillValue)) {
                                        break;
                                    }
                                    FillValue fillValue = (FillValue) value;
                                    IndicatorConfig fillConfig = (IndicatorConfig) fillDrawer.config;
                                    int color = fillConfig.unselectedColor;
                                    float radius = fillConfig.radius;
                                    int stroke = fillConfig.stroke;
                                    int selectedIndex = fillConfig.selectedPosition;
                                    int selectingIndex = fillConfig.selectingPosition;
                                    int lastSelectedIndex = fillConfig.lastSelectedPosition;
                                    // Forward values go to the dot becoming selected (selecting in
                                    // interactive mode, selected otherwise) and reverse values to
                                    // the dot being left (selected in interactive mode, last
                                    // selected otherwise); any other position keeps the config's
                                    // unselected colour, radius and stroke.
                                    if (fillConfig.interactiveAnimation) {
                                        if (drawPosition != selectingIndex) {
                                            if (drawPosition == selectedIndex) {
                                                color = fillValue.colorReverse;
                                                radius = fillValue.radiusReverse;
                                                stroke = fillValue.strokeReverse;
                                            }
                                        } else {
                                            color = fillValue.color;
                                            radius = fillValue.radius;
                                            stroke = fillValue.stroke;
                                        }
                                    } else if (drawPosition != selectedIndex) {
                                        if (drawPosition == lastSelectedIndex) {
                                            color = fillValue.colorReverse;
                                            radius = fillValue.radiusReverse;
                                            stroke = fillValue.strokeReverse;
                                        }
                                    } else {
                                        color = fillValue.color;
                                        radius = fillValue.radius;
                                        stroke = fillValue.stroke;
                                    }
                                    ((Paint) fillDrawer.paint).setColor(color);
                                    ((Paint) fillDrawer.paint).setStrokeWidth(((IndicatorConfig) fillDrawer.config).stroke);
                                    // Both circles use the same colour and centre: first at the
                                    // configured radius and stroke, then at the animated radius
                                    // and stroke, so the second overlays the first.
                                    float centerX = drawX;
                                    float centerY = drawY;
                                    canvas.drawCircle(centerX, centerY, ((IndicatorConfig) fillDrawer.config).radius, (Paint) fillDrawer.paint);
                                    ((Paint) fillDrawer.paint).setStrokeWidth(stroke);
                                    canvas.drawCircle(centerX, centerY, radius, (Paint) fillDrawer.paint);
                                }
                                break;
                            }
                            case 6: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                ShapeDrawer thinWormDrawer = current.thinWormDrawer;
                                if (thinWormDrawer != null) {
                                    thinWormDrawer.draw(canvas, value, current.coordinateX, current.coordinateY);
                                }
                                break;
                            }
                            case 7: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                AnimatedDrawer dropDrawer = current.dropDrawer;
                                if (dropDrawer != null) {
                                    dropDrawer.draw(canvas, value, current.coordinateX, current.coordinateY);
                                }
                                break;
                            }
                            case 8: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                AnimatedDrawer swapDrawer = current.swapDrawer;
                                if (swapDrawer != null) {
                                    swapDrawer.drawAt(canvas, value, current.position, current.coordinateX, current.coordinateY);
                                }
                                break;
                            }
                            case 9: {
                                IndicatorDrawer current = (IndicatorDrawer) this.secondary;
                                AnimationValue value = (AnimationValue) this.primary;
                                AnimatedDrawer scaleDownDrawer = current.scaleDownDrawer;
                                if (scaleDownDrawer != null) {
                                    scaleDownDrawer.drawAt(canvas, value, current.position, current.coordinateX, current.coordinateY);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        drawer.drawBasic(canvas, isSelected);
                    }
                }
                return;
            }
        }
    }

    public final ClassDescriptor getClassDescriptor(ClassIdentifier classId, List list) {
        // The lookup key pairs the class id with list, and extra must already hold the cached
        // function set by the kind 18 constructor.
        p_2.i(classId, "classId");
        NotNullCachedFunction classes = (NotNullCachedFunction) this.extra;
        ThemeColors request = new ThemeColors(classId, list);
        return (ClassDescriptor) ((CachedFunction) classes).invoke(request);
    }

    public final io.realm.internal.c_2 getColumnInfo(Class modelClass) {
        // On kind 15 primary is a ConcurrentHashMap, so lookups may come from several threads; a
        // miss computes the info from the object in tertiary and the schema in extra and stores
        // it, and two threads missing at once may both compute, with the later put kept.
        io.realm.internal.c_2 columnInfo = (io.realm.internal.c_2) ((Map) this.primary).get(modelClass);
        if (columnInfo == null) {
            columnInfo = ((C_2) this.tertiary).b(modelClass, (OsSchemaInfo) this.extra);
            ((Map) this.primary).put(modelClass, columnInfo);
        }
        return columnInfo;
    }

    public final MetadataStore loadFile(String fileName) {
        // Double-checked loading: the lock-free test on the concurrent map of loaded names handles
        // the common case, and the second test under the lock makes sure each file's entries are
        // added to the store once even when threads race.
        if (!((Map) this.extra).containsKey(fileName)) {
            synchronized (this) {
                if (!((Map) this.extra).containsKey(fileName)) {
                    Collection entries;
                    try {
                        // Argument and state errors from opening or reading are rethrown as
                        // IllegalStateException naming the file; since the name is not yet
                        // recorded, a later call tries the file again.
                        InputStream stream = ((MetadataStreamLoader) this.primary).open(fileName);
                        entries = MetadataReader.read(stream);
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        throw new IllegalStateException("Failed to read file " + fileName, e);
                    }
                    // The name is recorded only after every entry is in the store, so a caller
                    // passing the fast test never sees a half-loaded file.
                    for (PhoneMetadataEntry entry : (Collection<PhoneMetadataEntry>) entries) {
                        ((MetadataStore) this.tertiary).add(entry);
                    }
                    ((Map) this.extra).put(fileName, fileName);
                }
            }
        }
        // The same store is returned for every file name, so it accumulates entries from all files
        // loaded so far.
        return (MetadataStore) this.tertiary;
    }

    public final void reset() {
        switch (this.kind) {
            // Kind 12 forwards to the nested renderer; other kinds just drop whatever extra held.
            case 12:
                ((DynamicHolder) this.secondary).reset();
                return;
            default:
                this.extra = null;
                return;
        }
    }

    public final void handleTouch(MotionEvent motionEvent) {
        switch (this.kind) {
            case 12:
                ((DynamicHolder) this.secondary).handleTouch(motionEvent);
                return;
            default:
                // A null event is ignored, and only ACTION_UP, action 1, reaches the Helpers.check
                // call on extra.
                if (motionEvent == null) {
                    return;
                }
                if (motionEvent.getAction() == 1) {
                    motionEvent.getX();
                    motionEvent.getY();
                    Helpers.check(this.extra);
                }
                return;
        }
    }

    public final void setValue(AnimationValue value) {
        switch (this.kind) {
            case 12:
                ((DynamicHolder) this.secondary).setValue(value);
                return;
            default:
                // The stored value is what the next draw hands to the animated drawers; until one
                // is set, draw uses drawBasic for every dot.
                this.primary = value;
                return;
        }
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        switch (this.kind) {
            // Kind 16 and every other kind follow the same steps with different types: stop
            // without emitting when primary.K() is true, get a value from the configuration in
            // secondary, retain the object in tertiary through the factory's reference counter,
            // attach a change listener that pushes to the emitter, register a disposable holding
            // that value and listener, then emit the object once, frozen first when freezeObjects
            // is set.
            case 16:
                if (((F_2) this.primary).K()) {
                    return;
                }
                F_2 realm = F_2.X((Q_2) this.secondary);
                ((ReferenceCounter) ((TelroDorFactory) this.extra).objectRefCounts.get()).retain((X_2) this.tertiary);
                RealmCollectionEmitter listener = new RealmCollectionEmitter(this, emitter, 0);
                a0_2.addChangeListener((X_2) this.tertiary, listener);
                // The disposable is set before onNext, so a cancellation during the first emission
                // still runs the DK runnable with this realm value and listener.
                emitter.setDisposable(Disposables.fromRunnable(new DK(this, realm, listener, 17, 0)));
                emitter.onNext(((TelroDorFactory) this.extra).freezeObjects ? a0_2.freeze((X_2) this.tertiary) : (X_2) this.tertiary);
                return;
            default:
                if (((io.realm.h_2) this.primary).K()) {
                    return;
                }
                io.realm.h_2 dynamicRealm = io.realm.h_2.O((Q_2) this.secondary);
                ((ReferenceCounter) ((TelroDorFactory) this.extra).objectRefCounts.get()).retain((io.realm.k_2) this.tertiary);
                RealmCollectionEmitter dynamicListener = new RealmCollectionEmitter(this, emitter, 1);
                a0_2.addChangeListener((io.realm.k_2) this.tertiary, dynamicListener);
                emitter.setDisposable(Disposables.fromRunnable(new DK(this, dynamicRealm, dynamicListener, 19, 0)));
                emitter.onNext(((TelroDorFactory) this.extra).freezeObjects ? (io.realm.k_2) a0_2.freeze((io.realm.k_2) this.tertiary) : (io.realm.k_2) this.tertiary);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 15: {
                // Lists cached classes by simple name with their info, for example
                // ColumnIndices[Foo->a,Bar->b]; the appended flag puts commas only between
                // entries, in the map's iteration order.
                StringBuilder sb = new StringBuilder("ColumnIndices[");
                boolean appended = false;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.primary).entrySet()) {
                    if (appended) {
                        sb.append(",");
                    }
                    sb.append(((Class) entry.getKey()).getSimpleName());
                    sb.append("->");
                    sb.append(entry.getValue());
                    appended = true;
                }
                sb.append("]");
                return sb.toString();
            }
            default:
                // Every other kind falls back to Object.toString.
                return super.toString();
        }
    }

    /**
     * Kind 19 indexes the owner's enum entries by the name o1_2.L gives for each nameIndex, in
     * list order; if two entries yield the same name, the later entry replaces the earlier value
     * but the key keeps its first position.
     */
    public DynamicHolder(DeserializedClass owner) {
        this.kind = 19;
        p_2.i(owner, "this$0");
        this.extra = owner;
        Iterable iterable = owner.classProto.enumEntryList;
        p_2.h(iterable, "classProto.enumEntryList");
        Iterable<EnumEntry> entries = iterable;
        DeserializedClass descriptor = (DeserializedClass) this.extra;
        int growCapacity = SharedUtils.growCapacity(CollectionUtils.sizeOrDefault(iterable));
        // Capacity comes from the entry count through SharedUtils.growCapacity and is never below
        // 16.
        if (growCapacity < 16) {
            growCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(growCapacity);
        for (EnumEntry entry : entries) {
            linkedHashMap.put(o1_2.L((NameTable) descriptor.context.nameResolver, entry.nameIndex), entry);
        }
        this.primary = linkedHashMap;
        // secondary is a lazy value from the owner's storage manager and tertiary a cached
        // function over DescriptorLambda; both are given this holder, whose primary map is already
        // filled at this point.
        this.secondary = ((LockingStorage) ((DeserializedClass) this.extra).context.getStorageManager()).lazyValue(new DetailCallback(9, this, (DeserializedClass) this.extra));
        this.tertiary = new MapCachedFunction(((LockingStorage) ((DeserializedClass) this.extra).context.getStorageManager()), new DescriptorLambda(19, this));
    }

    /**
     * Kind 18 keeps the storage manager and module, then builds two memoized ClassLookupFunction
     * instances from that manager; the one built with 0 lands in extra and serves
     * getClassDescriptor.
     */
    public DynamicHolder(StorageProvider storageManager, ModuleDescriptor moduleDescriptor) {
        this.kind = 18;
        p_2.i(storageManager, "storageManager");
        p_2.i(moduleDescriptor, "module");
        this.primary = storageManager;
        this.secondary = moduleDescriptor;
        this.tertiary = ((LockingStorage) storageManager).memoize(new ClassLookupFunction(this, 1));
        this.extra = ((LockingStorage) ((StorageProvider) this.primary)).memoize(new ClassLookupFunction(this, 0));
    }

    /**
     * Kind 13 gets one IndicatorDrawer holding a drawer per case of draw; the same anti-aliased
     * fill Paint and config are passed to all of them, so a drawer that keeps and changes the
     * paint leaves that colour and stroke on it for the next one.
     */
    public DynamicHolder(IndicatorConfig config) {
        this.kind = 13;
        this.tertiary = config;
        IndicatorDrawer drawer = new IndicatorDrawer();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        CircleDrawer basicDrawer = new CircleDrawer(paint, config, 0);
        drawer.basicDrawer = basicDrawer;
        drawer.colorDrawer = new AnimatedDrawer(paint, config, 0);
        drawer.scaleDrawer = new AnimatedDrawer(paint, config, 3);
        drawer.wormDrawer = new CircleDrawer(paint, config, 2);
        drawer.slideDrawer = new AnimatedDrawer(paint, config, 4);
        drawer.fillDrawer = new CircleDrawer(paint, config, 1);
        drawer.thinWormDrawer = new ShapeDrawer(paint, config, 2);
        drawer.dropDrawer = new AnimatedDrawer(paint, config, 1);
        drawer.swapDrawer = new AnimatedDrawer(paint, config, 5);
        drawer.scaleDownDrawer = new AnimatedDrawer(paint, config, 2);
        this.secondary = drawer;
    }

    /**
     * Kind 11 keeps the context and palette plus a new PublishSubject in tertiary; both arguments
     * must be non-null.
     */
    public DynamicHolder(Context context, AvatarColorPalette avatarColorPalette) {
        this.kind = 11;
        p_2.i(context, "context");
        p_2.i(avatarColorPalette, "colors");
        this.primary = context;
        this.secondary = avatarColorPalette;
        PublishSubject subject = PublishSubject.create();
        p_2.h(subject, "create(...)");
        this.tertiary = subject;
    }

    /**
     * Used by the view-binding factories: kind comes from the caller, 10 from bind and 8 from
     * inflate, and the four values are stored as given.
     */
    public DynamicHolder(ViewGroup viewGroup, Object obj, View view, View view2, int i) {
        this.kind = i;
        this.primary = viewGroup;
        this.secondary = obj;
        this.tertiary = view;
        this.extra = view2;
    }

    /**
     * Kind 14 starts with an empty concurrent map of loaded file names, which loadFile fills as
     * each file finishes.
     */
    public DynamicHolder(MetadataStreamLoader loader, MetadataReader reader, MetadataStore store) {
        this.kind = 14;
        this.primary = loader;
        this.secondary = reader;
        this.tertiary = store;
        this.extra = new ConcurrentHashMap();
    }

    /**
     * Kind 15 starts with an empty concurrent cache that getColumnInfo fills and toString prints.
     */
    public DynamicHolder(C_2 mediator, OsSchemaInfo osSchemaInfo) {
        this.kind = 15;
        this.primary = new ConcurrentHashMap();
        this.secondary = new HashMap();
        this.tertiary = mediator;
        this.extra = osSchemaInfo;
    }

    /**
     * The caller chooses the kind; subscribe treats 16 one way and any other value as the second
     * variant, so realm must match the type that branch casts primary to.
     */
    public DynamicHolder(TelroDorFactory telroDorFactory, io.realm.e_2 realm, Q_2 configuration, X_2 object, int i) {
        this.kind = i;
        this.extra = telroDorFactory;
        this.primary = realm;
        this.secondary = configuration;
        this.tertiary = object;
    }
}
