/*
 * Multi-purpose callback whose kind, together with two untyped slots, payload and extra, selects
 * one of several behaviours. It records pending formats and video sizes on PlaybackMetrics and
 * builds per-track info lists for video or text selection. It also runs Realm transaction bodies,
 * forwards player events, chains two provider handlers, and runs event-store batches. Finally, it
 * records remote-config fetch outcomes and logs paid ad events. Every branch casts payload and
 * extra without checking, so whoever creates an instance must pair the kind with objects of the
 * types that branch expects. Nothing is mutated on the instance itself; all effects land on the
 * objects it holds or receives.
 */
package app.bridge;

import mediasource.LoadData;
import adevents.PaidEvent;
import mediasource.PeriodId;

import app.entries.EntryList;
import app.entries.EntryListBuilder;
import app.entries.EntryLists;

import android.graphics.Point;
import android.util.Base64;

import com.google.android.gms.internal.ads.W5_2;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;

import model.BlockedNumber;
import model.Conversation;
import model.EmojiEntity;
import model.Message;

import app.avatar.ColorsConstants;
import analytics.AdAnalytics;

import adsapi.PaidEventListener;
import charset.Charsets;
import config.FetchHandler;
import config.FetchMetadata;
import db.QueryHelper;
import guard.CriticalSection;
import holder.ValueHolder;
import inject.Provider;
import inject.ProviderHandler;
import logging.DropReason;
import openad.AdLoader;
import openad.ResumeAdHandler;
import openad.ShowAdHandler;
import persistence.EventStore;
import remote.ThrottledException;
import scheduling.Uploader;
import selection.SelectionParameters;
import selection.TextTrackInfo;
import selection.TrackInfoFactory;
import selection.VideoTrackInfo;
import stats.Events;
import util.IterationEvent;
import util.ListenerEvent;
import util.MathUtils;

import tasks.Continuation;
import tasks.Task;

import io.realm.RealmQuery;
import io.realm.X_2;
import io.realm.i0_2;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import media.FlagSet;
import media.Format;
import media.FormatBuilder;
import media.Player;
import media.Timeline;
import media.TrackGroup;
import media.VideoSize;

public final class TaskAdapter implements ListenerEvent, IterationEvent, TrackInfoFactory, PaidEventListener, CriticalSection, ProviderHandler, Continuation, io.realm.E_2 {
    /**
     * Selects the branch in invoke, createViews, c, runBatch, onComplete and onPaidEvent; writeTo
     * and onUpdate ignore it.
     */
    public final int kind;
    /**
     * Primary collaborator for the chosen branch; its runtime type depends on kind.
     */
    public final Object payload;
    /**
     * Secondary argument for the chosen branch, such as load data, a video size, an id array or a
     * map, depending on kind.
     */
    public final Object extra;

    public TaskAdapter(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void invoke(Object object) {
        // Kinds 0 to 5 and 7 to 9 only null-check the presenter. Kind 10 records a pending format
        // from load data. Kind 6 and every kind above 10 fall to the default branch, which patches
        // the pending video size.
        EmojiPresenter presenter = (EmojiPresenter) object;
        switch (kind) {
            case 0:
                presenter.getClass();
                return;
            case 1:
                presenter.getClass();
                return;
            case 2:
                presenter.getClass();
                return;
            case 3:
                presenter.getClass();
                return;
            case 4:
                presenter.getClass();
                return;
            case 5:
                presenter.getClass();
                return;
            case 10: {
                CacheKey cacheKey = (CacheKey) payload;
                LoadData cacheValue = (LoadData) extra;
                PlaybackMetrics metrics = (PlaybackMetrics) presenter;
                metrics.getClass();
                // Nothing is recorded for loads without a period id, because the session id needs
                // both the timeline and the period.
                if (cacheKey.target != null) {
                    Format format = cacheValue.format;
                    cacheValue.format.getClass();
                    PeriodId periodId = cacheKey.target;
                    periodId.getClass();
                    Timeline timeline = cacheKey.source;
                    String sessionId = metrics.sessions.sessionIdFor(timeline, periodId);
                    // The holder carries the format, the load's selection reason and the session
                    // id.
                    ValueHolder pending = new ValueHolder(format, cacheValue.selectionReason, sessionId, 1);
                    int trackType = cacheValue.trackType;
                    // Track types 0 and 2 both go to pendingVideo, 1 to pendingAudio and 3 to
                    // pendingText; any other type is dropped.
                    if (trackType == 0) {
                        metrics.pendingVideo = pending;
                    } else if (trackType == 1) {
                        metrics.pendingAudio = pending;
                    } else if (trackType == 2) {
                        metrics.pendingVideo = pending;
                    } else if (trackType == 3) {
                        metrics.pendingText = pending;
                    }
                }
                return;
            }
            case 9: {
                presenter.getClass();
                return;
            }
            case 8: {
                presenter.getClass();
                return;
            }
            case 7: {
                presenter.getClass();
                return;
            }
            default: {
                VideoSize videoSize = (VideoSize) extra;
                PlaybackMetrics metrics = (PlaybackMetrics) presenter;
                ValueHolder pending = metrics.pendingVideo;
                // The size is applied only when a pending video format already exists. A size that
                // arrives first is not stored.
                if (pending != null) {
                    Format format = (Format) pending.value;
                    // A pending format without a height takes the size from the video
                    if (format.height == -1) {
                        // The format is copied through its builder rather than changed in place,
                        // and the holder keeps its code and label. For example, a pending format
                        // with height -1 and a 1920x1080 video size becomes a 1920x1080 copy.
                        FormatBuilder builder = format.buildUpon();
                        builder.width = videoSize.width;
                        builder.height = videoSize.height;
                        Format resized = new Format(builder);
                        int code = pending.code;
                        String label = (String) pending.label;
                        metrics.pendingVideo = new ValueHolder(resized, code, label, 1);
                    }
                }
                int width = videoSize.width;
            }

        }
    }

    @Override
    public EntryList createViews(int rendererIndex, TrackGroup trackGroup, int[] support) {
        switch (kind) {
            case 12:
                SelectionParameters parameters = (SelectionParameters) payload;
                // extra is an int array indexed by renderer, so it must have an entry for every
                // rendererIndex passed in.
                int mixedSupport = ((int[]) extra)[rendererIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int maxPixels;
                // A cap is computed only when both viewport dimensions are set. Either one left at
                // Integer.MAX_VALUE leaves maxPixels unbounded, and every track is marked within
                // the limit.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    // Smallest pixel count among formats that still nearly fill the viewport
                    maxPixels = Integer.MAX_VALUE;
                    for (int i = 0; i < trackGroup.length; i++) {
                        Format format = trackGroup.formats[i];
                        int width = format.width;
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int targetWidth;
                                int targetHeight;
                                // When orientation may change and the format's landscape or
                                // portrait shape differs from the viewport's, the target
                                // dimensions are swapped so the fit is measured against the
                                // rotated viewport.
                                if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    targetHeight = viewportWidth;
                                    targetWidth = viewportHeight;
                                } else {
                                    targetWidth = viewportWidth;
                                    targetHeight = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without division. A
                                // relatively wider format fills the target width and gets a scaled
                                // height; otherwise it fills the target height. For example,
                                // 1920x1080 against a 1920x1080 target gives 2073600 on both
                                // sides, so the point is (1920, 1080).
                                int scaledWidth = width * targetHeight;
                                int scaledHeight = height * targetWidth;
                                Point point = scaledWidth >= scaledHeight ? new Point(targetWidth, MathUtils.divide(scaledHeight, width)) : new Point(MathUtils.divide(scaledWidth, height), targetHeight);
                                int pixels = width * height;
                                // A format counts only if each side is at least 98 percent of the
                                // fitted size, as in 1920 >= 1881 and 1080 >= 1058 for a 1920x1080
                                // target; the smallest such pixel count wins.
                                if (width >= (int) (point.x * 0.98f) && height >= (int) (point.y * 0.98f) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                EntryListBuilder builder = EntryLists.builder();
                for (int i = 0; i < trackGroup.length; i++) {
                    int pixelCount = trackGroup.formats[i].getPixelCount();
                    // With the cap 2073600 from a 1920x1080 viewport, a 3840x2160 track (8294400
                    // pixels) is marked outside the limit. A track with unknown pixel count (-1)
                    // is also outside whenever a cap exists.
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    builder.add(new VideoTrackInfo(rendererIndex, trackGroup, i, parameters, support[i], mixedSupport, withinLimit));
                }
                return builder.build();
            default:
                // The text branch adds one entry per track and applies no size filtering; extra is
                // a string handed to each text track info.
                SelectionParameters textParameters = (SelectionParameters) payload;
                String str = (String) extra;
                EntryListBuilder textBuilder = EntryLists.builder();
                for (int i = 0; i < trackGroup.length; i++) {
                    textBuilder.add(new TextTrackInfo(rendererIndex, trackGroup, i, textParameters, support[i], str));
                }
                return textBuilder.build();
        }
    }

    @Override
    public void c(io.realm.F_2 realm) {
        // Realm transaction body: every branch works on payload and extra, not on the realm
        // argument passed in.
        switch (kind) {
            case 22: {
                io.realm.F_2 __onInsertOrUpdate = (io.realm.F_2) payload;
                X_2 model = (X_2) extra;
                com.google.gson.internal.p_2.i(model, "$this_insertOrUpdate");
                __onInsertOrUpdate.Z(model);
                return;
            }
            case 23: {
                io.realm.F_2 realmInstance = (io.realm.F_2) payload;
                long[] removedIds = (long[]) extra;
                com.google.gson.internal.p_2.i(removedIds, "$ids");
                // Removes every BlockedNumber whose id appears in the array.
                RealmQuery realmQuery = realmInstance.b0(BlockedNumber.class);
                // Restricts the query to rows whose "id" field is in removedIds before the
                // matching rows are fetched and acted on.
                QueryHelper.whereIn(realmQuery, "id", removedIds);
                realmQuery.j().g();
                return;
            }
            case 24: {
                Conversation conversationEntity = (Conversation) payload;
                String str = (String) extra;
                com.google.gson.internal.p_2.i(str, "$draft");
                // A null or no-longer-valid conversation is treated as absent, and the draft is
                // then silently not saved.
                if (!(conversationEntity != null && conversationEntity.isValid())) {
                    conversationEntity = null;
                }
                if (conversationEntity != null) {
                    int defaultColor = ColorsConstants.defaultColor;
                    Charset charset = Charsets.UTF_8;
                    String draftEncoded = "";
                    try {
                        byte[] bytes = str.getBytes(charset);
                        com.google.gson.internal.p_2.h(bytes, "getBytes(...)");
                        // The draft is stored as Base64 of its UTF-8 bytes with flag 0,
                        // Base64.DEFAULT, which inserts line breaks into long output.
                        draftEncoded = Base64.encodeToString(bytes, 0);
                        com.google.gson.internal.p_2.f(draftEncoded);
                    } catch (Exception e) {
                        // Any failure during encoding stores an empty draft rather than keeping
                        // the previous one.
                        e.printStackTrace();
                        draftEncoded = "";
                    }
                    conversationEntity.setDraft(draftEncoded);
                    return;
                }
                return;
            }
            case 25: {
                Conversation conversationEntity = (Conversation) payload;
                Message messageRecord = (Message) extra;
                com.google.gson.internal.p_2.i(conversationEntity, "$conversation");
                // Stores the message as the conversation's last message; the conversation must be
                // non-null, while the message itself is not checked here.
                conversationEntity.setLastMessage(messageRecord);
                return;
            }
            case 26: {
                ((i0_2) payload).g();
                ((i0_2) extra).g();
                return;
            }
            case 27: {
                io.realm.F_2 realmInstance = (io.realm.F_2) payload;
                EmojiEntity emojiEntity = (EmojiEntity) extra;
                com.google.gson.internal.p_2.i(emojiEntity, "$emojiEntity");
                realmInstance.S(emojiEntity);
                return;
            }
            case 28:
                ((io.realm.F_2) payload).S((FontBeanEntity) extra);
                return;
            default: {
                io.realm.F_2 realmInstance = (io.realm.F_2) payload;
                Message message = (Message) extra;
                com.google.gson.internal.p_2.i(message, "$message");
                realmInstance.Z(message);
            }
        }
    }

    @Override
    public void writeTo(Object object, FlagSet flags) {
        EmojiPresenter presenter = (EmojiPresenter) object;
        Player player = (Player) extra;
        PlaybackMetrics metrics = (PlaybackMetrics) presenter;
        ThemeColors themeColors = (ThemeColors) payload;
        // Pairs the incoming flags with the pending events held by payload so the metrics receive
        // both together; the Player comes from extra.
        Events events = new Events(flags, themeColors.pendingEvents);
        metrics.onEvents(player, events);
    }

    @Override
    public void onUpdate(Provider provider) {
        ProviderHandler first = (ProviderHandler) payload;
        ProviderHandler second = (ProviderHandler) extra;
        // Calls the two wrapped handlers in order, so an exception from the first keeps the second
        // from seeing the update.
        first.onUpdate(provider);
        second.onUpdate(provider);
    }

    @Override
    public Object runBatch() {
        switch (kind) {
            case 17: {
                Uploader uploader = (Uploader) payload;
                Iterable iterable = (Iterable) extra;
                EventStore eventStore = (EventStore) uploader.eventStore;
                eventStore.getClass();
                // An empty id collection issues no statement at all. Otherwise one DELETE removes
                // every event whose _id is in the list built from the iterable.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                }
                return null;
            }
            default: {
                Uploader uploader = (Uploader) payload;
                Map map = (Map) extra;
                uploader.getClass();
                // Each map entry becomes one drop record: its key names the source and its Integer
                // value is the count. For example, an entry with value 3 records a drop of 3 with
                // reason INVALID_PAYLOD. A non-Integer value throws ClassCastException.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int intValue = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    EventStore healthStore = (EventStore) uploader.healthStore;
                    healthStore.getClass();
                    healthStore.recordDrop(new DroppedEvent(str, reason, (long) intValue, 2));
                }
                return null;
            }
        }
    }

    @Override
    public Object onComplete(Task task) {
        switch (kind) {
            case 20: {
                // Kind 20 starts a new fetch with 0L as the first argument, the completed task and
                // the map from extra, and returns whatever that call returns.
                return ((FetchHandler) payload).fetch(0L, task, (Map) extra);
            }
            default: {
                FetchHandler handler = (FetchHandler) payload;
                Date date = (Date) extra;
                // On success, the status and the time from extra are written under the metadata
                // lock, so concurrent writers of the same preferences don't interleave.
                if (task.isSuccessful()) {
                    FetchMetadata metadata = handler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        return task;
                    }
                }
                Exception exception = task.getException();
                // A failed task without an exception changes nothing. Otherwise a throttling
                // failure and any other failure are recorded differently. Every outcome returns
                // the incoming task unchanged.
                if (exception == null) {
                    return task;
                }
                FetchMetadata failureMetadata = handler.metadata;
                if (exception instanceof ThrottledException) {
                    failureMetadata.markThrottled();
                } else {
                    failureMetadata.markFailed();
                }
                return task;
            }
        }
    }

    @Override
    public void onPaidEvent(PaidEvent paidEvent) {
        AdLoader adLoader = (AdLoader) payload;
        switch (kind) {
            case 15:
                ((ResumeAdHandler) adLoader.owner).getClass();
                // Ad value arrives in micros and is divided by one million, so 2500000 micros is
                // logged as 2.5 in the event's currency.
                AdAnalytics.logEvent(null, "on_resume", "openAd", "ad_paid", null, paidEvent.valueMicros / 1E06, (String) paidEvent.currencyCode);
                return;
            default:
                W5_2 adInfo = (W5_2) extra;
                ((ShowAdHandler) adLoader.owner).getClass();
                // The non-15 branch logs the same paid event under "show_resume" and also records
                // ad revenue using the ad info held in extra.
                AdAnalytics.logEvent(null, "show_resume", "openAd", "ad_paid", null, paidEvent.valueMicros / 1E06, (String) paidEvent.currencyCode);
                AdAnalytics.logAdRevenue(null, paidEvent, null, adInfo.a().a(), "app_open");
                return;
        }
    }

}
