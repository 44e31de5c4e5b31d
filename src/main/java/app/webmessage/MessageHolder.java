/*
 * Wraps one payload object whose expected type depends on an integer kind, and implements many
 * unrelated interfaces whose methods each cast payload to the type they need. Those payloads
 * include a HashMap of values keyed by integer field numbers, a pattern cache for regex tests, a
 * collapsing toolbar or navigation rail for window-inset handling, an overlay controller, and an
 * event sink or router for session and log handling. The int-only constructor fills payload with a
 * default for the kind, while the other constructors take payload from the caller or leave it
 * null. A holder is only usable with the methods that match its payload, because most methods cast
 * without checking and throw ClassCastException on a mismatch.
 */
package app.webmessage;

import text.layout.LayoutCallback;
import text.layout.ProviderFactoryH;

import padding.PaddingState;

import insets.InsetsCompat;
import insets.WindowInsetsCompat;
import insets.ViewCompat;
import insets.InsetsListener;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.E7_2;
import com.google.android.gms.internal.ads.L7_2;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigationrail.NavigationRailView;

import app.actions.OverlayController;

import app.flags.SessionTracker;
import app.flags.ConfigHolder;
import app.flags.EventLogger;
import app.flags.AudienceContext;
import app.flags.SessionState;
import app.flags.EventRouter;
import app.flags.EventSink;

import app.data.TextException;

import app.lifecycle.MaterialMembers;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import reactive.Callback;
import reactive.Emitter;
import reactive.ObservableSource;
import reactive.Subscription;

import ads.client.AdsConfig;

import buffer.BufferHolder;
import matching.PatternSpec;
import pdu.HeaderValue;
import regex.PatternCache;
import timing.TimeoutPolicy;
import types.Source;
import work.Resolver;
import work.Task;

/**
 * Only applyPadding and toString branch on kind; every other method trusts that payload already
 * has the type it casts to.
 */
public final class MessageHolder implements s3_2, Source, InsetsListener, ProviderFactoryH, LayoutCallback, Resolver, ObservableSource {
    /**
     * Shared state for every method. Its runtime type is fixed by the constructor or by a later
     * assignment to this public field, and the accessors cast it without testing it first.
     */
    public Object payload;
    // Selects the role of this holder and the type stored in payload.
    public int kind;

    /**
     * Kinds 18, 19 and 22 get a PatternCache, a BufferHolder built with 8, and a minute-based
     * TimeoutPolicy. Any other kind gets an empty HashMap, which is what the header getters and
     * setters below need.
     */
    public MessageHolder(int value) {
        this.kind = value;
        switch (value) {
            case 18:
                this.payload = new PatternCache();
                return;
            case 19:
                this.payload = new BufferHolder(8);
                return;
            case 22:
                // Same state as MessageHolder(TimeUnit.MINUTES).
                this.payload = new TimeoutPolicy(TimeUnit.MINUTES);
                return;
            // Every value not listed above lands here, so a map-backed holder can be built with
            // any other kind number.
            default:
                this.payload = null;
                this.payload = new HashMap();
                return;
        }
    }

    /**
     * The second argument is ignored and payload stays null, so any method that dereferences
     * payload throws NullPointerException until the field is assigned.
     */
    public MessageHolder(int value, int unused) {
        this.kind = value;
    }

    /**
     * Stores the given reference as payload with no type check; the caller must match it to the
     * methods it will call, for example a Field when kind is 16 so toString works.
     */
    public MessageHolder(int value, Object object) {
        this.kind = value;
        this.payload = object;
    }

    /**
     * Gives the same state as the kind-22 branch of the int constructor, but with a caller-chosen
     * time unit.
     */
    public MessageHolder(TimeUnit timeUnit) {
        this.kind = 22;
        this.payload = new TimeoutPolicy(timeUnit);
    }

    /**
     * Only fields 129, 130 and 151 hold several values. Each call appends to the list stored under
     * the field and creates the list on first use, so adding the same value twice stores it twice.
     * Any other field throws RuntimeException and leaves the map unchanged, while a null value
     * throws NullPointerException first.
     */
    public final void addHeader(HeaderValue headerValue, int i) {
        Objects.requireNonNull(headerValue);
        if (i == 129 || i == 130 || i == 151) {
            ArrayList<HeaderValue> arrayList = (ArrayList) ((HashMap) this.payload).get(i);
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            arrayList.add(headerValue);
            ((HashMap) this.payload).put(i, arrayList);
            return;
        }
        throw new RuntimeException("Invalid header field!");
    }

    /**
     * Returns null when the field is absent. Fields filled by addHeader hold an ArrayList, so this
     * cast throws for 129, 130 and 151; read those with getHeaders.
     */
    public final HeaderValue getHeader(int i) {
        return (HeaderValue) ((HashMap) this.payload).get(i);
    }

    /**
     * Creates a subscription for the emitter and hands the emitter's q method a Callback that
     * holds this holder and that subscription, then returns the same subscription to the caller.
     */
    @Override
    public final Object observe(Emitter emitter) {
        Subscription subscription = new Subscription(emitter);
        emitter.q(new Callback(1, this, subscription));
        return subscription;
    }

    /**
     * Returns null rather than an empty array when nothing was added. Otherwise it returns a new
     * array of the list's elements, so resizing or reordering the result does not change the
     * stored list.
     */
    public final HeaderValue[] getHeaders(int i) {
        ArrayList arrayList = (ArrayList) ((HashMap) this.payload).get(i);
        if (arrayList == null) {
            return null;
        }
        return (HeaderValue[]) arrayList.toArray(new HeaderValue[arrayList.size()]);
    }

    /**
     * Forwards the listener to the payload, which must be an oe for this call.
     */
    @Override
    public final void e(u3_2 videoListener) {
        ((oe) this.payload).b(videoListener);
    }

    /**
     * Stores the incoming insets in the toolbar only when it fits system windows, and null
     * otherwise. It requests a layout pass only when that stored value differs from the one
     * already held, so repeated dispatches with equal insets cause no relayout. The returned value
     * comes from c() on the insets' inner object, not the incoming insets themselves.
     */
    @Override
    public final WindowInsetsCompat applyRootInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.payload;
        WeakHashMap weakHashMap = ViewCompat.a;
        WindowInsetsCompat appliedInsets = collapsingToolbarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
        if (!Objects.equals(MaterialMembers.p0(collapsingToolbarLayout), appliedInsets == null ? null : appliedInsets.a.insets)) {
            MaterialMembers.p0(collapsingToolbarLayout, appliedInsets == null ? null : appliedInsets.a.insets);
            collapsingToolbarLayout.requestLayout();
        }
        return windowInsetsCompat.a.c();
    }

    /**
     * Returns -1 for an absent field, so a stored -1 reads the same as a missing one. Only values
     * stored as Long, as setLongValue does, survive the cast.
     */
    public final long getLongValue(int i) {
        Long l = (Long) ((HashMap) this.payload).get(i);
        if (l == null) {
            return -1;
        }
        return l.longValue();
    }

    /**
     * Returns 0 for an absent field. It reads the Integer values that setOctetValue stores, and
     * throws ClassCastException on a field that setLongValue filled.
     */
    public final int getIntValue(int i) {
        Integer num = (Integer) ((HashMap) this.payload).get(i);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Returns null for every task without reading it.
     */
    @Override
    public final Object resolve(Task task) {
        return null;
    }

    /**
     * Adds insets onto paddingState instead of replacing its values, so the state accumulates. For
     * example, applying the same state twice with a left inset of 10 adds 20 to the start padding.
     */
    @Override
    public final WindowInsetsCompat applyPadding(View view, WindowInsetsCompat windowInsetsCompat, PaddingState paddingState) {
        switch (this.kind) {
            // Adds a() to the bottom padding d. In left-to-right layout the start padding a gets
            // the left inset and the end padding c gets the right; in right-to-left this swaps.
            // With left 10 and right 20, a LTR view adds 10 to a and 20 to c, and an RTL view adds
            // 20 to a and 10 to c. Top padding b is left unchanged.
            case 8: {
                paddingState.d += windowInsetsCompat.a();
                WeakHashMap weakHashMap = ViewCompat.a;
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                boolean isRtl = view.getLayoutDirection() == 1;
                int leftInset = windowInsetsCompat.b();
                int rightInset = windowInsetsCompat.c();
                paddingState.a += isRtl ? rightInset : leftInset;
                paddingState.c += isRtl ? leftInset : rightInset;
                view.setPaddingRelative(paddingState.a, paddingState.b, paddingState.c, paddingState.d);
                return windowInsetsCompat;
            }
            // For the navigation rail, a non-null explicit setting from MaterialMembers decides
            // whether the top and bottom insets of f(7) are applied, and getFitsSystemWindows
            // decides otherwise. Only the start padding a receives a horizontal inset here, and
            // the end padding c is left as it was.
            default: {
                NavigationRailView navigationRailView = (NavigationRailView) this.payload;
                Boolean topSetting = MaterialMembers.u(navigationRailView);
                boolean applyTop;
                if (topSetting != null) {
                    applyTop = topSetting.booleanValue();
                } else {
                    WeakHashMap weakHashMap = ViewCompat.a;
                    applyTop = navigationRailView.getFitsSystemWindows();
                }
                InsetsCompat insetsCompat = windowInsetsCompat.a;
                if (applyTop) {
                    paddingState.b += insetsCompat.f(7).b;
                }
                NavigationRailView navigationRailView2 = (NavigationRailView) this.payload;
                Boolean bottomSetting = MaterialMembers.w(navigationRailView2);
                boolean applyBottom;
                if (bottomSetting != null) {
                    applyBottom = bottomSetting.booleanValue();
                } else {
                    WeakHashMap weakHashMap2 = ViewCompat.a;
                    applyBottom = navigationRailView2.getFitsSystemWindows();
                }
                if (applyBottom) {
                    paddingState.d += insetsCompat.f(7).d;
                }
                WeakHashMap weakHashMap3 = ViewCompat.a;
                boolean isRtl = view.getLayoutDirection() == 1;
                int leftInset = windowInsetsCompat.b();
                int rightInset = windowInsetsCompat.c();
                paddingState.a += isRtl ? rightInset : leftInset;
                view.setPaddingRelative(paddingState.a, paddingState.b, paddingState.c, paddingState.d);
                return windowInsetsCompat;
            }
        }
    }

    /**
     * Returns payload cast to Type; this holder must have been built with a Type payload.
     */
    @Override
    public final Type getType() {
        return (Type) this.payload;
    }

    /**
     * Returns the array stored by setBytesValue, or null. This is the same reference held in the
     * map, so writing into it changes the stored value.
     */
    public final byte[] getBytesValue(int i) {
        return (byte[]) ((HashMap) this.payload).get(i);
    }

    /**
     * An empty pattern is rejected before compiling. Otherwise the regex comes from the payload's
     * PatternCache, lookingAt tests for a match at the start of the input, and matches then
     * requires the whole input to match. For example, a+ on "aab" passes lookingAt but fails
     * matches, so the result is false.
     */
    public final boolean matchesPattern(CharSequence s, PatternSpec spec) {
        String regex = spec.e;
        if (regex.length() == 0) {
            return false;
        }
        Matcher matcher = ((PatternCache) this.payload).k(regex).matcher(s);
        if (matcher.lookingAt()) {
            return matcher.matches();
        }
        return false;
    }

    /**
     * These fields hold one value each, so a second call replaces the first. A null value throws
     * NullPointerException, and an unlisted field throws RuntimeException with the map unchanged.
     */
    public final void setHeader(HeaderValue headerValue, int i) {
        Objects.requireNonNull(headerValue);
        if (i == 137 || i == 147 || i == 150 || i == 154 || i == 160 || i == 164 || i == 166 || i == 181 || i == 182) {
            ((HashMap) this.payload).put(i, headerValue);
            return;
        }
        throw new RuntimeException("Invalid header field!");
    }

    /**
     * The long is boxed to Long, which is the type getLongValue casts back to; an unlisted field
     * throws RuntimeException.
     */
    public final void setLongValue(long j, int i) {
        if (i == 133 || i == 142 || i == 157 || i == 159 || i == 161 || i == 173 || i == 175 || i == 179 || i == 135 || i == 136) {
            ((HashMap) this.payload).put(i, j);
            return;
        }
        throw new RuntimeException("Invalid header field!");
    }

    // Validates the octet for the header field; some fields map out-of-range values instead of throwing.
    public final void setOctetValue(int i, int i2) throws TextException {
        // The nested tests pick a rule by field i2. Most fields accept only 128 or 129, or a short
        // range starting at 128, and throw TextException otherwise. Fields 153, 165, 146 and 141
        // rewrite the value instead of throwing. A field no branch names throws RuntimeException,
        // and any value that passes is stored as an Integer under the field.
        if (i2 != 134) {
            if (i2 == 153) {
                // For field 153, values 195 to 223 become 192. Values below 128, from 129 to 191,
                // from 228 to 255 and above 255 become 224. The values 128, 192 to 194 and 224 to
                // 227 are kept, so 200 is stored as 192 and 100 as 224.
                if (i > 194 && i < 224) {
                    i = 192;
                } else if ((i > 227 && i <= 255) || i < 128 || ((i > 128 && i < 192) || i > 255)) {
                    i = 224;
                }
            } else if (i2 == 165) {
                // Field 165 shifts the same rule by one: 194 to 223 become 192, and 229 to 255
                // become 224 along with values below 128, from 129 to 191 and above 255. The
                // values 128, 192, 193 and 224 to 228 are kept.
                if (i > 193 && i < 224) {
                    i = 192;
                } else if ((i > 228 && i <= 255) || i < 128 || ((i > 128 && i < 192) || i > 255)) {
                    i = 224;
                }
            } else if (i2 != 167 && i2 != 169 && i2 != 171 && i2 != 177) {
                if (i2 != 180) {
                    if (i2 != 191) {
                        if (i2 != 140) {
                            if (i2 != 141) {
                                if (i2 != 148) {
                                    if (i2 != 149) {
                                        if (i2 != 155) {
                                            if (i2 != 156) {
                                                if (i2 != 162) {
                                                    if (i2 != 163) {
                                                        switch (i2) {
                                                            case 143:
                                                                if (i < 128 || i > 130) {
                                                                    throw new TextException("Invalid Octet value!");
                                                                }
                                                                break;
                                                            case 144:
                                                            case 145:
                                                                if (128 != i && 129 != i) {
                                                                    throw new TextException("Invalid Octet value!");
                                                                }
                                                                break;
                                                            case 146:
                                                                // For field 146, values 197 to 223 become 192.
                                                                // Values below 128, from 137 to 191, from 236 to 255
                                                                // and above 255 become 224. The values 128 to 136,
                                                                // 192 to 196 and 224 to 235 are kept.
                                                                if (i > 196 && i < 224) {
                                                                    i = 192;
                                                                } else if ((i > 235 && i <= 255) || i < 128 || ((i > 136 && i < 192) || i > 255)) {
                                                                    i = 224;
                                                                }
                                                                break;
                                                            default:
                                                                switch (i2) {
                                                                    case 186:
                                                                        if (i < 128 || i > 135) {
                                                                            throw new TextException("Invalid Octet value!");
                                                                        }
                                                                        break;
                                                                    case 187:
                                                                    case 188:
                                                                        if (128 != i && 129 != i) {
                                                                            throw new TextException("Invalid Octet value!");
                                                                        }
                                                                        break;
                                                                    default:
                                                                        // Unknown fields throw the unchecked
                                                                        // RuntimeException, like the other setters, rather
                                                                        // than the declared TextException.
                                                                        throw new RuntimeException("Invalid header field!");
                                                                }
                                                        }
                                                    } else if (i < 128 || i > 132) {
                                                        throw new TextException("Invalid Octet value!");
                                                    }
                                                } else if (128 != i && 129 != i) {
                                                    throw new TextException("Invalid Octet value!");
                                                }
                                            } else if (i < 128 || i > 131) {
                                                throw new TextException("Invalid Octet value!");
                                            }
                                        } else if (128 != i && 129 != i) {
                                            throw new TextException("Invalid Octet value!");
                                        }
                                    } else if (i < 128 || i > 135) {
                                        throw new TextException("Invalid Octet value!");
                                    }
                                } else if (128 != i && 129 != i) {
                                    throw new TextException("Invalid Octet value!");
                                }
                            } else if (i < 16 || i > 19) {
                                // Field 141 uses the range 16 to 19 and replaces anything outside
                                // it with 18, so 25 is stored as 18.
                                i = 18;
                            }
                        } else if (i < 128 || i > 151) {
                            // Field 140 accepts the widest range, 128 to 151.
                            throw new TextException("Invalid Octet value!");
                        }
                    } else if (128 != i && 129 != i) {
                        throw new TextException("Invalid Octet value!");
                    }
                } else if (128 != i) {
                    // Field 180 accepts only 128.
                    throw new TextException("Invalid Octet value!");
                }
            } else if (128 != i && 129 != i) {
                throw new TextException("Invalid Octet value!");
            }
        } else if (128 != i && 129 != i) {
            throw new TextException("Invalid Octet value!");
        }
        ((HashMap) this.payload).put(i2, i);
    }

    public final void setBytesValue(int i, byte[] bArr) {
        // The null check runs before the field check, so a null array throws NullPointerException
        // even for an unlisted field. The array itself is stored, not a copy.
        Objects.requireNonNull(bArr);
        if (i == 131 || i == 132 || i == 138 || i == 139 || i == 152 || i == 158 || i == 189 || i == 190 || i == 183 || i == 184 || i == 185) {
            ((HashMap) this.payload).put(i, bArr);
        } else {
            throw new RuntimeException("Invalid header field!");
        }
    }

    /**
     * False when no timestamp is stored. Otherwise it compares the age of the stored timestamp
     * with the limit read from the sink's config under ConfigHolder.T, and the comparison is
     * strict. For example, with a timestamp of 1000 ms and a limit of 500, the result is true at
     * 1600 and false at 1500.
     */
    public final boolean isSessionExpired() {
        if (!hasPendingTimestamp()) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        SessionState sessionState = ((EventSink) this.payload).u;
        EventSink.h(sessionState);
        return currentTimeMillis - sessionState.i0.a() > ((EventSink) this.payload).t.w(null, ConfigHolder.T);
    }

    /**
     * The logger is chosen from the audience context by level. Level 1 picks Z and level 4 picks
     * a0. Levels 2 and 5 pick by flags, where primary wins over secondary. Any other level,
     * including 3, picks Y.
     */
    public final void logEvent(int level, String message, List args, boolean primary, boolean secondary) {
        EventLogger logger;
        EventSink eventSink = (EventSink) ((EventRouter) this.payload).e;
        AudienceContext audience = eventSink.w;
        EventSink.j(audience);
        switch (level - 1) {
            case 0:
                logger = audience.Z;
                break;
            case 1:
                if (primary) {
                    logger = audience.u;
                } else if (!secondary) {
                    logger = audience.w;
                } else {
                    logger = audience.t;
                }
                break;
            case 3:
                logger = audience.a0;
                break;
            case 4:
                if (primary) {
                    logger = audience.W;
                } else if (!secondary) {
                    logger = audience.X;
                } else {
                    logger = audience.V;
                }
                break;
            default:
                logger = audience.Y;
                break;
        }
        // One to three arguments go to c, d or e. An empty list or one with more than three
        // arguments drops them all and logs only the message.
        int size = args.size();
        if (size == 1) {
            logger.c(args.get(0), message);
        } else if (size == 2) {
            logger.d(args.get(0), args.get(1), message);
        } else if (size == 3) {
            // Unlike c and d, e takes the message first.
            logger.e(message, args.get(0), args.get(1), args.get(2));
        } else {
            logger.b(message);
        }
    }

    /**
     * A stored value of 0 or less counts as no timestamp; logUrlEvent is what stores the current
     * time here.
     */
    public final boolean hasPendingTimestamp() {
        SessionState sessionState = ((EventSink) this.payload).u;
        EventSink.h(sessionState);
        return sessionState.i0.a() > 0;
    }

    /**
     * A non-empty event string is copied into e_3 only while the config flag read through L7_2.Pa
     * is false. Codes 8152, 8153 and 8155 fire named callbacks with empty maps. Code 8157 clears
     * e_3, f and b, undoing the string set just above. Codes 8160 to 8162 report their own number
     * as the error value, and any other code only does the string update.
     */
    public final void onOverlayEvent(az azVar) {
        OverlayController overlayController = (OverlayController) this.payload;
        String str = azVar.b;
        if (!TextUtils.isEmpty(str)) {
            E7_2 e7_2 = L7_2.Pa;
            if (!((Boolean) AdsConfig.d.c.a(e7_2)).booleanValue()) {
                overlayController.e_3 = str;
            }
        }
        // This map is filled only for the failure codes; the other callbacks get their own empty
        // maps.
        HashMap map = new HashMap();
        int i = azVar.a;
        switch (i) {
            case 8152:
                overlayController.i("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                overlayController.i("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                overlayController.i("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                overlayController.e_3 = null;
                overlayController.f = null;
                overlayController.b = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                map.put("error", String.valueOf(i));
                overlayController.i("onLMDOverlayFailedToOpen", map);
                return;
            default:
                return;
        }
    }

    // Stores the bundle as a URL with the given path ("auto" when empty) and records when it was stored.
    public final void logUrlEvent(String path, Bundle bundle) {
        // sessionTracker.r() runs on every call, before the check on the sink's b() that can skip
        // storing.
        SessionTracker sessionTracker = ((EventSink) this.payload).V;
        EventSink.j(sessionTracker);
        sessionTracker.r();
        if (!((EventSink) this.payload).b()) {
            String url;
            // An empty bundle yields no URL, so neither the stored URL nor its timestamp changes.
            // For example, an empty path with a bundle of a=1 builds "auto?a=1".
            if (bundle.isEmpty()) {
                url = null;
            } else {
                String urlPath = path.isEmpty() ? "auto" : path;
                Uri.Builder builder = new Uri.Builder();
                builder.path(urlPath);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                url = builder.build().toString();
            }
            if (!TextUtils.isEmpty(url)) {
                SessionState sessionState = ((EventSink) this.payload).u;
                EventSink.h(sessionState);
                // The URL is stored before the timestamp, and hasPendingTimestamp and
                // isSessionExpired read only that timestamp.
                sessionState.h0.r(url);
                SessionState sessionState2 = ((EventSink) this.payload).u;
                EventSink.h(sessionState2);
                long currentTimeMillis = System.currentTimeMillis();
                sessionState2.i0.b(currentTimeMillis);
            }
        }
    }

    /**
     * Only kind 16 delegates to the payload, which must then be a Field; every other kind uses
     * Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                return ((Field) this.payload).toString();
            default:
                return super.toString();
        }
    }
}
