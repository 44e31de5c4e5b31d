/*
 * Copies model objects into a realm, makes unmanaged copies of managed ones, writes batches of
 * objects as table rows and builds the column lookup for each of the fourteen model classes listed
 * in the static set. Methods that receive an object branch on its model class, using
 * getSuperclass() when the object is an io.realm.internal.B_2 proxy, and most methods end in the
 * exception from io.realm.internal.C_2.f for a class outside the fourteen. Some classes are
 * handled by static helpers on a matching class such as C0_2 or w0_2, while others are written
 * inline against OsObjectBuilder, Table and OsList. The copy, detach and insert paths share one
 * HashMap cache keyed by the source object, so an object reached twice, for instance as the
 * recipient of two conversations, gets one row or one copy. A managed proxy is constructed only
 * after b(...) has loaded the per-thread d_2 from e_2.u, and a() is called on that d_2 once the
 * proxy exists.
 */
package io.realm;

import com.google.android.gms.internal.ads.kg;
import com.belmerel.emoji.sms.domain.theme.FontBeanEntity;
import com.belmerel.emoji.sms.domain.theme.ThemeEntity;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import model.BlockedNumber;
import model.Contact;
import model.ContactGroup;
import model.Conversation;
import model.EmojiEntity;
import model.Message;
import model.MmsPart;
import model.PhoneNumber;
import model.Recipient;
import model.ScheduledMessage;
import model.StickerEntity;
import model.SyncLog;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.C_2 {
    /**
     * Fixed set of the fourteen model classes this module knows, returned unchanged by g(). The
     * set is built once when the class loads and cannot be changed afterwards, so the module's
     * class list is fixed for the life of the process.
     */
    public static final Set a;

    static {
        // The initial capacity of 14 matches the fourteen add calls below, one per model class. A
        // HashSet keeps no insertion order, so the order of these calls has no effect on how the
        // set iterates.
        HashSet modelClasses = new HashSet<>(14);
        modelClasses.add(ThemeEntity.class);
        modelClasses.add(FontBeanEntity.class);
        modelClasses.add(SyncLog.class);
        modelClasses.add(StickerEntity.class);
        modelClasses.add(ScheduledMessage.class);
        modelClasses.add(Recipient.class);
        modelClasses.add(PhoneNumber.class);
        modelClasses.add(MmsPart.class);
        modelClasses.add(Message.class);
        modelClasses.add(EmojiEntity.class);
        modelClasses.add(Conversation.class);
        modelClasses.add(ContactGroup.class);
        modelClasses.add(Contact.class);
        modelClasses.add(BlockedNumber.class);
        // Wrapping the set in Collections.unmodifiableSet makes any add, remove or clear through
        // a, or through the set returned by g(), throw UnsupportedOperationException.
        a = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The mediator has no instance fields. Every method works only from its arguments, the static
     * set a and static members of other classes, so instances can be created freely and hold no
     * state between calls.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Returns the managed version of object in realm. An object already stored in this realm is
     * returned as it is. Otherwise, when update is true and a row with the same primary key
     * exists, that row is overwritten and its proxy is returned. In all other cases a new row is
     * created. cache maps each source object handled so far to its managed result, and nested
     * copies (a conversation's recipients and last message) receive the same map, so an object
     * shared by two parents becomes one row. flags go unchanged to every OsObjectBuilder and
     * helper.
     */
    @Override
    public final X_2 a(F_2 realm, X_2 object, boolean update, HashMap cache, Set flags) {
        // For a proxy, getClass() is the proxy subclass, so its superclass is the model class that
        // the branches below compare against. A plain object is already of the model class. As a
        // result, a managed Message and a new Message both take the Message branch.
        Class clazz = object instanceof io.realm.internal.B_2 ? object.getClass().getSuperclass() : object.getClass();
        Object result;
        // ThemeEntity is copied inline instead of through a helper. Its id is read into a long and
        // serves as the primary key when update asks for an existing row to be overwritten.
        if (clazz.equals(ThemeEntity.class)) {
            // realm.w.a(ThemeEntity.class) is cast to L0_2, the type that b() builds for
            // ThemeEntity. Fields e through E therefore hold the values that b() registered for
            // the columns id through bubbleColor, and every builder call below passes them as
            // column arguments.
            L0_2 columnInfo = (L0_2) realm.w.a(ThemeEntity.class);
            ThemeEntity entity = (ThemeEntity) object;
            OsObjectSchemaInfo expectedInfo = M0_2.c;
            // A labeled block stands in for an early return. Breaking out of themeCopy jumps to
            // the cast after the block with entity still holding the input object, and skips the
            // cache, the lookup and the builder.
            themeCopy: {
                // An object already managed by this Realm is returned as it is
                if (entity instanceof io.realm.internal.B_2 && !a0_2.isFrozen(entity)) {
                    io.realm.internal.B_2 proxy = (io.realm.internal.B_2) entity;
                    // If proxy.a().e is null, neither check below runs and the proxy is copied
                    // like an unmanaged object. The same happens for a frozen object, because the
                    // isFrozen test above fails first.
                    if (proxy.a().e != null) {
                        e_2 sourceRealm = proxy.a().e;
                        // The e field of the source's realm is compared with realm.e. When they
                        // differ, the copy is refused with the thread message, and this happens
                        // before any field of the object is read.
                        if (sourceRealm.e != realm.e) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        // The break happens only when f.c of the source realm equals f.c of this
                        // realm. A proxy from a realm whose f.c differs falls through, and its
                        // field values are copied into this realm as new data.
                        if (sourceRealm.f.c.equals(realm.f.c)) {
                            break themeCopy;
                        }
                    }
                }
                // The per-thread d_2 is read once from the ThreadLocal e_2.u. The update lookup
                // below creates its proxy between objectContext.b(...) and objectContext.a().
                ThreadLocal objectContexts = e_2.u;
                d_2 objectContext = (d_2) objectContexts.get();
                // A cache hit means this source object was already copied earlier in the same call
                // tree. The proxy stored then is reused, so no second row is made for it.
                io.realm.internal.B_2 cachedProxy = (io.realm.internal.B_2) cache.get(entity);
                if (cachedProxy != null) {
                    entity = (ThemeEntity) cachedProxy;
                } else {
                    j0_2 schema = realm.w;
                    ThemeEntity existing;
                    // With update set, the row is first looked up by primary key.
                    // Table.nativeFindFirstInt is treated as returning -1 when no row has this id.
                    if (update) {
                        Table table = schema.c(ThemeEntity.class);
                        long pkColumn = columnInfo.e;
                        long pkValue = entity.realmGet$id();
                        long rowIndex = Table.nativeFindFirstInt(table.b, pkColumn, pkValue);
                        // No row has this id, so update is switched off and the code falls to the
                        // insert path. Example: with update true and id 42 absent, rowIndex is -1,
                        // existing stays null, update becomes false and a new row is built.
                        if (rowIndex == -1L) {
                            existing = null;
                            update = false;
                        } else {
                            // The proxy for the found row is built while b(...) holds that row on
                            // the thread-local context. a() sits in finally, so the context is
                            // reset even if b or the constructor throws.
                            try {
                                objectContext.b(realm, table.o(rowIndex), columnInfo, false, Collections.emptyList());
                                existing = new M0_2();
                                // The proxy is stored in cache before the builder writes anything.
                                // A later reference to the same source object within this call
                                // then resolves to the row that is being updated.
                                cache.put(entity, existing);
                            } finally {
                                objectContext.a();
                            }
                        }
                    } else {
                        existing = null;
                    }
                    // update is still true here only when the lookup above found a row with this
                    // id.
                    if (update) {
                        Table table = schema.c(ThemeEntity.class);
                        // Every ThemeEntity field, id included, is handed to a fresh builder for
                        // the found row, in the same order as on the insert path below. Keep the
                        // two lists in step when adding a column.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.U(columnInfo.e, entity.realmGet$id());
                        builder.U(columnInfo.f, entity.realmGet$idOnline());
                        builder.Y(columnInfo.g, entity.realmGet$nameTheme());
                        builder.S(columnInfo.h, entity.realmGet$isNight());
                        builder.Y(columnInfo.i, entity.realmGet$keyTheme());
                        builder.Y(columnInfo.j, entity.realmGet$fontLabel());
                        builder.Y(columnInfo.k, entity.realmGet$imageThumb());
                        builder.Y(columnInfo.l, entity.realmGet$avatar());
                        builder.Y(columnInfo.m, entity.realmGet$typeBackground());
                        builder.Y(columnInfo.n, entity.realmGet$background());
                        builder.Y(columnInfo.o, entity.realmGet$styleBubbleChat());
                        builder.Y(columnInfo.p, entity.realmGet$bubbleChatSentThumbNine());
                        builder.Y(columnInfo.q, entity.realmGet$bubbleChatReceivedThumbNine());
                        builder.Y(columnInfo.r, entity.realmGet$bubbleColorSent());
                        builder.Y(columnInfo.s, entity.realmGet$bubbleColorReceived());
                        builder.Y(columnInfo.t, entity.realmGet$tag());
                        builder.Y(columnInfo.u, entity.realmGet$colorTextSent());
                        builder.Y(columnInfo.v, entity.realmGet$colorTextReceived());
                        builder.Y(columnInfo.w, entity.realmGet$colorSecondaryCompose());
                        builder.Y(columnInfo.x, entity.realmGet$colorPrimaryCompose());
                        builder.Y(columnInfo.y, entity.realmGet$colorTertiaryCompose());
                        builder.Y(columnInfo.z, entity.realmGet$colorBackgroundTop());
                        builder.Y(columnInfo.A, entity.realmGet$colorBackgroundBottom());
                        builder.Y(columnInfo.B, entity.realmGet$colorIconTop());
                        builder.Y(columnInfo.C, entity.realmGet$colorIconBottom());
                        builder.Y(columnInfo.D, entity.realmGet$colorTheme());
                        builder.Y(columnInfo.E, entity.realmGet$bubbleColor());
                        // Unlike a0() on the insert path, this call's return value is not used.
                        // The result of the update path is the proxy that was built from the row
                        // found by id.
                        builder.b0();
                        entity = existing;
                    } else {
                        io.realm.internal.B_2 cachedCopy = (io.realm.internal.B_2) cache.get(entity);
                        ThemeEntity created;
                        if (cachedCopy != null) {
                            created = (ThemeEntity) cachedCopy;
                        } else {
                            Table table = schema.c(ThemeEntity.class);
                            // Insert path. The same 27 fields as on the update path are handed to
                            // a new builder, and a0() returns the UncheckedRow that the new proxy
                            // is built over.
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.U(columnInfo.e, entity.realmGet$id());
                            builder.U(columnInfo.f, entity.realmGet$idOnline());
                            builder.Y(columnInfo.g, entity.realmGet$nameTheme());
                            builder.S(columnInfo.h, entity.realmGet$isNight());
                            builder.Y(columnInfo.i, entity.realmGet$keyTheme());
                            builder.Y(columnInfo.j, entity.realmGet$fontLabel());
                            builder.Y(columnInfo.k, entity.realmGet$imageThumb());
                            builder.Y(columnInfo.l, entity.realmGet$avatar());
                            builder.Y(columnInfo.m, entity.realmGet$typeBackground());
                            builder.Y(columnInfo.n, entity.realmGet$background());
                            builder.Y(columnInfo.o, entity.realmGet$styleBubbleChat());
                            builder.Y(columnInfo.p, entity.realmGet$bubbleChatSentThumbNine());
                            builder.Y(columnInfo.q, entity.realmGet$bubbleChatReceivedThumbNine());
                            builder.Y(columnInfo.r, entity.realmGet$bubbleColorSent());
                            builder.Y(columnInfo.s, entity.realmGet$bubbleColorReceived());
                            builder.Y(columnInfo.t, entity.realmGet$tag());
                            builder.Y(columnInfo.u, entity.realmGet$colorTextSent());
                            builder.Y(columnInfo.v, entity.realmGet$colorTextReceived());
                            builder.Y(columnInfo.w, entity.realmGet$colorSecondaryCompose());
                            builder.Y(columnInfo.x, entity.realmGet$colorPrimaryCompose());
                            builder.Y(columnInfo.y, entity.realmGet$colorTertiaryCompose());
                            builder.Y(columnInfo.z, entity.realmGet$colorBackgroundTop());
                            builder.Y(columnInfo.A, entity.realmGet$colorBackgroundBottom());
                            builder.Y(columnInfo.B, entity.realmGet$colorIconTop());
                            builder.Y(columnInfo.C, entity.realmGet$colorIconBottom());
                            builder.Y(columnInfo.D, entity.realmGet$colorTheme());
                            builder.Y(columnInfo.E, entity.realmGet$bubbleColor());
                            // The UncheckedRow for the new row is passed to context.b(...) before
                            // the proxy is constructed, in the same order the update lookup uses
                            // for a found row.
                            UncheckedRow row = builder.a0();
                            d_2 context = (d_2) objectContexts.get();
                            // schema.a(ThemeEntity.class) is the same call on realm.w that
                            // produced columnInfo at the top of this branch. The last two
                            // arguments, false and an empty list, are the same in every b(...)
                            // call of this method.
                            context.b(realm, row, schema.a(ThemeEntity.class), false, Collections.emptyList());
                            created = new M0_2();
                            // a() resets the thread-local context as soon as the proxy exists, and
                            // this happens before the cache entry is written.
                            context.a();
                            // The key is the original source object, not the new proxy. A later
                            // reference to the same instance in this call returns this proxy
                            // instead of creating another row.
                            cache.put(entity, created);
                        }
                        entity = created;
                    }
                }
            }
            // clazz.cast checks the result against the model class. The value here is one of four
            // things: the input returned unchanged, a cached proxy, the proxy of the updated row,
            // or a new proxy.
            result = clazz.cast(entity);
        } else {
            // copied starts as the source object and is replaced by the managed result. It is
            // typed a0_2 so that the FontBeanEntity, StickerEntity and ScheduledMessage branches
            // can share one variable.
            a0_2 copied;
            // FontBeanEntity follows the same steps as ThemeEntity. Its id fits an Integer, as the
            // batch insert in m() shows, and is widened to long for the primary key lookup. Its
            // characters field is passed to the builder as a whole list.
            if (clazz.equals(FontBeanEntity.class)) {
                J0_2 columnInfo = (J0_2) realm.w.a(FontBeanEntity.class);
                FontBeanEntity entity = (FontBeanEntity) object;
                copied = entity;
                OsObjectSchemaInfo expectedInfo = K0_2.d;
                // fontCopy plays the same role as themeCopy: breaking out leaves copied holding
                // the input object, which is then cast and returned.
                fontCopy: {
                    if (copied instanceof io.realm.internal.B_2 && !a0_2.isFrozen(copied)) {
                        io.realm.internal.B_2 proxy = (io.realm.internal.B_2) copied;
                        if (proxy.a().e != null) {
                            e_2 sourceRealm = proxy.a().e;
                            if (sourceRealm.e != realm.e) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            if (sourceRealm.f.c.equals(realm.f.c)) {
                                break fontCopy;
                            }
                        }
                    }
                    // The d_2 read here is used only by the update lookup. The insert path reads
                    // e_2.u again just before it builds its proxy.
                    ThreadLocal objectContexts = e_2.u;
                    d_2 objectContext = (d_2) objectContexts.get();
                    // A cache hit reuses the proxy from an earlier copy of the same source in this
                    // call.
                    io.realm.internal.B_2 cachedProxy = (io.realm.internal.B_2) cache.get(copied);
                    if (cachedProxy != null) {
                        copied = (FontBeanEntity) cachedProxy;
                    } else {
                        j0_2 schema = realm.w;
                        K0_2 existing;
                        // The primary key lookup runs only when the caller asked for update.
                        // Without update, a FontBeanEntity that is not in cache always gets a new
                        // row.
                        if (update) {
                            Table table = schema.c(FontBeanEntity.class);
                            long pkColumn = columnInfo.e;
                            long pkValue = entity.realmGet$id();
                            long rowIndex = Table.nativeFindFirstInt(table.b, pkColumn, pkValue);
                            // The tests are written in the reverse order from the ThemeEntity
                            // branch, but the outcome is the same: a found row yields a cached
                            // proxy, and a miss turns update off and leaves existing null.
                            if (rowIndex != -1L) {
                                try {
                                    objectContext.b(realm, table.o(rowIndex), columnInfo, false, Collections.emptyList());
                                    existing = new K0_2();
                                    cache.put(copied, existing);
                                } finally {
                                    objectContext.a();
                                }
                            } else {
                                // The id is missing from the table, so the branch falls through to
                                // creating a row.
                                update = false;
                                existing = null;
                            }
                        } else {
                            existing = null;
                        }
                        // update is true here only when the row was found. All sixteen fields from
                        // id to position are then written to that row.
                        if (update) {
                            Table table = schema.c(FontBeanEntity.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.T(columnInfo.e, entity.realmGet$id());
                            builder.Z(columnInfo.f, entity.realmGet$characters());
                            builder.Y(columnInfo.g, entity.realmGet$name());
                            builder.Y(columnInfo.h, entity.realmGet$keyFont());
                            builder.Y(columnInfo.i, entity.realmGet$postfix());
                            builder.Y(columnInfo.j, entity.realmGet$prefix());
                            builder.T(columnInfo.k, entity.realmGet$spaceNumber());
                            builder.T(columnInfo.l, entity.realmGet$supported_ver());
                            builder.T(columnInfo.m, entity.realmGet$symbolAround());
                            builder.S(columnInfo.n, entity.realmGet$isCustom());
                            builder.S(columnInfo.o, entity.realmGet$keyboard());
                            builder.S(columnInfo.p, entity.realmGet$languageSupport());
                            builder.S(columnInfo.q, entity.realmGet$isFavorite());
                            builder.S(columnInfo.r, entity.realmGet$reverse());
                            builder.S(columnInfo.s, entity.realmGet$pro());
                            builder.T(columnInfo.t, entity.realmGet$position());
                            // The builder's result is discarded on the update path. copied becomes
                            // the proxy of the found row, the one already stored in cache.
                            builder.b0();
                            copied = existing;
                        } else {
                            io.realm.internal.B_2 cachedCopy = (io.realm.internal.B_2) cache.get(copied);
                            FontBeanEntity created;
                            if (cachedCopy != null) {
                                created = (FontBeanEntity) cachedCopy;
                            } else {
                                // Insert path for FontBeanEntity. The same sixteen fields as the
                                // update path, in the same order, go to a new builder whose a0()
                                // result is the row for the new proxy.
                                Table table = schema.c(FontBeanEntity.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.T(columnInfo.e, entity.realmGet$id());
                                builder.Z(columnInfo.f, entity.realmGet$characters());
                                builder.Y(columnInfo.g, entity.realmGet$name());
                                builder.Y(columnInfo.h, entity.realmGet$keyFont());
                                builder.Y(columnInfo.i, entity.realmGet$postfix());
                                builder.Y(columnInfo.j, entity.realmGet$prefix());
                                builder.T(columnInfo.k, entity.realmGet$spaceNumber());
                                builder.T(columnInfo.l, entity.realmGet$supported_ver());
                                builder.T(columnInfo.m, entity.realmGet$symbolAround());
                                builder.S(columnInfo.n, entity.realmGet$isCustom());
                                builder.S(columnInfo.o, entity.realmGet$keyboard());
                                builder.S(columnInfo.p, entity.realmGet$languageSupport());
                                builder.S(columnInfo.q, entity.realmGet$isFavorite());
                                builder.S(columnInfo.r, entity.realmGet$reverse());
                                builder.S(columnInfo.s, entity.realmGet$pro());
                                builder.T(columnInfo.t, entity.realmGet$position());
                                // The proxy is built over the new row while the context holds it,
                                // and the context is reset immediately afterwards.
                                UncheckedRow row = builder.a0();
                                d_2 context = (d_2) objectContexts.get();
                                context.b(realm, row, schema.a(FontBeanEntity.class), false, Collections.emptyList());
                                created = new K0_2();
                                context.a();
                                // The proxy is cached under the source object, so a repeated
                                // reference in this call returns it.
                                cache.put(copied, created);
                            }
                            copied = created;
                        }
                    }
                }
                // copied holds the input, the cached proxy, the updated row's proxy or the new
                // proxy.
                result = clazz.cast(copied);
            } else if (clazz.equals(SyncLog.class)) {
                H0_2 columnInfo = (H0_2) realm.w.a(SyncLog.class);
                SyncLog syncLog = (SyncLog) object;
                OsObjectSchemaInfo expectedInfo = I0_2.d;
                syncLogCopy: {
                    // This is the same same-realm shortcut used for ThemeEntity. Breaking out of
                    // syncLogCopy returns the input unchanged.
                    if (syncLog instanceof io.realm.internal.B_2 && !a0_2.isFrozen(syncLog)) {
                        io.realm.internal.B_2 proxy = (io.realm.internal.B_2) syncLog;
                        if (proxy.a().e != null) {
                            e_2 sourceRealm = proxy.a().e;
                            if (sourceRealm.e != realm.e) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            if (sourceRealm.f.c.equals(realm.f.c)) {
                                break syncLogCopy;
                            }
                        }
                    }
                    ThreadLocal objectContexts = e_2.u;
                    d_2 objectContext = (d_2) objectContexts.get();
                    // A SyncLog already copied in this call is reused from cache.
                    io.realm.internal.B_2 cachedProxy = (io.realm.internal.B_2) cache.get(syncLog);
                    if (cachedProxy != null) {
                        syncLog = (SyncLog) cachedProxy;
                    } else {
                        io.realm.internal.B_2 cachedCopy = (io.realm.internal.B_2) cache.get(syncLog);
                        if (cachedCopy != null) {
                            syncLog = (SyncLog) cachedCopy;
                        } else {
                            // date is the only column written. b() registers SyncLog with a column
                            // count of 1 to match.
                            j0_2 schema = realm.w;
                            Table table = schema.c(SyncLog.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.U(columnInfo.e, syncLog.realmGet$date());
                            UncheckedRow row = builder.a0();
                            d_2 context = (d_2) objectContexts.get();
                            context.b(realm, row, schema.a(SyncLog.class), false, Collections.emptyList());
                            SyncLog created = new I0_2();
                            context.a();
                            // The cache entry is keyed by the source SyncLog, so a duplicate
                            // reference in the same call reuses this proxy instead of making a
                            // second row with the same date.
                            cache.put(syncLog, created);
                            syncLog = created;
                        }
                    }
                }
                // Cast of the SyncLog result, whether it is the input, a cached proxy or a new
                // proxy.
                result = clazz.cast(syncLog);
            } else {
                // updatedCopy and newCopy are shared by the StickerEntity and ScheduledMessage
                // branches. Both branches test !update rather than update when choosing between
                // insert and overwrite.
                a0_2 updatedCopy;
                a0_2 newCopy;
                // StickerEntity returns from the method directly on the same-realm shortcut
                // instead of breaking out of a labeled block. Otherwise it follows the ThemeEntity
                // steps, with an int id and seven fields from e to k.
                if (clazz.equals(StickerEntity.class)) {
                    F0_2 columnInfo = (F0_2) realm.w.a(StickerEntity.class);
                    StickerEntity sticker = (StickerEntity) object;
                    copied = sticker;
                    OsObjectSchemaInfo expectedInfo = G0_2.j;
                    // The same-realm test applies only to proxies that are not frozen. Other
                    // objects go on to the cache and the builder.
                    if (copied instanceof io.realm.internal.B_2 && !a0_2.isFrozen(copied)) {
                        io.realm.internal.B_2 proxy = (io.realm.internal.B_2) copied;
                        if (proxy.a().e != null) {
                            e_2 sourceRealm = proxy.a().e;
                            if (sourceRealm.e != realm.e) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            if (sourceRealm.f.c.equals(realm.f.c)) {
                                // Early return: the proxy already in this realm is handed back
                                // after the cast, without touching cache.
                                result = clazz.cast(copied);
                                return (X_2) result;
                            }
                        }
                    }
                    // The per-thread context is fetched for the primary key lookup below.
                    ThreadLocal objectContexts = e_2.u;
                    d_2 objectContext = (d_2) objectContexts.get();
                    // A StickerEntity already copied in this call is returned from cache.
                    io.realm.internal.B_2 cachedProxy = (io.realm.internal.B_2) cache.get(copied);
                    if (cachedProxy != null) {
                        copied = (StickerEntity) cachedProxy;
                    } else {
                        j0_2 schema = realm.w;
                        // With update set, the sticker's id is looked up in the primary key column
                        // of the StickerEntity table.
                        if (update) {
                            Table table = schema.c(StickerEntity.class);
                            long pkColumn = columnInfo.e;
                            long pkValue = sticker.realmGet$id();
                            long rowIndex = Table.nativeFindFirstInt(table.b, pkColumn, pkValue);
                            if (rowIndex != -1L) {
                                // managedProxy is declared outside the try so that it can be
                                // assigned to updatedCopy after finally has reset the context.
                                G0_2 managedProxy;
                                try {
                                    objectContext.b(realm, table.o(rowIndex), columnInfo, false, Collections.emptyList());
                                    managedProxy = new G0_2();
                                    cache.put(copied, managedProxy);
                                } finally {
                                    objectContext.a();
                                }
                                // updatedCopy holds the proxy of the found row until the builder
                                // below has written the new values.
                                updatedCopy = managedProxy;
                            } else {
                                // No row has this id, so update is turned off and the insert path
                                // runs below.
                                update = false;
                                updatedCopy = null;
                            }
                        } else {
                            updatedCopy = null;
                        }
                        // This branch is reached with update false, either because the caller
                        // asked only to insert or because no row had this id.
                        if (!update) {
                            io.realm.internal.B_2 cachedCopy = (io.realm.internal.B_2) cache.get(copied);
                            if (cachedCopy != null) {
                                newCopy = (StickerEntity) cachedCopy;
                            } else {
                                // The seven sticker fields go to a new builder, and a0() gives the
                                // row for the new proxy.
                                Table table = schema.c(StickerEntity.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.T(columnInfo.e, sticker.realmGet$id());
                                builder.Y(columnInfo.f, sticker.realmGet$nameSticker());
                                builder.Y(columnInfo.g, sticker.realmGet$description());
                                builder.Y(columnInfo.h, sticker.realmGet$keySticker());
                                builder.Y(columnInfo.i, sticker.realmGet$photoTab());
                                builder.Y(columnInfo.j, sticker.realmGet$photoAvatar());
                                builder.T(columnInfo.k, sticker.realmGet$position());
                                // The new row is wrapped in a proxy between context.b(...) and
                                // context.a().
                                UncheckedRow row = builder.a0();
                                d_2 context = (d_2) objectContexts.get();
                                context.b(realm, row, schema.a(StickerEntity.class), false, Collections.emptyList());
                                newCopy = new G0_2();
                                context.a();
                                // The new proxy is stored under the source sticker for later
                                // references in this call.
                                cache.put(copied, newCopy);
                            }
                            copied = newCopy;
                        } else {
                            // Overwrite path. A row with this id exists, so the seven fields are
                            // written into it through a builder for the StickerEntity table.
                            Table table = schema.c(StickerEntity.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.T(columnInfo.e, sticker.realmGet$id());
                            builder.Y(columnInfo.f, sticker.realmGet$nameSticker());
                            builder.Y(columnInfo.g, sticker.realmGet$description());
                            builder.Y(columnInfo.h, sticker.realmGet$keySticker());
                            builder.Y(columnInfo.i, sticker.realmGet$photoTab());
                            builder.Y(columnInfo.j, sticker.realmGet$photoAvatar());
                            builder.T(columnInfo.k, sticker.realmGet$position());
                            // The builder's return value is unused here. The method's result is
                            // updatedCopy, the proxy built from the found row.
                            builder.b0();
                            copied = updatedCopy;
                        }
                    }
                    // Result for StickerEntity: the cached proxy, the updated row's proxy or the
                    // new proxy.
                    result = clazz.cast(copied);
                } else if (!clazz.equals(ScheduledMessage.class)) {
                    a0_2 proxyCopy;
                    // Recipient, PhoneNumber, MmsPart and Message are copied entirely by static
                    // methods on C0_2, A0_2, y0_2 and w0_2. Each receives the same realm, update
                    // flag, cache and flags as this method.
                    if (clazz.equals(Recipient.class)) {
                        // The helper also gets the column info for Recipient from realm.w, cast to
                        // B0_2, the type b() builds for Recipient. Its result is cast back to
                        // Recipient through clazz.
                        proxyCopy = C0_2.j(realm, (B0_2) realm.w.a(Recipient.class), (Recipient) object, update, cache, flags);
                        result = clazz.cast(proxyCopy);
                    } else if (clazz.equals(PhoneNumber.class)) {
                        // PhoneNumber column info is cast to z0_2, matching the object b() builds
                        // for PhoneNumber.
                        proxyCopy = A0_2.k(realm, (z0_2) realm.w.a(PhoneNumber.class), (PhoneNumber) object, update, cache, flags);
                        result = clazz.cast(proxyCopy);
                    } else if (clazz.equals(MmsPart.class)) {
                        // MmsPart copies go through y0_2.m with the x0_2 column info built in b().
                        // That column info also holds the messages backlink entry.
                        proxyCopy = y0_2.m(realm, (x0_2) realm.w.a(MmsPart.class), (MmsPart) object, update, cache, flags);
                        result = clazz.cast(proxyCopy);
                    } else if (clazz.equals(Message.class)) {
                        // w0_2.h0 is the same method the Conversation branch calls for a
                        // conversation's lastMessage, so a message written on its own and one
                        // reached through a conversation take the same path.
                        proxyCopy = w0_2.h0(realm, (v0_2) realm.w.a(Message.class), (Message) object, update, cache, flags);
                        result = clazz.cast(proxyCopy);
                    } else if (clazz.equals(EmojiEntity.class)) {
                        // EmojiEntity is copied inline. Its id fits an Integer, and seven fields,
                        // e through k, are written in the same steps as ThemeEntity.
                        t0_2 columnInfo = (t0_2) realm.w.a(EmojiEntity.class);
                        EmojiEntity emoji = (EmojiEntity) object;
                        OsObjectSchemaInfo expectedInfo = u0_2.j;
                        // Breaking out of emojiCopy returns the input object unchanged, once the
                        // same-realm test below succeeds.
                        emojiCopy: {
                            // Only a proxy that is not frozen can take the shortcut. Its realm
                            // must also share this realm's e value, or the copy is refused.
                            if (emoji instanceof io.realm.internal.B_2 && !a0_2.isFrozen(emoji)) {
                                io.realm.internal.B_2 proxy = (io.realm.internal.B_2) emoji;
                                if (proxy.a().e != null) {
                                    e_2 sourceRealm = proxy.a().e;
                                    if (sourceRealm.e != realm.e) {
                                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                                    }
                                    if (sourceRealm.f.c.equals(realm.f.c)) {
                                        break emojiCopy;
                                    }
                                }
                            }
                            ThreadLocal objectContexts = e_2.u;
                            d_2 objectContext = (d_2) objectContexts.get();
                            // A cached proxy means this EmojiEntity was already copied in the
                            // current call.
                            io.realm.internal.B_2 cachedProxy = (io.realm.internal.B_2) cache.get(emoji);
                            if (cachedProxy != null) {
                                emoji = (EmojiEntity) cachedProxy;
                            } else {
                                j0_2 schema = realm.w;
                                EmojiEntity managed;
                                // The primary key lookup for EmojiEntity runs only when update is
                                // requested.
                                if (update) {
                                    Table table = schema.c(EmojiEntity.class);
                                    long pkColumn = columnInfo.e;
                                    long pkValue = emoji.realmGet$id();
                                    long rowIndex = Table.nativeFindFirstInt(table.b, pkColumn, pkValue);
                                    // A missing id switches to the insert path below with managed
                                    // left null.
                                    if (rowIndex == -1L) {
                                        managed = null;
                                        update = false;
                                    } else {
                                        // The found row's proxy is built and cached, and a() is in
                                        // finally so the context is reset whatever happens.
                                        try {
                                            objectContext.b(realm, table.o(rowIndex), columnInfo, false, Collections.emptyList());
                                            managed = new u0_2();
                                            cache.put(emoji, managed);
                                        } finally {
                                            objectContext.a();
                                        }
                                    }
                                } else {
                                    managed = null;
                                }
                                // Overwrite path. All seven fields, id included, go to the builder
                                // for the found row.
                                if (update) {
                                    Table table = schema.c(EmojiEntity.class);
                                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                    builder.T(columnInfo.e, emoji.realmGet$id());
                                    builder.Y(columnInfo.f, emoji.realmGet$nameEmoji());
                                    builder.Y(columnInfo.g, emoji.realmGet$contentEmoji());
                                    builder.T(columnInfo.h, emoji.realmGet$numFavourite());
                                    builder.Y(columnInfo.i, emoji.realmGet$tag());
                                    builder.S(columnInfo.j, emoji.realmGet$isFavorite());
                                    builder.T(columnInfo.k, emoji.realmGet$position());
                                    builder.b0();
                                    // The proxy of the found row is the result, not the builder's
                                    // return value.
                                    emoji = managed;
                                } else {
                                    io.realm.internal.B_2 cachedCopy = (io.realm.internal.B_2) cache.get(emoji);
                                    EmojiEntity created;
                                    if (cachedCopy != null) {
                                        created = (EmojiEntity) cachedCopy;
                                    } else {
                                        // Insert path for EmojiEntity. The fields are handed to a
                                        // new builder in the same order as the overwrite path
                                        // above.
                                        Table table = schema.c(EmojiEntity.class);
                                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                        builder.T(columnInfo.e, emoji.realmGet$id());
                                        builder.Y(columnInfo.f, emoji.realmGet$nameEmoji());
                                        builder.Y(columnInfo.g, emoji.realmGet$contentEmoji());
                                        builder.T(columnInfo.h, emoji.realmGet$numFavourite());
                                        builder.Y(columnInfo.i, emoji.realmGet$tag());
                                        builder.S(columnInfo.j, emoji.realmGet$isFavorite());
                                        builder.T(columnInfo.k, emoji.realmGet$position());
                                        UncheckedRow row = builder.a0();
                                        d_2 context = (d_2) objectContexts.get();
                                        context.b(realm, row, schema.a(EmojiEntity.class), false, Collections.emptyList());
                                        created = new u0_2();
                                        context.a();
                                        // The new proxy is cached under the source so a repeated
                                        // reference resolves to it.
                                        cache.put(emoji, created);
                                    }
                                    emoji = created;
                                }
                            }
                        }
                        // Cast of the EmojiEntity result.
                        result = clazz.cast(emoji);
                    } else if (clazz.equals(Conversation.class)) {
                        r0_2 columnInfo = (r0_2) realm.w.a(Conversation.class);
                        Conversation conversation = (Conversation) object;
                        OsObjectSchemaInfo expectedInfo = s0_2.n;
                        conversationCopy: {
                            if (conversation instanceof io.realm.internal.B_2 && !a0_2.isFrozen(conversation)) {
                                io.realm.internal.B_2 proxy = (io.realm.internal.B_2) conversation;
                                if (proxy.a().e != null) {
                                    e_2 sourceRealm = proxy.a().e;
                                    if (sourceRealm.e != realm.e) {
                                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                                    }
                                    if (sourceRealm.f.c.equals(realm.f.c)) {
                                        break conversationCopy;
                                    }
                                }
                            }
                            ThreadLocal objectContexts = e_2.u;
                            d_2 objectContext = (d_2) objectContexts.get();
                            io.realm.internal.B_2 cachedProxy = (io.realm.internal.B_2) cache.get(conversation);
                            if (cachedProxy != null) {
                                conversation = (Conversation) cachedProxy;
                            } else {
                                j0_2 schema = realm.w;
                                // doUpdate carries the decision to overwrite, so update keeps the
                                // caller's value. The insert path below passes that original value
                                // on to the recipient and message copies.
                                boolean doUpdate;
                                Conversation managed;
                                // The primary key lookup for Conversation runs only when the
                                // caller asked for update.
                                if (update) {
                                    Table table = schema.c(Conversation.class);
                                    long pkColumn = columnInfo.e;
                                    long pkValue = conversation.realmGet$id();
                                    long rowIndex = Table.nativeFindFirstInt(table.b, pkColumn, pkValue);
                                    // A row with this id exists. Its proxy is built and stored in
                                    // cache before any link is copied.
                                    if (rowIndex != -1L) {
                                        try {
                                            objectContext.b(realm, table.o(rowIndex), columnInfo, false, Collections.emptyList());
                                            managed = new s0_2();
                                            cache.put(conversation, managed);
                                        } finally {
                                            objectContext.a();
                                        }
                                        // doUpdate takes the caller's flag, which is true on this
                                        // path.
                                        doUpdate = update;
                                    } else {
                                        // No conversation has this id, so the insert path runs.
                                        // update itself stays true.
                                        doUpdate = false;
                                        managed = null;
                                    }
                                } else {
                                    // Insert requested by the caller: doUpdate is false because
                                    // update is false.
                                    doUpdate = update;
                                    managed = null;
                                }
                                // On the overwrite path the links are resolved before the builder
                                // runs, and they are handed to it together with the plain fields.
                                if (doUpdate) {
                                    Table table = schema.c(Conversation.class);
                                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                    builder.U(columnInfo.e, conversation.realmGet$id());
                                    builder.S(columnInfo.f, conversation.realmGet$archived());
                                    builder.S(columnInfo.g, conversation.realmGet$blocked());
                                    builder.S(columnInfo.h, conversation.realmGet$pinned());
                                    // Each recipient is replaced by its managed counterpart in a
                                    // fresh V_2 list, kept in source order, and the finished list
                                    // goes to the builder in one call.
                                    V_2 recipients = conversation.realmGet$recipients();
                                    if (recipients != null) {
                                        V_2 recipientCopies = new V_2();
                                        for (int index = 0; index < recipients.size(); index++) {
                                            Recipient recipient = (Recipient) recipients.get(index);
                                            // A recipient already copied in this call, for
                                            // instance one shared with another conversation, is
                                            // reused so it is not written twice.
                                            Recipient cachedRecipient = (Recipient) cache.get(recipient);
                                            if (cachedRecipient != null) {
                                                recipientCopies.add(cachedRecipient);
                                            } else {
                                                // Uncached recipients are copied with update fixed
                                                // at true. This equals the flag of this branch,
                                                // because doUpdate is true only when update is.
                                                recipientCopies.add(C0_2.j(realm, (B0_2) schema.a(Recipient.class), recipient, true, cache, flags));
                                            }
                                        }
                                        builder.X(columnInfo.i, recipientCopies);
                                    } else {
                                        // A null recipients list is replaced by an empty V_2
                                        // before it reaches the builder.
                                        builder.X(columnInfo.i, new V_2());
                                    }
                                    Message lastMessage = conversation.realmGet$lastMessage();
                                    // A null lastMessage goes to builder.V with the column alone,
                                    // and a present one goes to builder.W with its managed
                                    // counterpart.
                                    if (lastMessage == null) {
                                        builder.V(columnInfo.j);
                                    } else {
                                        // A message already copied in this call is linked
                                        // directly. Otherwise w0_2.h0 copies it with update true,
                                        // the flag this path runs under.
                                        Message cachedLastMessage = (Message) cache.get(lastMessage);
                                        if (cachedLastMessage != null) {
                                            builder.W(columnInfo.j, cachedLastMessage);
                                        } else {
                                            builder.W(columnInfo.j, w0_2.h0(realm, (v0_2) schema.a(Message.class), lastMessage, true, cache, flags));
                                        }
                                    }
                                    // The plain fields after the links are written in column
                                    // order: draft, blockingClient, blockReason and name.
                                    builder.Y(columnInfo.k, conversation.realmGet$draft());
                                    builder.T(columnInfo.l, conversation.realmGet$blockingClient());
                                    builder.Y(columnInfo.m, conversation.realmGet$blockReason());
                                    builder.Y(columnInfo.n, conversation.realmGet$name());
                                    // The builder's result is not kept. The conversation becomes
                                    // the proxy found by id, which the code above stored in cache.
                                    builder.b0();
                                    conversation = managed;
                                } else {
                                    io.realm.internal.B_2 cachedCopy = (io.realm.internal.B_2) cache.get(conversation);
                                    if (cachedCopy != null) {
                                        conversation = (Conversation) cachedCopy;
                                    } else {
                                        // On insert, the builder receives only the eight plain
                                        // columns. recipients and lastMessage are attached through
                                        // the new proxy after the row exists.
                                        Table table = schema.c(Conversation.class);
                                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                        builder.U(columnInfo.e, conversation.realmGet$id());
                                        builder.S(columnInfo.f, conversation.realmGet$archived());
                                        builder.S(columnInfo.g, conversation.realmGet$blocked());
                                        builder.S(columnInfo.h, conversation.realmGet$pinned());
                                        builder.Y(columnInfo.k, conversation.realmGet$draft());
                                        builder.T(columnInfo.l, conversation.realmGet$blockingClient());
                                        builder.Y(columnInfo.m, conversation.realmGet$blockReason());
                                        builder.Y(columnInfo.n, conversation.realmGet$name());
                                        // a0() returns the new row, and the proxy is built over it
                                        // before any link is added.
                                        UncheckedRow row = builder.a0();
                                        d_2 context = (d_2) objectContexts.get();
                                        context.b(realm, row, schema.a(Conversation.class), false, Collections.emptyList());
                                        s0_2 createdProxy = new s0_2();
                                        context.a();
                                        // The new proxy is cached before the recipients and
                                        // lastMessage are copied. A nested copy that meets this
                                        // same conversation again in cache then gets this proxy
                                        // instead of making a second row.
                                        cache.put(conversation, createdProxy);
                                        // Links are filled in after the row exists
                                        V_2 recipients = conversation.realmGet$recipients();
                                        if (recipients != null) {
                                            // The proxy's managed list is emptied and then filled
                                            // in source order, so the stored order matches the
                                            // source list.
                                            V_2 recipientCopies = createdProxy.realmGet$recipients();
                                            recipientCopies.clear();
                                            for (int index = 0; index < recipients.size(); index++) {
                                                Recipient recipient = (Recipient) recipients.get(index);
                                                Recipient cachedRecipient = (Recipient) cache.get(recipient);
                                                if (cachedRecipient != null) {
                                                    recipientCopies.add(cachedRecipient);
                                                } else {
                                                    // Uncached recipients are copied with update, the
                                                    // caller's original flag. This can still be true
                                                    // here when update was requested but the
                                                    // conversation id was not found.
                                                    recipientCopies.add(C0_2.j(realm, (B0_2) schema.a(Recipient.class), recipient, update, cache, flags));
                                                }
                                            }
                                        }
                                        Message lastMessage = conversation.realmGet$lastMessage();
                                        Message cachedLastMessage;
                                        // A null lastMessage stays null and is passed as null to
                                        // realmSet$lastMessage.
                                        if (lastMessage == null) {
                                            cachedLastMessage = null;
                                        } else {
                                            cachedLastMessage = (Message) cache.get(lastMessage);
                                            if (cachedLastMessage == null) {
                                                // A message not in cache is copied through w0_2.h0
                                                // with the caller's update flag, as for the
                                                // recipients above.
                                                cachedLastMessage = w0_2.h0(realm, (v0_2) schema.a(Message.class), lastMessage, update, cache, flags);
                                            }
                                        }
                                        // The link is set through the proxy, after the recipients
                                        // loop, to the managed message or to null.
                                        createdProxy.realmSet$lastMessage(cachedLastMessage);
                                        conversation = createdProxy;
                                    }
                                }
                            }
                        }
                        // Cast of the Conversation result.
                        result = clazz.cast(conversation);
                    } else {
                        // ContactGroup, Contact and BlockedNumber are copied by static helpers
                        // with the column info built for them in b().
                        if (clazz.equals(ContactGroup.class)) {
                            // n0_2 is the column info type that b() builds for ContactGroup, and
                            // it includes the contacts list column.
                            proxyCopy = o0_2.g(realm, (n0_2) realm.w.a(ContactGroup.class), (ContactGroup) object, update, cache, flags);
                        } else if (clazz.equals(Contact.class)) {
                            // Contact uses the p0_2 column info built in b(), whose first field,
                            // e, holds lookupKey.
                            proxyCopy = q0_2.n(realm, (p0_2) realm.w.a(Contact.class), (Contact) object, update, cache, flags);
                        } else {
                            // A class that matches none of the fourteen models throws here instead
                            // of returning null.
                            if (!clazz.equals(BlockedNumber.class)) {
                                throw io.realm.internal.C_2.f(clazz);
                            }
                            proxyCopy = m0_2.e(realm, (l0_2) realm.w.a(BlockedNumber.class), (BlockedNumber) object, update, cache, flags);
                        }
                        // One cast serves the three helper results of this branch.
                        result = clazz.cast(proxyCopy);
                    }
                } else {
                    // ScheduledMessage mirrors StickerEntity: it returns early for an object
                    // already in this realm, looks up the primary key when update is set, and
                    // passes the recipients and attachments string lists to the builder as whole
                    // lists.
                    D0_2 columnInfo = (D0_2) realm.w.a(ScheduledMessage.class);
                    ScheduledMessage scheduled = (ScheduledMessage) object;
                    copied = scheduled;
                    OsObjectSchemaInfo expectedInfo = E0_2.l;
                    // The same-realm shortcut for ScheduledMessage applies to proxies that are not
                    // frozen.
                    if (copied instanceof io.realm.internal.B_2 && !a0_2.isFrozen(copied)) {
                        io.realm.internal.B_2 proxy = (io.realm.internal.B_2) copied;
                        if (proxy.a().e != null) {
                            e_2 sourceRealm = proxy.a().e;
                            if (sourceRealm.e != realm.e) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            if (sourceRealm.f.c.equals(realm.f.c)) {
                                // Early return with the input cast to ScheduledMessage. Neither
                                // cache nor the table is touched.
                                result = clazz.cast(copied);
                                return (X_2) result;
                            }
                        }
                    }
                    ThreadLocal objectContexts = e_2.u;
                    d_2 objectContext = (d_2) objectContexts.get();
                    // A ScheduledMessage already copied in this call is returned from cache.
                    io.realm.internal.B_2 cachedProxy = (io.realm.internal.B_2) cache.get(copied);
                    if (cachedProxy != null) {
                        copied = (ScheduledMessage) cachedProxy;
                    } else {
                        j0_2 schema = realm.w;
                        // The id is read as a long and looked up in the primary key column when
                        // update is requested.
                        if (update) {
                            Table table = schema.c(ScheduledMessage.class);
                            long pkColumn = columnInfo.e;
                            long pkValue = scheduled.realmGet$id();
                            long rowIndex = Table.nativeFindFirstInt(table.b, pkColumn, pkValue);
                            // Found: the row's proxy is built, cached and kept in updatedCopy for
                            // the builder below.
                            if (rowIndex != -1L) {
                                E0_2 managedProxy;
                                try {
                                    objectContext.b(realm, table.o(rowIndex), columnInfo, false, Collections.emptyList());
                                    managedProxy = new E0_2();
                                    cache.put(copied, managedProxy);
                                } finally {
                                    objectContext.a();
                                }
                                updatedCopy = managedProxy;
                            } else {
                                // No row holds this id, so update is switched off and a new row
                                // will be created.
                                update = false;
                                updatedCopy = null;
                            }
                        } else {
                            updatedCopy = null;
                        }
                        // Insert path, reached when update was never requested or the id was not
                        // found.
                        if (!update) {
                            io.realm.internal.B_2 cachedCopy = (io.realm.internal.B_2) cache.get(copied);
                            if (cachedCopy != null) {
                                newCopy = (ScheduledMessage) cachedCopy;
                            } else {
                                // The seven fields, including the two string lists, are handed to
                                // a new builder in column order.
                                Table table = schema.c(ScheduledMessage.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.U(columnInfo.e, scheduled.realmGet$id());
                                builder.U(columnInfo.f, scheduled.realmGet$date());
                                builder.T(columnInfo.g, scheduled.realmGet$subId());
                                builder.Z(columnInfo.h, scheduled.realmGet$recipients());
                                builder.S(columnInfo.i, scheduled.realmGet$sendAsGroup());
                                builder.Y(columnInfo.j, scheduled.realmGet$body());
                                builder.Z(columnInfo.k, scheduled.realmGet$attachments());
                                // a0() gives the new row, and the proxy is built over it between
                                // context.b(...) and context.a().
                                UncheckedRow row = builder.a0();
                                d_2 context = (d_2) objectContexts.get();
                                context.b(realm, row, schema.a(ScheduledMessage.class), false, Collections.emptyList());
                                newCopy = new E0_2();
                                context.a();
                                cache.put(copied, newCopy);
                            }
                            copied = newCopy;
                        } else {
                            // Overwrite path. The row found by id receives all seven fields
                            // through a builder.
                            Table table = schema.c(ScheduledMessage.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.U(columnInfo.e, scheduled.realmGet$id());
                            builder.U(columnInfo.f, scheduled.realmGet$date());
                            builder.T(columnInfo.g, scheduled.realmGet$subId());
                            builder.Z(columnInfo.h, scheduled.realmGet$recipients());
                            builder.S(columnInfo.i, scheduled.realmGet$sendAsGroup());
                            builder.Y(columnInfo.j, scheduled.realmGet$body());
                            builder.Z(columnInfo.k, scheduled.realmGet$attachments());
                            // The builder's result is discarded, and updatedCopy from the lookup
                            // is returned.
                            builder.b0();
                            copied = updatedCopy;
                        }
                    }
                    // Cast of the ScheduledMessage result.
                    result = clazz.cast(copied);
                }
            }
        }
        // Every branch that does not return early leaves its cast value in result. The cast to X_2
        // is unchecked.
        return (X_2) result;
    }

    /**
     * Builds the column info object for clazz. It looks up the class's schema in schemaInfo by the
     * name that j() returns, then registers each field by name into the object's fields in
     * declaration order, starting at e. The first constructor argument equals the number of fields
     * registered, for example 27 for ThemeEntity: e through z gives 22 and A through E gives 5.
     * The types built here are the ones that a() and the batch methods cast realm.w.a(...) to.
     */
    @Override
    public final io.realm.internal.c_2 b(Class clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected before any comparison. A non-null unknown class goes through
        // every check and reaches the C_2.f exception at the end.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(ThemeEntity.class)) {
            OsObjectSchemaInfo expectedInfo = M0_2.c;
            // The count of 27 equals the number of a(...) calls below, one for each ThemeEntity
            // field from id to bubbleColor.
            L0_2 columnInfo = new L0_2(27, true);
            // The schema is looked up by the same string that j() returns for ThemeEntity, so the
            // two must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ThemeEntity");
            // Each a(...) call gets the field name twice plus the class's schema. Its return value
            // is stored in the field that a(), m() and o() later pass as the column argument for
            // that field.
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("idOnline", "idOnline", objectSchemaInfo);
            columnInfo.g = columnInfo.a("nameTheme", "nameTheme", objectSchemaInfo);
            columnInfo.h = columnInfo.a("isNight", "isNight", objectSchemaInfo);
            columnInfo.i = columnInfo.a("keyTheme", "keyTheme", objectSchemaInfo);
            columnInfo.j = columnInfo.a("fontLabel", "fontLabel", objectSchemaInfo);
            columnInfo.k = columnInfo.a("imageThumb", "imageThumb", objectSchemaInfo);
            columnInfo.l = columnInfo.a("avatar", "avatar", objectSchemaInfo);
            columnInfo.m = columnInfo.a("typeBackground", "typeBackground", objectSchemaInfo);
            columnInfo.n = columnInfo.a("background", "background", objectSchemaInfo);
            columnInfo.o = columnInfo.a("styleBubbleChat", "styleBubbleChat", objectSchemaInfo);
            columnInfo.p = columnInfo.a("bubbleChatSentThumbNine", "bubbleChatSentThumbNine", objectSchemaInfo);
            columnInfo.q = columnInfo.a("bubbleChatReceivedThumbNine", "bubbleChatReceivedThumbNine", objectSchemaInfo);
            columnInfo.r = columnInfo.a("bubbleColorSent", "bubbleColorSent", objectSchemaInfo);
            columnInfo.s = columnInfo.a("bubbleColorReceived", "bubbleColorReceived", objectSchemaInfo);
            columnInfo.t = columnInfo.a("tag", "tag", objectSchemaInfo);
            columnInfo.u = columnInfo.a("colorTextSent", "colorTextSent", objectSchemaInfo);
            columnInfo.v = columnInfo.a("colorTextReceived", "colorTextReceived", objectSchemaInfo);
            columnInfo.w = columnInfo.a("colorSecondaryCompose", "colorSecondaryCompose", objectSchemaInfo);
            columnInfo.x = columnInfo.a("colorPrimaryCompose", "colorPrimaryCompose", objectSchemaInfo);
            columnInfo.y = columnInfo.a("colorTertiaryCompose", "colorTertiaryCompose", objectSchemaInfo);
            columnInfo.z = columnInfo.a("colorBackgroundTop", "colorBackgroundTop", objectSchemaInfo);
            columnInfo.A = columnInfo.a("colorBackgroundBottom", "colorBackgroundBottom", objectSchemaInfo);
            columnInfo.B = columnInfo.a("colorIconTop", "colorIconTop", objectSchemaInfo);
            columnInfo.C = columnInfo.a("colorIconBottom", "colorIconBottom", objectSchemaInfo);
            columnInfo.D = columnInfo.a("colorTheme", "colorTheme", objectSchemaInfo);
            columnInfo.E = columnInfo.a("bubbleColor", "bubbleColor", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(FontBeanEntity.class)) {
            OsObjectSchemaInfo expectedInfo = K0_2.d;
            // Sixteen fields, stored in e through t, with characters in f as the one list column.
            J0_2 columnInfo = new J0_2(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FontBeanEntity");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("characters", "characters", objectSchemaInfo);
            columnInfo.g = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.h = columnInfo.a("keyFont", "keyFont", objectSchemaInfo);
            columnInfo.i = columnInfo.a("postfix", "postfix", objectSchemaInfo);
            columnInfo.j = columnInfo.a("prefix", "prefix", objectSchemaInfo);
            columnInfo.k = columnInfo.a("spaceNumber", "spaceNumber", objectSchemaInfo);
            columnInfo.l = columnInfo.a("supported_ver", "supported_ver", objectSchemaInfo);
            columnInfo.m = columnInfo.a("symbolAround", "symbolAround", objectSchemaInfo);
            columnInfo.n = columnInfo.a("isCustom", "isCustom", objectSchemaInfo);
            columnInfo.o = columnInfo.a("keyboard", "keyboard", objectSchemaInfo);
            columnInfo.p = columnInfo.a("languageSupport", "languageSupport", objectSchemaInfo);
            columnInfo.q = columnInfo.a("isFavorite", "isFavorite", objectSchemaInfo);
            columnInfo.r = columnInfo.a("reverse", "reverse", objectSchemaInfo);
            columnInfo.s = columnInfo.a("pro", "pro", objectSchemaInfo);
            columnInfo.t = columnInfo.a("position", "position", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(SyncLog.class)) {
            OsObjectSchemaInfo expectedInfo = I0_2.d;
            // SyncLog has a single field, date, so the count is 1 and no separate schema variable
            // is kept.
            H0_2 columnInfo = new H0_2(1, true);
            columnInfo.e = columnInfo.a("date", "date", schemaInfo.a("SyncLog"));
            return columnInfo;
        }
        if (clazz.equals(StickerEntity.class)) {
            OsObjectSchemaInfo expectedInfo = G0_2.j;
            // Seven fields, e through k, with id in e as the primary key column that the copy and
            // batch paths search.
            F0_2 columnInfo = new F0_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StickerEntity");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("nameSticker", "nameSticker", objectSchemaInfo);
            columnInfo.g = columnInfo.a("description", "description", objectSchemaInfo);
            columnInfo.h = columnInfo.a("keySticker", "keySticker", objectSchemaInfo);
            columnInfo.i = columnInfo.a("photoTab", "photoTab", objectSchemaInfo);
            columnInfo.j = columnInfo.a("photoAvatar", "photoAvatar", objectSchemaInfo);
            columnInfo.k = columnInfo.a("position", "position", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ScheduledMessage.class)) {
            OsObjectSchemaInfo expectedInfo = E0_2.l;
            // Seven fields. recipients in h and attachments in k are the string lists that m() and
            // o() write element by element.
            D0_2 columnInfo = new D0_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ScheduledMessage");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("date", "date", objectSchemaInfo);
            columnInfo.g = columnInfo.a("subId", "subId", objectSchemaInfo);
            columnInfo.h = columnInfo.a("recipients", "recipients", objectSchemaInfo);
            columnInfo.i = columnInfo.a("sendAsGroup", "sendAsGroup", objectSchemaInfo);
            columnInfo.j = columnInfo.a("body", "body", objectSchemaInfo);
            columnInfo.k = columnInfo.a("attachments", "attachments", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Recipient.class)) {
            OsObjectSchemaInfo expectedInfo = C0_2.g;
            // Four fields. contact in g is the link that m() and o() set from a Contact row key.
            B0_2 columnInfo = new B0_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Recipient");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("address", "address", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contact", "contact", objectSchemaInfo);
            columnInfo.h = columnInfo.a("lastUpdate", "lastUpdate", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(PhoneNumber.class)) {
            OsObjectSchemaInfo expectedInfo = A0_2.h;
            // Five fields, e through i, with id first.
            z0_2 columnInfo = new z0_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PhoneNumber");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("accountType", "accountType", objectSchemaInfo);
            columnInfo.g = columnInfo.a("address", "address", objectSchemaInfo);
            columnInfo.h = columnInfo.a("type", "type", objectSchemaInfo);
            columnInfo.i = columnInfo.a("isDefault", "isDefault", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(MmsPart.class)) {
            OsObjectSchemaInfo expectedInfo = y0_2.j;
            // Six stored fields, e through j. The count does not include the messages entry added
            // separately below.
            x0_2 columnInfo = new x0_2(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MmsPart");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("messageId", "messageId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("type", "type", objectSchemaInfo);
            columnInfo.h = columnInfo.a("seq", "seq", objectSchemaInfo);
            columnInfo.i = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.j = columnInfo.a("text", "text", objectSchemaInfo);
            // Backlink from Message.parts
            long partsColumnKey = schemaInfo.a("Message").b("parts").b();
            // The entry is stored in the map field a under the name messages, with type
            // RealmFieldType.LINKING_OBJECTS and the source class name Message, instead of being
            // one of the fields e to j.
            columnInfo.a.put("messages", new io.realm.internal.b_2(partsColumnKey, RealmFieldType.LINKING_OBJECTS, "Message"));
            return columnInfo;
        }
        if (clazz.equals(Message.class)) {
            OsObjectSchemaInfo expectedInfo = w0_2.C;
            // The count of 25 comes from e through z (22) plus A through C (3), with the parts
            // list last in C.
            v0_2 columnInfo = new v0_2(25, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Message");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("threadId", "threadId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contentId", "contentId", objectSchemaInfo);
            columnInfo.h = columnInfo.a("address", "address", objectSchemaInfo);
            columnInfo.i = columnInfo.a("boxId", "boxId", objectSchemaInfo);
            columnInfo.j = columnInfo.a("type", "type", objectSchemaInfo);
            columnInfo.k = columnInfo.a("date", "date", objectSchemaInfo);
            columnInfo.l = columnInfo.a("dateSent", "dateSent", objectSchemaInfo);
            columnInfo.m = columnInfo.a("seen", "seen", objectSchemaInfo);
            columnInfo.n = columnInfo.a("read", "read", objectSchemaInfo);
            columnInfo.o = columnInfo.a("locked", "locked", objectSchemaInfo);
            columnInfo.p = columnInfo.a("subId", "subId", objectSchemaInfo);
            columnInfo.q = columnInfo.a("body", "body", objectSchemaInfo);
            columnInfo.r = columnInfo.a("errorCode", "errorCode", objectSchemaInfo);
            columnInfo.s = columnInfo.a("deliveryStatus", "deliveryStatus", objectSchemaInfo);
            columnInfo.t = columnInfo.a("attachmentTypeString", "attachmentTypeString", objectSchemaInfo);
            columnInfo.u = columnInfo.a("mmsDeliveryStatusString", "mmsDeliveryStatusString", objectSchemaInfo);
            columnInfo.v = columnInfo.a("readReportString", "readReportString", objectSchemaInfo);
            columnInfo.w = columnInfo.a("errorType", "errorType", objectSchemaInfo);
            columnInfo.x = columnInfo.a("messageSize", "messageSize", objectSchemaInfo);
            columnInfo.y = columnInfo.a("messageType", "messageType", objectSchemaInfo);
            columnInfo.z = columnInfo.a("mmsStatus", "mmsStatus", objectSchemaInfo);
            columnInfo.A = columnInfo.a("subject", "subject", objectSchemaInfo);
            columnInfo.B = columnInfo.a("textContentType", "textContentType", objectSchemaInfo);
            columnInfo.C = columnInfo.a("parts", "parts", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(EmojiEntity.class)) {
            OsObjectSchemaInfo expectedInfo = u0_2.j;
            // Seven EmojiEntity fields, e through k.
            t0_2 columnInfo = new t0_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmojiEntity");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("nameEmoji", "nameEmoji", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contentEmoji", "contentEmoji", objectSchemaInfo);
            columnInfo.h = columnInfo.a("numFavourite", "numFavourite", objectSchemaInfo);
            columnInfo.i = columnInfo.a("tag", "tag", objectSchemaInfo);
            columnInfo.j = columnInfo.a("isFavorite", "isFavorite", objectSchemaInfo);
            columnInfo.k = columnInfo.a("position", "position", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Conversation.class)) {
            OsObjectSchemaInfo expectedInfo = s0_2.n;
            // Ten fields, e through n. recipients in i and lastMessage in j are the two link
            // columns that a() resolves separately from the plain fields.
            r0_2 columnInfo = new r0_2(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Conversation");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("archived", "archived", objectSchemaInfo);
            columnInfo.g = columnInfo.a("blocked", "blocked", objectSchemaInfo);
            columnInfo.h = columnInfo.a("pinned", "pinned", objectSchemaInfo);
            columnInfo.i = columnInfo.a("recipients", "recipients", objectSchemaInfo);
            columnInfo.j = columnInfo.a("lastMessage", "lastMessage", objectSchemaInfo);
            columnInfo.k = columnInfo.a("draft", "draft", objectSchemaInfo);
            columnInfo.l = columnInfo.a("blockingClient", "blockingClient", objectSchemaInfo);
            columnInfo.m = columnInfo.a("blockReason", "blockReason", objectSchemaInfo);
            columnInfo.n = columnInfo.a("name", "name", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ContactGroup.class)) {
            OsObjectSchemaInfo expectedInfo = o0_2.g;
            // Three fields. contacts in g is the list that m() fills with Contact row keys.
            n0_2 columnInfo = new n0_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ContactGroup");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contacts", "contacts", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Contact.class)) {
            OsObjectSchemaInfo expectedInfo = q0_2.j;
            // Six fields. lookupKey takes e, the slot that holds id in the other models.
            p0_2 columnInfo = new p0_2(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Contact");
            columnInfo.e = columnInfo.a("lookupKey", "lookupKey", objectSchemaInfo);
            columnInfo.f = columnInfo.a("numbers", "numbers", objectSchemaInfo);
            columnInfo.g = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.h = columnInfo.a("photoUri", "photoUri", objectSchemaInfo);
            columnInfo.i = columnInfo.a("starred", "starred", objectSchemaInfo);
            columnInfo.j = columnInfo.a("lastUpdate", "lastUpdate", objectSchemaInfo);
            return columnInfo;
        }
        // BlockedNumber is reached only after the thirteen checks above have failed. Any other
        // class throws here.
        if (!clazz.equals(BlockedNumber.class)) {
            throw io.realm.internal.C_2.f(clazz);
        }
        OsObjectSchemaInfo expectedInfo = m0_2.e;
        // Two fields, id and address.
        l0_2 columnInfo = new l0_2(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BlockedNumber");
        columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.a("address", "address", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Makes an unmanaged copy of realmObject by filling a new model instance from the proxy's
     * getters. realmObject must be a proxy: getSuperclass() is taken without the instanceof test
     * used elsewhere, and each branch casts the source to io.realm.internal.B_2. cache maps each
     * source to an io.realm.internal.A_2 that holds a depth in a and the copy in b. Entries made
     * here start at depth 0. Example: a source already cached with a = 1 is refilled into the same
     * instance and its a becomes 0, while one cached with a = 0 is returned untouched.
     */
    @Override
    public final X_2 c(X_2 realmObject, HashMap cache) {
        // The model class is always taken from the superclass, so only proxy instances match the
        // fourteen comparisons below.
        Class superclass = realmObject.getClass().getSuperclass();
        boolean isTheme = superclass.equals(ThemeEntity.class);
        // index is shared by the Conversation and ContactGroup loops. Only one of them runs per
        // call, so one counter starting at 0 is enough.
        int index = 0;
        a0_2 detached;
        Object result;
        // Breaking out of detachedReady skips all field copying and goes straight to the final
        // cast of detached. This is the path for a cached copy with depth 0 or less.
        detachedReady: {
            // Breaking out of fieldsCopied ends a branch whose fields are all set. Like
            // detachedReady, it leads to the final cast of detached.
            fieldsCopied: {
                if (isTheme) {
                    ThemeEntity source = (ThemeEntity) realmObject;
                    OsObjectSchemaInfo expectedInfo = M0_2.c;
                    io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                    ThemeEntity copy;
                    // First visit to this source: a new ThemeEntity is created and cached at depth
                    // 0 before any field is read, so a later reference to the same source in this
                    // call returns it.
                    if (cacheData == null) {
                        copy = new ThemeEntity();
                        detached = copy;
                        cache.put(source, new io.realm.internal.A_2(0, detached));
                    } else {
                        int cachedDepth = cacheData.a;
                        X_2 cachedObject = cacheData.b;
                        // A cached depth of 0 or less returns the cached copy without reading the
                        // proxy again. For example, the 0 stored by a first visit makes a second
                        // visit in the same call return that same instance.
                        if (cachedDepth <= 0) {
                            detached = (ThemeEntity) cachedObject;
                            break detachedReady;
                        }
                        // A positive cached depth keeps the same instance but refills it. The
                        // depth is lowered to 0 first, so the entry counts as filled if it is met
                        // again during the refill.
                        copy = (ThemeEntity) cachedObject;
                        cacheData.a = 0;
                        detached = copy;
                    }
                    F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                    // Fields are copied one to one from the proxy's getters into the plain
                    // object's setters, id first. Each line must stay matched to the column list
                    // in b().
                    copy.realmSet$id(source.realmGet$id());
                    copy.realmSet$idOnline(source.realmGet$idOnline());
                    copy.realmSet$nameTheme(source.realmGet$nameTheme());
                    copy.realmSet$isNight(source.realmGet$isNight());
                    copy.realmSet$keyTheme(source.realmGet$keyTheme());
                    copy.realmSet$fontLabel(source.realmGet$fontLabel());
                    copy.realmSet$imageThumb(source.realmGet$imageThumb());
                    copy.realmSet$avatar(source.realmGet$avatar());
                    copy.realmSet$typeBackground(source.realmGet$typeBackground());
                    copy.realmSet$background(source.realmGet$background());
                    copy.realmSet$styleBubbleChat(source.realmGet$styleBubbleChat());
                    copy.realmSet$bubbleChatSentThumbNine(source.realmGet$bubbleChatSentThumbNine());
                    copy.realmSet$bubbleChatReceivedThumbNine(source.realmGet$bubbleChatReceivedThumbNine());
                    copy.realmSet$bubbleColorSent(source.realmGet$bubbleColorSent());
                    copy.realmSet$bubbleColorReceived(source.realmGet$bubbleColorReceived());
                    copy.realmSet$tag(source.realmGet$tag());
                    copy.realmSet$colorTextSent(source.realmGet$colorTextSent());
                    copy.realmSet$colorTextReceived(source.realmGet$colorTextReceived());
                    copy.realmSet$colorSecondaryCompose(source.realmGet$colorSecondaryCompose());
                    copy.realmSet$colorPrimaryCompose(source.realmGet$colorPrimaryCompose());
                    copy.realmSet$colorTertiaryCompose(source.realmGet$colorTertiaryCompose());
                    copy.realmSet$colorBackgroundTop(source.realmGet$colorBackgroundTop());
                    copy.realmSet$colorBackgroundBottom(source.realmGet$colorBackgroundBottom());
                    copy.realmSet$colorIconTop(source.realmGet$colorIconTop());
                    copy.realmSet$colorIconBottom(source.realmGet$colorIconBottom());
                    copy.realmSet$colorTheme(source.realmGet$colorTheme());
                    copy.realmSet$bubbleColor(source.realmGet$bubbleColor());
                } else if (superclass.equals(FontBeanEntity.class)) {
                    // FontBeanEntity uses the same cache handling as ThemeEntity, and it also
                    // copies one list field, characters.
                    FontBeanEntity source = (FontBeanEntity) realmObject;
                    OsObjectSchemaInfo expectedInfo = K0_2.d;
                    io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                    FontBeanEntity copy;
                    if (cacheData == null) {
                        copy = new FontBeanEntity();
                        detached = copy;
                        cache.put(source, new io.realm.internal.A_2(0, detached));
                    } else {
                        int cachedDepth = cacheData.a;
                        X_2 cachedObject = cacheData.b;
                        if (cachedDepth <= 0) {
                            detached = (FontBeanEntity) cachedObject;
                            break detachedReady;
                        }
                        copy = (FontBeanEntity) cachedObject;
                        cacheData.a = 0;
                        detached = copy;
                    }
                    F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                    copy.realmSet$id(source.realmGet$id());
                    // characters gets a new V_2 filled by addAll, so the copy holds its own list
                    // object rather than the managed one.
                    copy.realmSet$characters(new V_2());
                    copy.realmGet$characters().addAll(source.realmGet$characters());
                    copy.realmSet$name(source.realmGet$name());
                    copy.realmSet$keyFont(source.realmGet$keyFont());
                    copy.realmSet$postfix(source.realmGet$postfix());
                    copy.realmSet$prefix(source.realmGet$prefix());
                    copy.realmSet$spaceNumber(source.realmGet$spaceNumber());
                    copy.realmSet$supported_ver(source.realmGet$supported_ver());
                    copy.realmSet$symbolAround(source.realmGet$symbolAround());
                    copy.realmSet$isCustom(source.realmGet$isCustom());
                    copy.realmSet$keyboard(source.realmGet$keyboard());
                    copy.realmSet$languageSupport(source.realmGet$languageSupport());
                    copy.realmSet$isFavorite(source.realmGet$isFavorite());
                    copy.realmSet$reverse(source.realmGet$reverse());
                    copy.realmSet$pro(source.realmGet$pro());
                    copy.realmSet$position(source.realmGet$position());
                } else if (superclass.equals(SyncLog.class)) {
                    // SyncLog copies only date, after the same cache check as the other inline
                    // branches.
                    SyncLog source = (SyncLog) realmObject;
                    OsObjectSchemaInfo expectedInfo = I0_2.d;
                    io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                    SyncLog copy;
                    if (cacheData == null) {
                        copy = new SyncLog();
                        detached = copy;
                        cache.put(source, new io.realm.internal.A_2(0, detached));
                    } else {
                        int cachedDepth = cacheData.a;
                        X_2 cachedObject = cacheData.b;
                        if (cachedDepth <= 0) {
                            detached = (SyncLog) cachedObject;
                            break detachedReady;
                        }
                        copy = (SyncLog) cachedObject;
                        cacheData.a = 0;
                        detached = copy;
                    }
                    F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                    copy.realmSet$date(source.realmGet$date());
                } else if (superclass.equals(StickerEntity.class)) {
                    // StickerEntity copies seven fields after the usual cache check.
                    StickerEntity source = (StickerEntity) realmObject;
                    OsObjectSchemaInfo expectedInfo = G0_2.j;
                    io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                    StickerEntity copy;
                    if (cacheData == null) {
                        copy = new StickerEntity();
                        detached = copy;
                        cache.put(source, new io.realm.internal.A_2(0, detached));
                    } else {
                        int cachedDepth = cacheData.a;
                        X_2 cachedObject = cacheData.b;
                        if (cachedDepth <= 0) {
                            detached = (StickerEntity) cachedObject;
                            break detachedReady;
                        }
                        copy = (StickerEntity) cachedObject;
                        cacheData.a = 0;
                        detached = copy;
                    }
                    F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                    copy.realmSet$id(source.realmGet$id());
                    copy.realmSet$nameSticker(source.realmGet$nameSticker());
                    copy.realmSet$description(source.realmGet$description());
                    copy.realmSet$keySticker(source.realmGet$keySticker());
                    copy.realmSet$photoTab(source.realmGet$photoTab());
                    copy.realmSet$photoAvatar(source.realmGet$photoAvatar());
                    copy.realmSet$position(source.realmGet$position());
                } else {
                    // The test is negated: every class except ScheduledMessage enters this branch,
                    // and ScheduledMessage is copied in the code after it.
                    if (!superclass.equals(ScheduledMessage.class)) {
                        a0_2 delegatedCopy;
                        // Recipient, PhoneNumber, MmsPart and, below, Message are detached by
                        // static helpers, called with depth 0 and the same cache. Their results
                        // return through the shared cast after the block, not through detached.
                        if (superclass.equals(Recipient.class)) {
                            // C0_2.k is also the helper that detaches each recipient of a
                            // Conversation, where it is called at depth 1.
                            delegatedCopy = C0_2.k((Recipient) realmObject, 0, cache);
                        } else if (superclass.equals(PhoneNumber.class)) {
                            delegatedCopy = A0_2.l((PhoneNumber) realmObject, 0, cache);
                        } else if (superclass.equals(MmsPart.class)) {
                            delegatedCopy = y0_2.n((MmsPart) realmObject, 0, cache);
                        } else {
                            // Another negated test: Message skips this block and reaches the
                            // w0_2.i0 call after it.
                            if (!superclass.equals(Message.class)) {
                                // EmojiEntity is copied inline, with its seven fields set from the
                                // proxy.
                                if (superclass.equals(EmojiEntity.class)) {
                                    EmojiEntity source = (EmojiEntity) realmObject;
                                    OsObjectSchemaInfo expectedInfo = u0_2.j;
                                    io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                                    EmojiEntity copy;
                                    if (cacheData == null) {
                                        copy = new EmojiEntity();
                                        detached = copy;
                                        cache.put(source, new io.realm.internal.A_2(0, detached));
                                    } else {
                                        int cachedDepth = cacheData.a;
                                        X_2 cachedObject = cacheData.b;
                                        if (cachedDepth <= 0) {
                                            detached = (EmojiEntity) cachedObject;
                                            break detachedReady;
                                        }
                                        copy = (EmojiEntity) cachedObject;
                                        cacheData.a = 0;
                                        detached = copy;
                                    }
                                    F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                                    copy.realmSet$id(source.realmGet$id());
                                    copy.realmSet$nameEmoji(source.realmGet$nameEmoji());
                                    copy.realmSet$contentEmoji(source.realmGet$contentEmoji());
                                    copy.realmSet$numFavourite(source.realmGet$numFavourite());
                                    copy.realmSet$tag(source.realmGet$tag());
                                    copy.realmSet$isFavorite(source.realmGet$isFavorite());
                                    copy.realmSet$position(source.realmGet$position());
                                    // EmojiEntity's fields are done, so the break leads to the
                                    // final cast of detached.
                                    break fieldsCopied;
                                }
                                // listOwnerCopy holds the Conversation or ContactGroup copy. Those
                                // two branches return from inside this block instead of using
                                // detached.
                                a0_2 listOwnerCopy;
                                // Conversation detaches its linked recipients and lastMessage at
                                // depth 1, one deeper than the conversation itself.
                                if (superclass.equals(Conversation.class)) {
                                    Conversation source = (Conversation) realmObject;
                                    OsObjectSchemaInfo expectedInfo = s0_2.n;
                                    io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                                    Conversation copy;
                                    if (cacheData == null) {
                                        copy = new Conversation();
                                        listOwnerCopy = copy;
                                        cache.put(source, new io.realm.internal.A_2(0, listOwnerCopy));
                                    } else {
                                        int cachedDepth = cacheData.a;
                                        X_2 cachedObject = cacheData.b;
                                        if (cachedDepth <= 0) {
                                            // A copy that is already filled is returned at once,
                                            // and its links are not walked again.
                                            listOwnerCopy = (Conversation) cachedObject;
                                            Object castResult = superclass.cast(listOwnerCopy);
                                            return (X_2) castResult;
                                        }
                                        copy = (Conversation) cachedObject;
                                        cacheData.a = 0;
                                        listOwnerCopy = copy;
                                    }
                                    F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                                    copy.realmSet$id(source.realmGet$id());
                                    copy.realmSet$archived(source.realmGet$archived());
                                    copy.realmSet$blocked(source.realmGet$blocked());
                                    copy.realmSet$pinned(source.realmGet$pinned());
                                    // A new V_2 is set on the copy before the loop fills it, so
                                    // the copy never shares the managed recipients list.
                                    V_2 recipients = source.realmGet$recipients();
                                    V_2 recipientCopies = new V_2();
                                    copy.realmSet$recipients(recipientCopies);
                                    // The loop runs size times, starting from the index of 0
                                    // declared at the top of the method.
                                    int size = recipients.size();
                                    for (; index < size; index++) {
                                        // Each recipient is detached at depth 1 by C0_2.k. The
                                        // same cache is passed, so a recipient met twice yields
                                        // one copy.
                                        recipientCopies.add(C0_2.k((Recipient) recipients.get(index), 1, cache));
                                    }
                                    // lastMessage is detached at depth 1 through w0_2.i0, the
                                    // helper that copies a top-level Message at depth 0.
                                    copy.realmSet$lastMessage(w0_2.i0(source.realmGet$lastMessage(), 1, cache));
                                    copy.realmSet$draft(source.realmGet$draft());
                                    copy.realmSet$blockingClient(source.realmGet$blockingClient());
                                    copy.realmSet$blockReason(source.realmGet$blockReason());
                                    copy.realmSet$name(source.realmGet$name());
                                } else {
                                    if (!superclass.equals(ContactGroup.class)) {
                                        // Contact is detached by q0_2.o at depth 0 and returned
                                        // directly. The same helper detaches each contact of a
                                        // ContactGroup at depth 1.
                                        if (superclass.equals(Contact.class)) {
                                            delegatedCopy = q0_2.o((Contact) realmObject, 0, cache);
                                            Object castResult = superclass.cast(delegatedCopy);
                                            return (X_2) castResult;
                                        }
                                        // Only BlockedNumber is left at this point. Any other
                                        // superclass throws.
                                        if (!superclass.equals(BlockedNumber.class)) {
                                            throw io.realm.internal.C_2.f(superclass);
                                        }
                                        BlockedNumber source = (BlockedNumber) realmObject;
                                        OsObjectSchemaInfo expectedInfo = m0_2.e;
                                        io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                                        BlockedNumber copy;
                                        if (cacheData == null) {
                                            copy = new BlockedNumber();
                                            detached = copy;
                                            cache.put(source, new io.realm.internal.A_2(0, detached));
                                        } else {
                                            int cachedDepth = cacheData.a;
                                            X_2 cachedObject = cacheData.b;
                                            if (cachedDepth <= 0) {
                                                detached = (BlockedNumber) cachedObject;
                                                break detachedReady;
                                            }
                                            copy = (BlockedNumber) cachedObject;
                                            cacheData.a = 0;
                                            detached = copy;
                                        }
                                        F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                                        copy.realmSet$id(source.realmGet$id());
                                        copy.realmSet$address(source.realmGet$address());
                                        // BlockedNumber's two fields are set, so the break leads
                                        // to the shared cast of detached.
                                        break fieldsCopied;
                                    }
                                    // ContactGroup uses the same cache handling as Conversation,
                                    // and it returns its copy from inside this block.
                                    ContactGroup source = (ContactGroup) realmObject;
                                    OsObjectSchemaInfo expectedInfo = o0_2.g;
                                    io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                                    ContactGroup copy;
                                    if (cacheData == null) {
                                        copy = new ContactGroup();
                                        listOwnerCopy = copy;
                                        cache.put(source, new io.realm.internal.A_2(0, listOwnerCopy));
                                    } else {
                                        int cachedDepth = cacheData.a;
                                        X_2 cachedObject = cacheData.b;
                                        if (cachedDepth <= 0) {
                                            listOwnerCopy = (ContactGroup) cachedObject;
                                            Object castResult = superclass.cast(listOwnerCopy);
                                            return (X_2) castResult;
                                        }
                                        copy = (ContactGroup) cachedObject;
                                        cacheData.a = 0;
                                        listOwnerCopy = copy;
                                    }
                                    F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                                    copy.realmSet$id(source.realmGet$id());
                                    copy.realmSet$title(source.realmGet$title());
                                    // The group's contacts are detached at depth 1, in source
                                    // order, into a new list set on the copy.
                                    V_2 contacts = source.realmGet$contacts();
                                    V_2 contactCopies = new V_2();
                                    copy.realmSet$contacts(contactCopies);
                                    int size = contacts.size();
                                    for (; index < size; index++) {
                                        // q0_2.o receives the shared cache, so a contact present
                                        // in two groups yields one copy.
                                        contactCopies.add(q0_2.o((Contact) contacts.get(index), 1, cache));
                                    }
                                }
                                // Reached by both Conversation and ContactGroup once their fields
                                // and links are done.
                                result = superclass.cast(listOwnerCopy);
                                return (X_2) result;
                            }
                            // A top-level Message is detached at depth 0.
                            delegatedCopy = w0_2.i0((Message) realmObject, 0, cache);
                        }
                        // One cast serves the Recipient, PhoneNumber, MmsPart and Message helper
                        // results.
                        result = superclass.cast(delegatedCopy);
                        return (X_2) result;
                    }
                    // ScheduledMessage is reached only when the negated test above fails. It
                    // copies its plain fields and two string lists.
                    ScheduledMessage source = (ScheduledMessage) realmObject;
                    OsObjectSchemaInfo expectedInfo = E0_2.l;
                    io.realm.internal.A_2 cacheData = (io.realm.internal.A_2) cache.get(source);
                    ScheduledMessage copy;
                    if (cacheData == null) {
                        copy = new ScheduledMessage();
                        detached = copy;
                        cache.put(source, new io.realm.internal.A_2(0, detached));
                    } else {
                        int cachedDepth = cacheData.a;
                        X_2 cachedObject = cacheData.b;
                        if (cachedDepth <= 0) {
                            detached = (ScheduledMessage) cachedObject;
                            break detachedReady;
                        }
                        copy = (ScheduledMessage) cachedObject;
                        cacheData.a = 0;
                        detached = copy;
                    }
                    F_2 sourceRealm = (F_2) ((io.realm.internal.B_2) source).a().e;
                    copy.realmSet$id(source.realmGet$id());
                    copy.realmSet$date(source.realmGet$date());
                    copy.realmSet$subId(source.realmGet$subId());
                    // recipients and attachments each get a new V_2 filled by addAll, so the
                    // copy's lists are separate objects from the managed ones.
                    copy.realmSet$recipients(new V_2());
                    copy.realmGet$recipients().addAll(source.realmGet$recipients());
                    copy.realmSet$sendAsGroup(source.realmGet$sendAsGroup());
                    copy.realmSet$body(source.realmGet$body());
                    copy.realmSet$attachments(new V_2());
                    copy.realmGet$attachments().addAll(source.realmGet$attachments());
                }
            }
        }
        // Reached by a cache hit at depth 0 or less, or by a finished copy of ThemeEntity,
        // FontBeanEntity, SyncLog, StickerEntity, EmojiEntity, BlockedNumber or ScheduledMessage.
        result = superclass.cast(detached);
        return (X_2) result;
    }

    /**
     * Maps a schema class name to its model class, and is the inverse of j() for all fourteen
     * names. Matching uses String.equals, so the case must be exact: "message" does not match
     * Message and throws. An unknown name throws RealmException, with a message built by kg.n from
     * a quote, the name and the text saying it is not part of the schema.
     */
    @Override
    public final Class d(String className) {
        // Null and empty names are rejected together, with the same message that b() and q() use
        // for a null class.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Each name is the exact string that j() returns for its class, so a name produced by j()
        // always comes back here as the same class.
        if (className.equals("ThemeEntity")) {
            return ThemeEntity.class;
        }
        if (className.equals("FontBeanEntity")) {
            return FontBeanEntity.class;
        }
        if (className.equals("SyncLog")) {
            return SyncLog.class;
        }
        if (className.equals("StickerEntity")) {
            return StickerEntity.class;
        }
        if (className.equals("ScheduledMessage")) {
            return ScheduledMessage.class;
        }
        if (className.equals("Recipient")) {
            return Recipient.class;
        }
        if (className.equals("PhoneNumber")) {
            return PhoneNumber.class;
        }
        if (className.equals("MmsPart")) {
            return MmsPart.class;
        }
        if (className.equals("Message")) {
            return Message.class;
        }
        if (className.equals("EmojiEntity")) {
            return EmojiEntity.class;
        }
        if (className.equals("Conversation")) {
            return Conversation.class;
        }
        if (className.equals("ContactGroup")) {
            return ContactGroup.class;
        }
        if (className.equals("Contact")) {
            return Contact.class;
        }
        // Every other known name has returned by now, so BlockedNumber is the only name left that
        // succeeds.
        if (!className.equals("BlockedNumber")) {
            throw new RealmException(kg.n("'", className, "' is not part of the schema for this Realm."));
        }
        return BlockedNumber.class;
    }

    /**
     * Builds a new map from each of the fourteen model classes to the OsObjectSchemaInfo held in a
     * static field of its matching class, for example M0_2.c for ThemeEntity. A fresh HashMap is
     * made on every call, so a caller can change its map without affecting other callers.
     */
    @Override
    public final HashMap e() {
        // The capacity of 14 matches the fourteen entries. The static fields read here are the
        // same ones that the copy and batch branches assign to expectedInfo.
        HashMap infoMap = new HashMap<>(14);
        infoMap.put(ThemeEntity.class, M0_2.c);
        infoMap.put(FontBeanEntity.class, K0_2.d);
        infoMap.put(SyncLog.class, I0_2.d);
        infoMap.put(StickerEntity.class, G0_2.j);
        infoMap.put(ScheduledMessage.class, E0_2.l);
        infoMap.put(Recipient.class, C0_2.g);
        infoMap.put(PhoneNumber.class, A0_2.h);
        infoMap.put(MmsPart.class, y0_2.j);
        infoMap.put(Message.class, w0_2.C);
        infoMap.put(EmojiEntity.class, u0_2.j);
        infoMap.put(Conversation.class, s0_2.n);
        infoMap.put(ContactGroup.class, o0_2.g);
        infoMap.put(Contact.class, q0_2.j);
        infoMap.put(BlockedNumber.class, m0_2.e);
        return infoMap;
    }

    /**
     * Returns the unmodifiable set built in the static block, the same instance on every call.
     */
    @Override
    public final Set g() {
        return a;
    }

    /**
     * Maps a model class to the name that b() uses to find its schema and that d() maps back. Only
     * exact class matches count, so a proxy class must be reduced to its superclass before the
     * call or it reaches the C_2.f exception.
     */
    @Override
    public final String j(Class clazz) {
        if (clazz.equals(ThemeEntity.class)) {
            return "ThemeEntity";
        }
        if (clazz.equals(FontBeanEntity.class)) {
            return "FontBeanEntity";
        }
        if (clazz.equals(SyncLog.class)) {
            return "SyncLog";
        }
        if (clazz.equals(StickerEntity.class)) {
            return "StickerEntity";
        }
        if (clazz.equals(ScheduledMessage.class)) {
            return "ScheduledMessage";
        }
        if (clazz.equals(Recipient.class)) {
            return "Recipient";
        }
        if (clazz.equals(PhoneNumber.class)) {
            return "PhoneNumber";
        }
        if (clazz.equals(MmsPart.class)) {
            return "MmsPart";
        }
        if (clazz.equals(Message.class)) {
            return "Message";
        }
        if (clazz.equals(EmojiEntity.class)) {
            return "EmojiEntity";
        }
        if (clazz.equals(Conversation.class)) {
            return "Conversation";
        }
        if (clazz.equals(ContactGroup.class)) {
            return "ContactGroup";
        }
        if (clazz.equals(Contact.class)) {
            return "Contact";
        }
        if (!clazz.equals(BlockedNumber.class)) {
            throw io.realm.internal.C_2.f(clazz);
        }
        return "BlockedNumber";
    }

    /**
     * True when clazz is one of the tested model classes or a subclass of one, since
     * isAssignableFrom accepts subclasses, proxies included. Unlike j() and p(), an unknown class
     * gives false rather than an exception.
     */
    @Override
    public final boolean k(Class clazz) {
        return ThemeEntity.class.isAssignableFrom(clazz) || FontBeanEntity.class.isAssignableFrom(clazz)
                || StickerEntity.class.isAssignableFrom(clazz) || ScheduledMessage.class.isAssignableFrom(clazz)
                || Recipient.class.isAssignableFrom(clazz) || PhoneNumber.class.isAssignableFrom(clazz)
                || MmsPart.class.isAssignableFrom(clazz) || Message.class.isAssignableFrom(clazz)
                || EmojiEntity.class.isAssignableFrom(clazz) || Conversation.class.isAssignableFrom(clazz)
                || ContactGroup.class.isAssignableFrom(clazz) || Contact.class.isAssignableFrom(clazz)
                || BlockedNumber.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object and returns its row key through the generated class of its model.
     * Dispatch goes by the runtime class.
     */
    @Override
    public final long l(F_2 realm, X_2 object, HashMap cache) {
        // A proxy dispatches on its superclass and a plain object on its own class, so a managed
        // ThemeEntity and a new ThemeEntity both reach M0_2.c.
        Class superclass;
        if (object instanceof io.realm.internal.B_2) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(ThemeEntity.class)) {
            // Each helper receives the realm and the caller's cache, and the long it returns is
            // passed back unchanged. m() calls the same helper for the first element of a batch.
            return M0_2.c(realm, (ThemeEntity) (Object) object, cache);
        }
        if (superclass.equals(FontBeanEntity.class)) {
            return K0_2.c(realm, (FontBeanEntity) (Object) object, cache);
        }
        if (superclass.equals(SyncLog.class)) {
            return I0_2.e(realm, (SyncLog) object, cache);
        }
        if (superclass.equals(StickerEntity.class)) {
            return G0_2.n(realm, (StickerEntity) (Object) object, cache);
        }
        if (superclass.equals(ScheduledMessage.class)) {
            return E0_2.o(realm, (ScheduledMessage) (Object) object, cache);
        }
        if (superclass.equals(Recipient.class)) {
            return C0_2.l(realm, (Recipient) (Object) object, cache);
        }
        if (superclass.equals(PhoneNumber.class)) {
            return A0_2.m(realm, (PhoneNumber) (Object) object, cache);
        }
        if (superclass.equals(MmsPart.class)) {
            return y0_2.o(realm, (MmsPart) (Object) object, cache);
        }
        if (superclass.equals(Message.class)) {
            return w0_2.j0(realm, (Message) (Object) object, cache);
        }
        if (superclass.equals(EmojiEntity.class)) {
            return u0_2.j(realm, (EmojiEntity) (Object) object, cache);
        }
        if (superclass.equals(Conversation.class)) {
            return s0_2.w(realm, (Conversation) (Object) object, cache);
        }
        if (superclass.equals(ContactGroup.class)) {
            return o0_2.h(realm, (ContactGroup) (Object) object, cache);
        }
        if (superclass.equals(Contact.class)) {
            return q0_2.p(realm, (Contact) (Object) object, cache);
        }
        // A class outside the fourteen throws here instead of yielding a row key.
        if (!superclass.equals(BlockedNumber.class)) {
            throw io.realm.internal.C_2.f(superclass);
        }
        return m0_2.f(realm, (BlockedNumber) (Object) object, cache);
    }

    /**
     * Inserts every object in objects and assumes they all share the class of the first, because
     * later elements are cast to that class. The first object goes through the same per-class
     * helper as l(). The rest are written in a loop here, or, for Conversation, Contact and
     * BlockedNumber, by a helper that takes the iterator. An empty list does nothing, and a list
     * of one object never reaches the loops.
     */
    @Override
    public final void m(F_2 realm, ArrayList objects) {
        Iterator iterator = objects.iterator();
        // One map, sized to the list, serves the whole batch and is shared with the helpers. It
        // maps each handled object to its row key, so an object listed twice, or both listed and
        // linked from another element, gets one row.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // The first element decides the branch for the whole batch. An element of another
            // class later in the list fails the cast in the loop.
            X_2 first = (X_2) iterator.next();
            Class superclass;
            if (first instanceof io.realm.internal.B_2) {
                superclass = first.getClass().getSuperclass();
            } else {
                superclass = first.getClass();
            }
            if (superclass.equals(ThemeEntity.class)) {
                M0_2.c(realm, (ThemeEntity) first, cache);
            } else if (superclass.equals(FontBeanEntity.class)) {
                K0_2.c(realm, (FontBeanEntity) first, cache);
            } else if (superclass.equals(SyncLog.class)) {
                I0_2.e(realm, (SyncLog) first, cache);
            } else if (superclass.equals(StickerEntity.class)) {
                G0_2.n(realm, (StickerEntity) first, cache);
            } else if (superclass.equals(ScheduledMessage.class)) {
                E0_2.o(realm, (ScheduledMessage) first, cache);
            } else if (superclass.equals(Recipient.class)) {
                C0_2.l(realm, (Recipient) first, cache);
            } else if (superclass.equals(PhoneNumber.class)) {
                A0_2.m(realm, (PhoneNumber) first, cache);
            } else if (superclass.equals(MmsPart.class)) {
                y0_2.o(realm, (MmsPart) first, cache);
            } else if (superclass.equals(Message.class)) {
                w0_2.j0(realm, (Message) first, cache);
            } else if (superclass.equals(EmojiEntity.class)) {
                u0_2.j(realm, (EmojiEntity) first, cache);
            } else if (superclass.equals(Conversation.class)) {
                s0_2.w(realm, (Conversation) first, cache);
            } else if (superclass.equals(ContactGroup.class)) {
                o0_2.h(realm, (ContactGroup) first, cache);
            } else if (superclass.equals(Contact.class)) {
                q0_2.p(realm, (Contact) first, cache);
            } else {
                if (!superclass.equals(BlockedNumber.class)) {
                    throw io.realm.internal.C_2.f(superclass);
                }
                m0_2.f(realm, (BlockedNumber) first, cache);
            }
            // The remaining elements are handled here. schema and configuration are read once for
            // the batch, not once per element.
            if (iterator.hasNext()) {
                boolean isTheme = superclass.equals(ThemeEntity.class);
                // configuration.c is compared with f.c of each element's realm below, to recognise
                // objects already stored in this realm.
                Q_2 configuration = realm.f;
                j0_2 schema = realm.w;
                if (isTheme) {
                    OsObjectSchemaInfo expectedInfo = M0_2.c;
                    // The table, its native pointer table.b and the primary key column are fetched
                    // once and reused for every element in the loop.
                    Table table = schema.c(ThemeEntity.class);
                    long tableNativePtr = table.b;
                    L0_2 columnInfo = (L0_2) schema.a(ThemeEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        ThemeEntity entity = (ThemeEntity) iterator.next();
                        // An element already inserted in this batch, directly or through another
                        // element's link, is skipped.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        // A live proxy from this same realm is not inserted again. The value
                        // proxy.a().c.I() is cached in place of a new row key, so later links to
                        // it resolve.
                        if (entity instanceof io.realm.internal.B_2 && !a0_2.isFrozen(entity)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) entity;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(entity, proxy.a().c.I());
                                continue;
                            }
                        }
                        Long primaryKey = entity.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, entity.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The row is created with its primary key set, and its key is cached
                        // before the other columns are written.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, entity.realmGet$id());
                        cache.put(entity, rowIndex);
                        // idOnline and isNight are primitives and are written for every row. The
                        // string columns below are written only when non-null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, entity.realmGet$idOnline(), false);
                        String nameTheme = entity.realmGet$nameTheme();
                        // A null string is skipped rather than written as null. The row was just
                        // created, so there is no earlier value to clear, which is not the case
                        // for the matching loop in o().
                        if (nameTheme != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, nameTheme, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, entity.realmGet$isNight(), false);
                        String keyTheme = entity.realmGet$keyTheme();
                        if (keyTheme != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, keyTheme, false);
                        }
                        String fontLabel = entity.realmGet$fontLabel();
                        if (fontLabel != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, fontLabel, false);
                        }
                        String imageThumb = entity.realmGet$imageThumb();
                        if (imageThumb != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, imageThumb, false);
                        }
                        String avatar = entity.realmGet$avatar();
                        if (avatar != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, avatar, false);
                        }
                        String typeBackground = entity.realmGet$typeBackground();
                        if (typeBackground != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, typeBackground, false);
                        }
                        String background = entity.realmGet$background();
                        if (background != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, background, false);
                        }
                        String styleBubbleChat = entity.realmGet$styleBubbleChat();
                        if (styleBubbleChat != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, styleBubbleChat, false);
                        }
                        String bubbleChatSentThumbNine = entity.realmGet$bubbleChatSentThumbNine();
                        if (bubbleChatSentThumbNine != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, bubbleChatSentThumbNine, false);
                        }
                        String bubbleChatReceivedThumbNine = entity.realmGet$bubbleChatReceivedThumbNine();
                        if (bubbleChatReceivedThumbNine != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, bubbleChatReceivedThumbNine, false);
                        }
                        String bubbleColorSent = entity.realmGet$bubbleColorSent();
                        if (bubbleColorSent != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, bubbleColorSent, false);
                        }
                        String bubbleColorReceived = entity.realmGet$bubbleColorReceived();
                        if (bubbleColorReceived != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, bubbleColorReceived, false);
                        }
                        String tag = entity.realmGet$tag();
                        if (tag != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, tag, false);
                        }
                        String colorTextSent = entity.realmGet$colorTextSent();
                        if (colorTextSent != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, colorTextSent, false);
                        }
                        String colorTextReceived = entity.realmGet$colorTextReceived();
                        if (colorTextReceived != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, colorTextReceived, false);
                        }
                        String colorSecondaryCompose = entity.realmGet$colorSecondaryCompose();
                        if (colorSecondaryCompose != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, colorSecondaryCompose, false);
                        }
                        String colorPrimaryCompose = entity.realmGet$colorPrimaryCompose();
                        if (colorPrimaryCompose != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, colorPrimaryCompose, false);
                        }
                        String colorTertiaryCompose = entity.realmGet$colorTertiaryCompose();
                        if (colorTertiaryCompose != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, colorTertiaryCompose, false);
                        }
                        String colorBackgroundTop = entity.realmGet$colorBackgroundTop();
                        if (colorBackgroundTop != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, colorBackgroundTop, false);
                        }
                        String colorBackgroundBottom = entity.realmGet$colorBackgroundBottom();
                        if (colorBackgroundBottom != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, colorBackgroundBottom, false);
                        }
                        String colorIconTop = entity.realmGet$colorIconTop();
                        if (colorIconTop != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, colorIconTop, false);
                        }
                        String colorIconBottom = entity.realmGet$colorIconBottom();
                        if (colorIconBottom != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, colorIconBottom, false);
                        }
                        String colorTheme = entity.realmGet$colorTheme();
                        if (colorTheme != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, colorTheme, false);
                        }
                        String bubbleColor = entity.realmGet$bubbleColor();
                        if (bubbleColor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, bubbleColor, false);
                        }
                    }
                } else if (superclass.equals(FontBeanEntity.class)) {
                    // FontBeanEntity batch: the id is the int primary key, and characters is
                    // written into the row's list column after the row is created.
                    OsObjectSchemaInfo expectedInfo = K0_2.d;
                    Table table = schema.c(FontBeanEntity.class);
                    long tableNativePtr = table.b;
                    J0_2 columnInfo = (J0_2) schema.a(FontBeanEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        FontBeanEntity entity = (FontBeanEntity) iterator.next();
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof io.realm.internal.B_2 && !a0_2.isFrozen(entity)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) entity;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(entity, proxy.a().c.I());
                                continue;
                            }
                        }
                        Integer primaryKey = entity.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, entity.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, entity.realmGet$id());
                        cache.put(entity, rowIndex);
                        // characters is written into an OsList on the new row, with one call per
                        // element in list order: i() for a null element and m(character) for any
                        // other.
                        V_2 characters = entity.realmGet$characters();
                        // A null characters list leaves the new row's list column as it was
                        // created.
                        if (characters != null) {
                            OsList charactersOsList = new OsList(table.o(rowIndex), columnInfo.f);
                            for (String character : (Iterable<String>) characters) {
                                if (character == null) {
                                    charactersOsList.i();
                                    continue;
                                }
                                charactersOsList.m(character);
                            }
                        }
                        // The four string fields are written only when non-null, as for
                        // ThemeEntity.
                        String name = entity.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, name, false);
                        }
                        String keyFont = entity.realmGet$keyFont();
                        if (keyFont != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, keyFont, false);
                        }
                        String postfix = entity.realmGet$postfix();
                        if (postfix != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, postfix, false);
                        }
                        String prefix = entity.realmGet$prefix();
                        if (prefix != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, prefix, false);
                        }
                        // The int and boolean fields have no null check and are written for every
                        // row.
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, entity.realmGet$spaceNumber(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, entity.realmGet$supported_ver(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, entity.realmGet$symbolAround(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, entity.realmGet$isCustom(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, entity.realmGet$keyboard(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, entity.realmGet$languageSupport(),
                                false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, entity.realmGet$isFavorite(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, entity.realmGet$reverse(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, entity.realmGet$pro(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, entity.realmGet$position(), false);
                    }
                } else if (superclass.equals(SyncLog.class)) {
                    // SyncLog has no primary key, so there is no id lookup. Two different SyncLog
                    // objects with the same date become two rows.
                    OsObjectSchemaInfo expectedInfo = I0_2.d;
                    Table table = schema.c(SyncLog.class);
                    long tableNativePtr = table.b;
                    H0_2 columnInfo = (H0_2) schema.a(SyncLog.class);
                    while (iterator.hasNext()) {
                        SyncLog syncLog = (SyncLog) iterator.next();
                        if (cache.containsKey(syncLog)) {
                            continue;
                        }
                        if (syncLog instanceof io.realm.internal.B_2 && !a0_2.isFrozen(syncLog)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) syncLog;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(syncLog, proxy.a().c.I());
                                continue;
                            }
                        }
                        // OsObject.createRow adds a row without a key value, and its key is cached
                        // like any other.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(syncLog, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, syncLog.realmGet$date(), false);
                    }
                } else if (superclass.equals(StickerEntity.class)) {
                    // StickerEntity batch: int primary key plus five string and one int column.
                    OsObjectSchemaInfo expectedInfo = G0_2.j;
                    Table table = schema.c(StickerEntity.class);
                    long tableNativePtr = table.b;
                    F0_2 columnInfo = (F0_2) schema.a(StickerEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        StickerEntity sticker = (StickerEntity) iterator.next();
                        if (cache.containsKey(sticker)) {
                            continue;
                        }
                        if (sticker instanceof io.realm.internal.B_2 && !a0_2.isFrozen(sticker)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) sticker;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(sticker, proxy.a().c.I());
                                continue;
                            }
                        }
                        Integer primaryKey = sticker.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, sticker.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The new sticker row is keyed by id and cached before its columns are
                        // written.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, sticker.realmGet$id());
                        cache.put(sticker, rowIndex);
                        // Null sticker strings are left unwritten on the new row.
                        String nameSticker = sticker.realmGet$nameSticker();
                        if (nameSticker != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, nameSticker, false);
                        }
                        String description = sticker.realmGet$description();
                        if (description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, description, false);
                        }
                        String keySticker = sticker.realmGet$keySticker();
                        if (keySticker != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, keySticker, false);
                        }
                        String photoTab = sticker.realmGet$photoTab();
                        if (photoTab != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, photoTab, false);
                        }
                        String photoAvatar = sticker.realmGet$photoAvatar();
                        if (photoAvatar != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, photoAvatar, false);
                        }
                        // position is an int and is always written.
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, sticker.realmGet$position(), false);
                    }
                } else if (superclass.equals(ScheduledMessage.class)) {
                    // ScheduledMessage batch: long primary key, two long-valued fields, two string
                    // lists and a body.
                    OsObjectSchemaInfo expectedInfo = E0_2.l;
                    Table table = schema.c(ScheduledMessage.class);
                    long tableNativePtr = table.b;
                    D0_2 columnInfo = (D0_2) schema.a(ScheduledMessage.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        ScheduledMessage scheduled = (ScheduledMessage) iterator.next();
                        if (cache.containsKey(scheduled)) {
                            continue;
                        }
                        if (scheduled instanceof io.realm.internal.B_2 && !a0_2.isFrozen(scheduled)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) scheduled;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(scheduled, proxy.a().c.I());
                                continue;
                            }
                        }
                        Long primaryKey = scheduled.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, scheduled.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The row is created with its id, then cached.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, scheduled.realmGet$id());
                        cache.put(scheduled, rowIndex);
                        // date and subId are written without null checks.
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, scheduled.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, scheduled.realmGet$subId(), false);
                        // recipients and attachments are written into OsLists on the new row, one
                        // call per element in list order, with i() for a null element and m(...)
                        // for the others.
                        V_2 recipients = scheduled.realmGet$recipients();
                        if (recipients != null) {
                            OsList recipientsOsList = new OsList(table.o(rowIndex), columnInfo.h);
                            for (String recipient : (Iterable<String>) recipients) {
                                if (recipient == null) {
                                    recipientsOsList.i();
                                    continue;
                                }
                                recipientsOsList.m(recipient);
                            }
                        }
                        // sendAsGroup is written for every row, while body is written only when
                        // non-null.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, scheduled.realmGet$sendAsGroup(), false);
                        String body = scheduled.realmGet$body();
                        if (body != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, body, false);
                        }
                        // A null attachments list leaves the list column as created.
                        V_2 attachments = scheduled.realmGet$attachments();
                        if (attachments != null) {
                            OsList attachmentsOsList = new OsList(table.o(rowIndex), columnInfo.k);
                            for (String attachment : (Iterable<String>) attachments) {
                                if (attachment == null) {
                                    attachmentsOsList.i();
                                    continue;
                                }
                                attachmentsOsList.m(attachment);
                            }
                        }
                    }
                } else if (superclass.equals(Recipient.class)) {
                    // Recipient batch: long primary key, an address string, a link to a Contact
                    // and lastUpdate.
                    OsObjectSchemaInfo expectedInfo = C0_2.g;
                    Table table = schema.c(Recipient.class);
                    long tableNativePtr = table.b;
                    B0_2 columnInfo = (B0_2) schema.a(Recipient.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        Recipient recipient = (Recipient) iterator.next();
                        if (cache.containsKey(recipient)) {
                            continue;
                        }
                        if (recipient instanceof io.realm.internal.B_2 && !a0_2.isFrozen(recipient)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) recipient;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(recipient, proxy.a().c.I());
                                continue;
                            }
                        }
                        Long primaryKey = recipient.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, recipient.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The recipient row is created and cached before its contact is resolved,
                        // so a link that leads back to this recipient finds its key.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, recipient.realmGet$id());
                        cache.put(recipient, rowIndex);
                        String address = recipient.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, address, false);
                        }
                        // The contact link needs the Contact's row key. A cached key is used when
                        // present, and otherwise the contact is inserted through q0_2.p, which
                        // returns its key, before the link is set.
                        Contact contact = recipient.realmGet$contact();
                        if (contact != null) {
                            // The cast to Long relies on this method's cache holding row keys. A
                            // contact shared by several recipients is inserted once, and every
                            // recipient links to the same row.
                            Long contactRow = (Long) cache.get(contact);
                            if (contactRow == null) {
                                contactRow = q0_2.p(realm, contact, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, contactRow, false);
                        }
                        // lastUpdate is a long and is always written.
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, recipient.realmGet$lastUpdate(), false);
                    }
                } else if (superclass.equals(PhoneNumber.class)) {
                    // PhoneNumber batch: long primary key, three strings and a boolean.
                    OsObjectSchemaInfo expectedInfo = A0_2.h;
                    Table table = schema.c(PhoneNumber.class);
                    long tableNativePtr = table.b;
                    z0_2 columnInfo = (z0_2) schema.a(PhoneNumber.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        PhoneNumber phoneNumber = (PhoneNumber) iterator.next();
                        if (cache.containsKey(phoneNumber)) {
                            continue;
                        }
                        if (phoneNumber instanceof io.realm.internal.B_2 && !a0_2.isFrozen(phoneNumber)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) phoneNumber;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(phoneNumber, proxy.a().c.I());
                                continue;
                            }
                        }
                        Long primaryKey = phoneNumber.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, phoneNumber.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The phone number row is created with its id and cached.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, phoneNumber.realmGet$id());
                        cache.put(phoneNumber, rowIndex);
                        String accountType = phoneNumber.realmGet$accountType();
                        if (accountType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, accountType, false);
                        }
                        String address = phoneNumber.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, address, false);
                        }
                        String type = phoneNumber.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, type, false);
                        }
                        // isDefault is written for every row, whether true or false.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, phoneNumber.realmGet$isDefault(), false);
                    }
                } else if (superclass.equals(MmsPart.class)) {
                    // MmsPart batch: long primary key, messageId and seq as numbers, and three
                    // strings.
                    OsObjectSchemaInfo expectedInfo = y0_2.j;
                    Table table = schema.c(MmsPart.class);
                    long tableNativePtr = table.b;
                    x0_2 columnInfo = (x0_2) schema.a(MmsPart.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        MmsPart part = (MmsPart) iterator.next();
                        if (cache.containsKey(part)) {
                            continue;
                        }
                        if (part instanceof io.realm.internal.B_2 && !a0_2.isFrozen(part)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) part;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(part, proxy.a().c.I());
                                continue;
                            }
                        }
                        Long primaryKey = part.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, part.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The part row is created and cached, so a Message later in another batch
                        // call with the same cache could link it by key.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, part.realmGet$id());
                        cache.put(part, rowIndex);
                        // messageId and seq are numeric and are always written, while type, name
                        // and text are skipped when null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, part.realmGet$messageId(), false);
                        String type = part.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, type, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, part.realmGet$seq(), false);
                        String name = part.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, name, false);
                        }
                        String text = part.realmGet$text();
                        if (text != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, text, false);
                        }
                    }
                } else if (superclass.equals(Message.class)) {
                    // Message batch: long primary key, many numeric and boolean columns, nullable
                    // strings and a parts list of links to MmsPart rows.
                    OsObjectSchemaInfo expectedInfo = w0_2.C;
                    Table table = schema.c(Message.class);
                    long tableNativePtr = table.b;
                    v0_2 columnInfo = (v0_2) schema.a(Message.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        Message message = (Message) iterator.next();
                        if (cache.containsKey(message)) {
                            continue;
                        }
                        if (message instanceof io.realm.internal.B_2 && !a0_2.isFrozen(message)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) message;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(message, proxy.a().c.I());
                                continue;
                            }
                        }
                        Long primaryKey = message.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, message.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The message row is created and cached before its parts are resolved.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, message.realmGet$id());
                        cache.put(message, rowIndex);
                        // Numeric and boolean columns are written unconditionally, in column order
                        // from threadId to mmsStatus.
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, message.realmGet$threadId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, message.realmGet$contentId(), false);
                        String address = message.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, address, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, message.realmGet$boxId(), false);
                        String type = message.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, type, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, message.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, message.realmGet$dateSent(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, message.realmGet$seen(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, message.realmGet$read(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, message.realmGet$locked(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, message.realmGet$subId(), false);
                        // body, like the other strings, is written only when non-null on the new
                        // row.
                        String body = message.realmGet$body();
                        if (body != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, body, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, message.realmGet$errorCode(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, message.realmGet$deliveryStatus(), false);
                        String attachmentTypeString = message.realmGet$attachmentTypeString();
                        if (attachmentTypeString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, attachmentTypeString, false);
                        }
                        String mmsDeliveryStatusString = message.realmGet$mmsDeliveryStatusString();
                        if (mmsDeliveryStatusString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, mmsDeliveryStatusString, false);
                        }
                        String readReportString = message.realmGet$readReportString();
                        if (readReportString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, readReportString, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, message.realmGet$errorType(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, message.realmGet$messageSize(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, message.realmGet$messageType(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, message.realmGet$mmsStatus(), false);
                        String subject = message.realmGet$subject();
                        if (subject != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, subject, false);
                        }
                        String textContentType = message.realmGet$textContentType();
                        if (textContentType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, textContentType, false);
                        }
                        // Each part is resolved to a row key, from cache or by inserting it
                        // through y0_2.o, and the key is appended with l(partRow) in list order.
                        V_2 parts = message.realmGet$parts();
                        if (parts != null) {
                            OsList partsOsList = new OsList(table.o(rowIndex), columnInfo.C);
                            for (MmsPart part : (Iterable<MmsPart>) parts) {
                                // A part shared by two messages in the batch is inserted once, and
                                // the second message finds its key in cache.
                                Long partRow = (Long) cache.get(part);
                                if (partRow == null) {
                                    partRow = y0_2.o(realm, part, cache);
                                }
                                partsOsList.l(partRow);
                            }
                        }
                    }
                } else if (superclass.equals(EmojiEntity.class)) {
                    // EmojiEntity batch: int primary key, two strings, numFavourite, a tag,
                    // isFavorite and position.
                    OsObjectSchemaInfo expectedInfo = u0_2.j;
                    Table table = schema.c(EmojiEntity.class);
                    long tableNativePtr = table.b;
                    t0_2 columnInfo = (t0_2) schema.a(EmojiEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        EmojiEntity emoji = (EmojiEntity) iterator.next();
                        if (cache.containsKey(emoji)) {
                            continue;
                        }
                        if (emoji instanceof io.realm.internal.B_2 && !a0_2.isFrozen(emoji)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) emoji;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(emoji, proxy.a().c.I());
                                continue;
                            }
                        }
                        Integer primaryKey = emoji.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, emoji.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The emoji row is created with its id and cached.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, emoji.realmGet$id());
                        cache.put(emoji, rowIndex);
                        String nameEmoji = emoji.realmGet$nameEmoji();
                        if (nameEmoji != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, nameEmoji, false);
                        }
                        String contentEmoji = emoji.realmGet$contentEmoji();
                        if (contentEmoji != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, contentEmoji, false);
                        }
                        // numFavourite, isFavorite and position are written for every row, and the
                        // strings only when non-null.
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, emoji.realmGet$numFavourite(), false);
                        String tag = emoji.realmGet$tag();
                        if (tag != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, tag, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, emoji.realmGet$isFavorite(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, emoji.realmGet$position(), false);
                    }
                } else if (superclass.equals(Conversation.class)) {
                    // The remaining Conversation elements, with their recipient and message links,
                    // are inserted by s0_2.x. It receives the iterator already advanced past the
                    // first element.
                    s0_2.x(realm, iterator, cache);
                } else if (superclass.equals(ContactGroup.class)) {
                    // ContactGroup batch: long primary key, a title and a list of links to Contact
                    // rows.
                    OsObjectSchemaInfo expectedInfo = o0_2.g;
                    Table table = schema.c(ContactGroup.class);
                    long tableNativePtr = table.b;
                    n0_2 columnInfo = (n0_2) schema.a(ContactGroup.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        ContactGroup group = (ContactGroup) iterator.next();
                        if (cache.containsKey(group)) {
                            continue;
                        }
                        if (group instanceof io.realm.internal.B_2 && !a0_2.isFrozen(group)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) group;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(configuration.c)) {
                                cache.put(group, proxy.a().c.I());
                                continue;
                            }
                        }
                        Long primaryKey = group.realmGet$id();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumn, group.realmGet$id()) != -1L) {
                            Table.A(primaryKey);
                            throw null;
                        }
                        // The group row is created and cached before its contacts are resolved.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, group.realmGet$id());
                        cache.put(group, rowIndex);
                        String title = group.realmGet$title();
                        if (title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, title, false);
                        }
                        V_2 contacts = group.realmGet$contacts();
                        if (contacts != null) {
                            // Contacts are resolved like the parts of a Message: a cached key, or
                            // a fresh insert through q0_2.p, appended in list order.
                            OsList contactsOsList = new OsList(table.o(rowIndex), columnInfo.g);
                            for (Contact contact : (Iterable<Contact>) contacts) {
                                Long contactRow = (Long) cache.get(contact);
                                if (contactRow == null) {
                                    contactRow = q0_2.p(realm, contact, cache);
                                }
                                contactsOsList.l(contactRow);
                            }
                        }
                    }
                } else if (superclass.equals(Contact.class)) {
                    // Contact elements after the first are inserted by q0_2.q with the same
                    // iterator and cache.
                    q0_2.q(realm, iterator, cache);
                } else {
                    // BlockedNumber is the last class. Any other class throws before any element
                    // after the first is written.
                    if (!superclass.equals(BlockedNumber.class)) {
                        throw io.realm.internal.C_2.f(superclass);
                    }
                    m0_2.g(realm, iterator, cache);
                }
            }
        }
    }

    /**
     * The single-object counterpart of o(). For each class it calls the same helper that o() uses
     * for its first element, for example M0_2.d for ThemeEntity rather than M0_2.c as in l(), and
     * returns that helper's long.
     */
    @Override
    public final long n(F_2 realm, X_2 object, HashMap cache) {
        // Proxies are reduced to their model class, as in l().
        Class superclass;
        if (object instanceof io.realm.internal.B_2) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(ThemeEntity.class)) {
            return M0_2.d(realm, (ThemeEntity) object, cache);
        }
        if (superclass.equals(FontBeanEntity.class)) {
            return K0_2.d(realm, (FontBeanEntity) object, cache);
        }
        if (superclass.equals(SyncLog.class)) {
            return I0_2.f(realm, (SyncLog) object, cache);
        }
        if (superclass.equals(StickerEntity.class)) {
            return G0_2.o(realm, (StickerEntity) object, cache);
        }
        if (superclass.equals(ScheduledMessage.class)) {
            return E0_2.p(realm, (ScheduledMessage) object, cache);
        }
        if (superclass.equals(Recipient.class)) {
            return C0_2.m(realm, (Recipient) object, cache);
        }
        if (superclass.equals(PhoneNumber.class)) {
            return A0_2.n(realm, (PhoneNumber) object, cache);
        }
        if (superclass.equals(MmsPart.class)) {
            return y0_2.p(realm, (MmsPart) object, cache);
        }
        if (superclass.equals(Message.class)) {
            return w0_2.k0(realm, (Message) object, cache);
        }
        if (superclass.equals(EmojiEntity.class)) {
            return u0_2.k(realm, (EmojiEntity) object, cache);
        }
        if (superclass.equals(Conversation.class)) {
            return s0_2.y(realm, (Conversation) object, cache);
        }
        if (superclass.equals(ContactGroup.class)) {
            return o0_2.i(realm, (ContactGroup) object, cache);
        }
        if (superclass.equals(Contact.class)) {
            return q0_2.r(realm, (Contact) object, cache);
        }
        // A class outside the fourteen throws before anything is written.
        if (!superclass.equals(BlockedNumber.class)) {
            throw io.realm.internal.C_2.f(superclass);
        }
        return m0_2.h(realm, (BlockedNumber) object, cache);
    }

    /**
     * Writes every object in objects, overwriting the row whose primary key already exists and
     * creating one otherwise. Like m(), it takes the class from the first element, sends that
     * element to the same helper as n(), and handles the rest inline or through iterator helpers.
     * Unlike m(), the inline loops write every column even when the value is null, so an updated
     * row keeps no value from its earlier contents. Example: a Recipient whose contact is now null
     * has its old link removed through nativeNullifyLink.
     */
    @Override
    public final void o(F_2 realm, List objects) {
        Iterator iterator = objects.iterator();
        // One cache, sized to the list, serves the whole batch and maps each handled object to its
        // row key.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // The first element decides the class for all later elements, which are cast to it.
            X_2 first = (X_2) iterator.next();
            Class superclass;
            if (first instanceof io.realm.internal.B_2) {
                superclass = first.getClass().getSuperclass();
            } else {
                superclass = first.getClass();
            }
            if (superclass.equals(ThemeEntity.class)) {
                M0_2.d(realm, (ThemeEntity) first, cache);
            } else if (superclass.equals(FontBeanEntity.class)) {
                K0_2.d(realm, (FontBeanEntity) first, cache);
            } else if (superclass.equals(SyncLog.class)) {
                I0_2.f(realm, (SyncLog) first, cache);
            } else if (superclass.equals(StickerEntity.class)) {
                G0_2.o(realm, (StickerEntity) first, cache);
            } else if (superclass.equals(ScheduledMessage.class)) {
                E0_2.p(realm, (ScheduledMessage) first, cache);
            } else if (superclass.equals(Recipient.class)) {
                C0_2.m(realm, (Recipient) first, cache);
            } else if (superclass.equals(PhoneNumber.class)) {
                A0_2.n(realm, (PhoneNumber) first, cache);
            } else if (superclass.equals(MmsPart.class)) {
                y0_2.p(realm, (MmsPart) first, cache);
            } else if (superclass.equals(Message.class)) {
                w0_2.k0(realm, (Message) first, cache);
            } else if (superclass.equals(EmojiEntity.class)) {
                u0_2.k(realm, (EmojiEntity) first, cache);
            } else if (superclass.equals(Conversation.class)) {
                s0_2.y(realm, (Conversation) first, cache);
            } else if (superclass.equals(ContactGroup.class)) {
                o0_2.i(realm, (ContactGroup) first, cache);
            } else if (superclass.equals(Contact.class)) {
                q0_2.r(realm, (Contact) first, cache);
            } else {
                if (!superclass.equals(BlockedNumber.class)) {
                    throw io.realm.internal.C_2.f(superclass);
                }
                m0_2.h(realm, (BlockedNumber) first, cache);
            }
            // The nine classes from ThemeEntity to Message are written inline below. EmojiEntity,
            // Conversation, ContactGroup, Contact and BlockedNumber are passed to helpers along
            // with the iterator.
            if (iterator.hasNext()) {
                // ThemeEntity loop: find or create the row by id, then write all 26 other columns,
                // nulls included.
                if (superclass.equals(ThemeEntity.class)) {
                    OsObjectSchemaInfo expectedInfo = M0_2.c;
                    Table table = realm.w.c(ThemeEntity.class);
                    long tableNativePtr = table.b;
                    L0_2 columnInfo = (L0_2) realm.w.a(ThemeEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        ThemeEntity entity = (ThemeEntity) iterator.next();
                        // Elements already handled in this batch are skipped.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        // A live proxy from this realm keeps its row: the value of proxy.a().c.I()
                        // is cached and nothing is written.
                        if (entity instanceof io.realm.internal.B_2 && !a0_2.isFrozen(entity)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) entity;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(entity, proxy.a().c.I());
                                continue;
                            }
                        }
                        entity.realmGet$id();
                        // An existing row with this id is reused, and only a missing id (-1)
                        // creates one. Example: id 7 already stored returns its row key, and every
                        // column below is overwritten in place.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, entity.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, entity.realmGet$id());
                        }
                        // The row key is cached after the find-or-create, so links from later
                        // elements resolve to this row.
                        cache.put(entity, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, entity.realmGet$idOnline(), false);
                        String nameTheme = entity.realmGet$nameTheme();
                        if (nameTheme != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, nameTheme, false);
                        } else {
                            // A null string clears the column. Skipping it, as m() does, would
                            // leave the previous value in an updated row.
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        // isNight is a boolean and is written unconditionally, like idOnline
                        // above.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, entity.realmGet$isNight(), false);
                        String keyTheme = entity.realmGet$keyTheme();
                        if (keyTheme != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, keyTheme, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                        }
                        String fontLabel = entity.realmGet$fontLabel();
                        if (fontLabel != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, fontLabel, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                        }
                        String imageThumb = entity.realmGet$imageThumb();
                        if (imageThumb != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, imageThumb, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                        }
                        String avatar = entity.realmGet$avatar();
                        if (avatar != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, avatar, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                        }
                        String typeBackground = entity.realmGet$typeBackground();
                        if (typeBackground != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, typeBackground, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                        }
                        String background = entity.realmGet$background();
                        if (background != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, background, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                        }
                        String styleBubbleChat = entity.realmGet$styleBubbleChat();
                        if (styleBubbleChat != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, styleBubbleChat, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                        }
                        String bubbleChatSentThumbNine = entity.realmGet$bubbleChatSentThumbNine();
                        if (bubbleChatSentThumbNine != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, bubbleChatSentThumbNine, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                        }
                        String bubbleChatReceivedThumbNine = entity.realmGet$bubbleChatReceivedThumbNine();
                        if (bubbleChatReceivedThumbNine != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, bubbleChatReceivedThumbNine, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                        }
                        String bubbleColorSent = entity.realmGet$bubbleColorSent();
                        if (bubbleColorSent != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, bubbleColorSent, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                        }
                        String bubbleColorReceived = entity.realmGet$bubbleColorReceived();
                        if (bubbleColorReceived != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, bubbleColorReceived, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                        }
                        String tag = entity.realmGet$tag();
                        if (tag != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, tag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                        }
                        String colorTextSent = entity.realmGet$colorTextSent();
                        if (colorTextSent != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, colorTextSent, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                        }
                        String colorTextReceived = entity.realmGet$colorTextReceived();
                        if (colorTextReceived != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, colorTextReceived, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                        }
                        String colorSecondaryCompose = entity.realmGet$colorSecondaryCompose();
                        if (colorSecondaryCompose != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, colorSecondaryCompose, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                        }
                        String colorPrimaryCompose = entity.realmGet$colorPrimaryCompose();
                        if (colorPrimaryCompose != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, colorPrimaryCompose, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                        }
                        String colorTertiaryCompose = entity.realmGet$colorTertiaryCompose();
                        if (colorTertiaryCompose != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, colorTertiaryCompose, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                        }
                        String colorBackgroundTop = entity.realmGet$colorBackgroundTop();
                        if (colorBackgroundTop != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, colorBackgroundTop, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                        }
                        String colorBackgroundBottom = entity.realmGet$colorBackgroundBottom();
                        if (colorBackgroundBottom != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, colorBackgroundBottom, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
                        }
                        String colorIconTop = entity.realmGet$colorIconTop();
                        if (colorIconTop != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, colorIconTop, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
                        }
                        String colorIconBottom = entity.realmGet$colorIconBottom();
                        if (colorIconBottom != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, colorIconBottom, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
                        }
                        String colorTheme = entity.realmGet$colorTheme();
                        if (colorTheme != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, colorTheme, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
                        }
                        String bubbleColor = entity.realmGet$bubbleColor();
                        if (bubbleColor != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, bubbleColor, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
                        }
                    }
                } else if (superclass.equals(FontBeanEntity.class)) {
                    // FontBeanEntity loop: find or create by id, then rebuild characters and
                    // overwrite every other column.
                    OsObjectSchemaInfo expectedInfo = K0_2.d;
                    Table table = realm.w.c(FontBeanEntity.class);
                    long tableNativePtr = table.b;
                    J0_2 columnInfo = (J0_2) realm.w.a(FontBeanEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        FontBeanEntity entity = (FontBeanEntity) iterator.next();
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof io.realm.internal.B_2 && !a0_2.isFrozen(entity)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) entity;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(entity, proxy.a().c.I());
                                continue;
                            }
                        }
                        entity.realmGet$id();
                        // The lookup by the int id yields either the existing row or -1, which
                        // leads to creating one.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, entity.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, entity.realmGet$id());
                        }
                        cache.put(entity, rowIndex);
                        // The characters list of the row is opened and J() is called on it before
                        // any element is added. This happens on both new and found rows, and even
                        // when the new list is null.
                        OsList charactersOsList = new OsList(table.o(rowIndex), columnInfo.f);
                        charactersOsList.J();
                        V_2 characters = entity.realmGet$characters();
                        if (characters != null) {
                            // Elements are added in order, with i() for a null element and
                            // m(character) for any other.
                            for (String character : (Iterable<String>) characters) {
                                if (character == null) {
                                    charactersOsList.i();
                                    continue;
                                }
                                charactersOsList.m(character);
                            }
                        }
                        String name = entity.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, name, false);
                        } else {
                            // Null font strings clear their columns, so an update cannot keep an
                            // old name, keyFont, postfix or prefix.
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        String keyFont = entity.realmGet$keyFont();
                        if (keyFont != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, keyFont, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                        String postfix = entity.realmGet$postfix();
                        if (postfix != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, postfix, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                        }
                        String prefix = entity.realmGet$prefix();
                        if (prefix != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, prefix, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                        }
                        // The int and boolean columns are always written, so they take the
                        // object's current values.
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, entity.realmGet$spaceNumber(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, entity.realmGet$supported_ver(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, entity.realmGet$symbolAround(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, entity.realmGet$isCustom(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, entity.realmGet$keyboard(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, entity.realmGet$languageSupport(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, entity.realmGet$isFavorite(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, entity.realmGet$reverse(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, entity.realmGet$pro(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, entity.realmGet$position(), false);
                    }
                } else if (superclass.equals(SyncLog.class)) {
                    // SyncLog has no primary key, so even here every SyncLog that is not cached
                    // and not already in this realm gets a new row, and nothing is updated.
                    OsObjectSchemaInfo expectedInfo = I0_2.d;
                    Table table = realm.w.c(SyncLog.class);
                    long tableNativePtr = table.b;
                    H0_2 columnInfo = (H0_2) realm.w.a(SyncLog.class);
                    while (iterator.hasNext()) {
                        SyncLog syncLog = (SyncLog) iterator.next();
                        if (cache.containsKey(syncLog)) {
                            continue;
                        }
                        if (syncLog instanceof io.realm.internal.B_2 && !a0_2.isFrozen(syncLog)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) syncLog;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(syncLog, proxy.a().c.I());
                                continue;
                            }
                        }
                        // OsObject.createRow adds the row, and its key is cached like the others.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(syncLog, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, syncLog.realmGet$date(), false);
                    }
                } else if (superclass.equals(StickerEntity.class)) {
                    // StickerEntity loop: find or create by id, and overwrite all six other
                    // columns.
                    OsObjectSchemaInfo expectedInfo = G0_2.j;
                    Table table = realm.w.c(StickerEntity.class);
                    long tableNativePtr = table.b;
                    F0_2 columnInfo = (F0_2) realm.w.a(StickerEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        StickerEntity sticker = (StickerEntity) iterator.next();
                        if (cache.containsKey(sticker)) {
                            continue;
                        }
                        if (sticker instanceof io.realm.internal.B_2 && !a0_2.isFrozen(sticker)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) sticker;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(sticker, proxy.a().c.I());
                                continue;
                            }
                        }
                        sticker.realmGet$id();
                        // An existing sticker row with this id is reused, and a missing one is
                        // created.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, sticker.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, sticker.realmGet$id());
                        }
                        cache.put(sticker, rowIndex);
                        String nameSticker = sticker.realmGet$nameSticker();
                        if (nameSticker != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, nameSticker, false);
                        } else {
                            // A null sticker string clears the column on an existing row.
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                        }
                        String description = sticker.realmGet$description();
                        if (description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        String keySticker = sticker.realmGet$keySticker();
                        if (keySticker != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, keySticker, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                        String photoTab = sticker.realmGet$photoTab();
                        if (photoTab != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, photoTab, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                        }
                        String photoAvatar = sticker.realmGet$photoAvatar();
                        if (photoAvatar != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, photoAvatar, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, sticker.realmGet$position(), false);
                    }
                } else if (superclass.equals(ScheduledMessage.class)) {
                    // ScheduledMessage loop: find or create by id, rewrite both string lists, and
                    // overwrite the other columns.
                    OsObjectSchemaInfo expectedInfo = E0_2.l;
                    Table table = realm.w.c(ScheduledMessage.class);
                    long tableNativePtr = table.b;
                    D0_2 columnInfo = (D0_2) realm.w.a(ScheduledMessage.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        ScheduledMessage scheduled = (ScheduledMessage) iterator.next();
                        if (cache.containsKey(scheduled)) {
                            continue;
                        }
                        if (scheduled instanceof io.realm.internal.B_2 && !a0_2.isFrozen(scheduled)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) scheduled;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(scheduled, proxy.a().c.I());
                                continue;
                            }
                        }
                        scheduled.realmGet$id();
                        // An existing scheduled message with this id is overwritten, and a missing
                        // one is created.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, scheduled.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, scheduled.realmGet$id());
                        }
                        cache.put(scheduled, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, scheduled.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, scheduled.realmGet$subId(), false);
                        // J() is called on the recipients list before the new elements are added,
                        // on both new and found rows.
                        OsList recipientsOsList = new OsList(table.o(rowIndex), columnInfo.h);
                        recipientsOsList.J();
                        V_2 recipients = scheduled.realmGet$recipients();
                        if (recipients != null) {
                            // Recipients are added in order, with i() for a null element and
                            // m(recipient) for any other.
                            for (String recipient : (Iterable<String>) recipients) {
                                if (recipient == null) {
                                    recipientsOsList.i();
                                    continue;
                                }
                                recipientsOsList.m(recipient);
                            }
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, scheduled.realmGet$sendAsGroup(), false);
                        String body = scheduled.realmGet$body();
                        if (body != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, body, false);
                        } else {
                            // A null body clears the column.
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                        }
                        // The attachments list gets the same J()-then-add treatment as recipients.
                        OsList attachmentsOsList = new OsList(table.o(rowIndex), columnInfo.k);
                        attachmentsOsList.J();
                        V_2 attachments = scheduled.realmGet$attachments();
                        if (attachments != null) {
                            for (String attachment : (Iterable<String>) attachments) {
                                if (attachment == null) {
                                    attachmentsOsList.i();
                                    continue;
                                }
                                attachmentsOsList.m(attachment);
                            }
                        }
                    }
                } else if (superclass.equals(Recipient.class)) {
                    // Recipient loop: find or create by id, then overwrite address, the contact
                    // link and lastUpdate.
                    OsObjectSchemaInfo expectedInfo = C0_2.g;
                    Table table = realm.w.c(Recipient.class);
                    long tableNativePtr = table.b;
                    B0_2 columnInfo = (B0_2) realm.w.a(Recipient.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        Recipient recipient = (Recipient) iterator.next();
                        if (cache.containsKey(recipient)) {
                            continue;
                        }
                        if (recipient instanceof io.realm.internal.B_2 && !a0_2.isFrozen(recipient)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) recipient;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(recipient, proxy.a().c.I());
                                continue;
                            }
                        }
                        recipient.realmGet$id();
                        // An existing recipient with this id is overwritten, and a missing one is
                        // created.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, recipient.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, recipient.realmGet$id());
                        }
                        cache.put(recipient, rowIndex);
                        String address = recipient.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, address, false);
                        } else {
                            // A null address clears the column on an existing row.
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                        }
                        Contact contact = recipient.realmGet$contact();
                        if (contact != null) {
                            Long contactRow = (Long) cache.get(contact);
                            if (contactRow == null) {
                                // A contact not in cache is written through q0_2.r, the helper n()
                                // uses for a Contact, not q0_2.p as in m(). A contact that already
                                // has a row is therefore updated rather than inserted.
                                contactRow = q0_2.r(realm, contact, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, contactRow, false);
                        } else {
                            // A null contact goes through nativeNullifyLink, so an updated
                            // recipient no longer points at the contact it had before.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, recipient.realmGet$lastUpdate(), false);
                    }
                } else if (superclass.equals(PhoneNumber.class)) {
                    // PhoneNumber loop: find or create by id, then overwrite the three strings and
                    // isDefault.
                    OsObjectSchemaInfo expectedInfo = A0_2.h;
                    Table table = realm.w.c(PhoneNumber.class);
                    long tableNativePtr = table.b;
                    z0_2 columnInfo = (z0_2) realm.w.a(PhoneNumber.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        PhoneNumber phoneNumber = (PhoneNumber) iterator.next();
                        if (cache.containsKey(phoneNumber)) {
                            continue;
                        }
                        if (phoneNumber instanceof io.realm.internal.B_2 && !a0_2.isFrozen(phoneNumber)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) phoneNumber;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(phoneNumber, proxy.a().c.I());
                                continue;
                            }
                        }
                        phoneNumber.realmGet$id();
                        // An existing phone number row is reused, and a missing one is created.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, phoneNumber.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, phoneNumber.realmGet$id());
                        }
                        cache.put(phoneNumber, rowIndex);
                        String accountType = phoneNumber.realmGet$accountType();
                        if (accountType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, accountType, false);
                        } else {
                            // Null phone number strings clear their columns.
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                        }
                        String address = phoneNumber.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        String type = phoneNumber.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, phoneNumber.realmGet$isDefault(), false);
                    }
                } else if (superclass.equals(MmsPart.class)) {
                    // MmsPart loop: find or create by id, then overwrite messageId, seq and the
                    // three strings.
                    OsObjectSchemaInfo expectedInfo = y0_2.j;
                    Table table = realm.w.c(MmsPart.class);
                    long tableNativePtr = table.b;
                    x0_2 columnInfo = (x0_2) realm.w.a(MmsPart.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        MmsPart part = (MmsPart) iterator.next();
                        if (cache.containsKey(part)) {
                            continue;
                        }
                        if (part instanceof io.realm.internal.B_2 && !a0_2.isFrozen(part)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) part;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(part, proxy.a().c.I());
                                continue;
                            }
                        }
                        part.realmGet$id();
                        // An existing part row is reused, so a part listed again with changed text
                        // overwrites its old row.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, part.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, part.realmGet$id());
                        }
                        cache.put(part, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, part.realmGet$messageId(), false);
                        String type = part.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, type, false);
                        } else {
                            // A null type, name or text clears the column.
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, part.realmGet$seq(), false);
                        String name = part.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                        }
                        String text = part.realmGet$text();
                        if (text != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, text, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                        }
                    }
                } else if (superclass.equals(Message.class)) {
                    // Message loop: find or create by id, overwrite every plain column, then bring
                    // the parts list in line with the object's list.
                    OsObjectSchemaInfo expectedInfo = w0_2.C;
                    Table table = realm.w.c(Message.class);
                    long tableNativePtr = table.b;
                    v0_2 columnInfo = (v0_2) realm.w.a(Message.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        Message message = (Message) iterator.next();
                        if (cache.containsKey(message)) {
                            continue;
                        }
                        if (message instanceof io.realm.internal.B_2 && !a0_2.isFrozen(message)) {
                            io.realm.internal.B_2 proxy = (io.realm.internal.B_2) message;
                            if (proxy.a().e != null && proxy.a().e.f.c.equals(realm.f.c)) {
                                cache.put(message, proxy.a().c.I());
                                continue;
                            }
                        }
                        message.realmGet$id();
                        // An existing message row is reused, and a missing one is created.
                        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, message.realmGet$id());
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, message.realmGet$id());
                        }
                        cache.put(message, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, message.realmGet$threadId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, message.realmGet$contentId(), false);
                        String address = message.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, address, false);
                        } else {
                            // Null message strings clear their columns.
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, message.realmGet$boxId(), false);
                        String type = message.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, message.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, message.realmGet$dateSent(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, message.realmGet$seen(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, message.realmGet$read(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, message.realmGet$locked(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, message.realmGet$subId(), false);
                        String body = message.realmGet$body();
                        if (body != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, body, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, message.realmGet$errorCode(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, message.realmGet$deliveryStatus(), false);
                        String attachmentTypeString = message.realmGet$attachmentTypeString();
                        if (attachmentTypeString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, attachmentTypeString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                        }
                        String mmsDeliveryStatusString = message.realmGet$mmsDeliveryStatusString();
                        if (mmsDeliveryStatusString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, mmsDeliveryStatusString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                        }
                        String readReportString = message.realmGet$readReportString();
                        if (readReportString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, readReportString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, message.realmGet$errorType(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, message.realmGet$messageSize(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, message.realmGet$messageType(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, message.realmGet$mmsStatus(), false);
                        String subject = message.realmGet$subject();
                        if (subject != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, subject, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
                        }
                        String textContentType = message.realmGet$textContentType();
                        if (textContentType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, textContentType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
                        }
                        // The row's current parts list is opened before the new list is compared
                        // with it.
                        OsList partsOsList = new OsList(table.o(rowIndex), columnInfo.C);
                        V_2 parts = message.realmGet$parts();
                        // The in-place path is taken only when the new list is non-null and has
                        // the same size as the stored one, partsOsList.Y(). For example, 3 stored
                        // and 3 new parts are written to positions 0 to 2, while 3 stored and 2
                        // new take the else branch.
                        if (parts != null && parts.size() == partsOsList.Y()) {
                            // Same size: overwrite the existing links in place
                            int size = parts.size();
                            for (int index = 0; index < size; index++) {
                                MmsPart part = (MmsPart) parts.get(index);
                                Long partRow = (Long) cache.get(part);
                                if (partRow == null) {
                                    // Uncached parts are written through y0_2.p, the helper n()
                                    // uses for MmsPart, so a part that already has a row is
                                    // updated.
                                    partRow = y0_2.p(realm, part, cache);
                                }
                                partsOsList.V(index, partRow);
                            }
                        } else {
                            // When the sizes differ or the list is null, J() runs first and then
                            // each part's row key is appended in order. A null list appends
                            // nothing.
                            partsOsList.J();
                            if (parts != null) {
                                for (MmsPart part : (Iterable<MmsPart>) parts) {
                                    Long partRow = (Long) cache.get(part);
                                    if (partRow == null) {
                                        partRow = y0_2.p(realm, part, cache);
                                    }
                                    partsOsList.l(partRow);
                                }
                            }
                        }
                    }
                } else if (superclass.equals(EmojiEntity.class)) {
                    // EmojiEntity elements after the first go to u0_2.l. Unlike in m(), this class
                    // has no inline loop here.
                    u0_2.l(realm, iterator, cache);
                } else if (superclass.equals(Conversation.class)) {
                    // Conversation elements after the first are written by s0_2.z with the shared
                    // iterator and cache.
                    s0_2.z(realm, iterator, cache);
                } else if (superclass.equals(ContactGroup.class)) {
                    // ContactGroup elements after the first are written by o0_2.j.
                    o0_2.j(realm, iterator, cache);
                } else if (superclass.equals(Contact.class)) {
                    // Contact elements after the first are written by q0_2.s.
                    q0_2.s(realm, iterator, cache);
                } else {
                    // Only BlockedNumber remains, and any other class throws.
                    if (!superclass.equals(BlockedNumber.class)) {
                        throw io.realm.internal.C_2.f(superclass);
                    }
                    m0_2.i(realm, iterator, cache);
                }
            }
        }
    }

    /**
     * Answers false for each of the fourteen model classes and throws C_2.f for any other class.
     * Unlike k(), it cannot be used to test whether a class belongs to this module.
     */
    @Override
    public final boolean p(Class clazz) {
        if (clazz.equals(ThemeEntity.class)) {
            return false;
        }
        if (clazz.equals(FontBeanEntity.class)) {
            return false;
        }
        if (clazz.equals(SyncLog.class)) {
            return false;
        }
        if (clazz.equals(StickerEntity.class)) {
            return false;
        }
        if (clazz.equals(ScheduledMessage.class)) {
            return false;
        }
        if (clazz.equals(Recipient.class)) {
            return false;
        }
        if (clazz.equals(PhoneNumber.class)) {
            return false;
        }
        if (clazz.equals(MmsPart.class)) {
            return false;
        }
        if (clazz.equals(Message.class)) {
            return false;
        }
        if (clazz.equals(EmojiEntity.class)) {
            return false;
        }
        if (clazz.equals(Conversation.class)) {
            return false;
        }
        if (clazz.equals(ContactGroup.class)) {
            return false;
        }
        if (clazz.equals(Contact.class)) {
            return false;
        }
        if (!clazz.equals(BlockedNumber.class)) {
            throw io.realm.internal.C_2.f(clazz);
        }
        return false;
    }

    /**
     * Creates the managed proxy for clazz over row. The thread-local d_2 from e_2.u is loaded with
     * baseRealm, row, columnInfo, acceptDefaultValue and excludeFields, the proxy type that a()
     * also uses for the class is constructed, and a() in finally resets the context on every exit.
     * That includes the exceptions for a null class and an unknown class.
     */
    @Override
    public final X_2 q(Class clazz, Object baseRealm, io.realm.internal.D_2 row, io.realm.internal.c_2 columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // The d_2 is read from e_2.u, the same ThreadLocal that the copy paths use.
        d_2 objectContext = (d_2) e_2.u.get();
        try {
            // b(...) runs before the null check, so even a null clazz passes through b(...) and
            // then a() in finally before the exception leaves.
            objectContext.b((e_2) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            // Each model class maps to the proxy class that a() constructs for it, for example
            // M0_2 for ThemeEntity and s0_2 for Conversation.
            if (clazz.equals(ThemeEntity.class)) {
                return (X_2) clazz.cast(new M0_2());
            }
            if (clazz.equals(FontBeanEntity.class)) {
                return (X_2) clazz.cast(new K0_2());
            }
            if (clazz.equals(SyncLog.class)) {
                return (X_2) clazz.cast(new I0_2());
            }
            if (clazz.equals(StickerEntity.class)) {
                return (X_2) clazz.cast(new G0_2());
            }
            if (clazz.equals(ScheduledMessage.class)) {
                return (X_2) clazz.cast(new E0_2());
            }
            if (clazz.equals(Recipient.class)) {
                return (X_2) clazz.cast(new C0_2());
            }
            if (clazz.equals(PhoneNumber.class)) {
                return (X_2) clazz.cast(new A0_2());
            }
            if (clazz.equals(MmsPart.class)) {
                return (X_2) clazz.cast(new y0_2());
            }
            if (clazz.equals(Message.class)) {
                return (X_2) clazz.cast(new w0_2());
            }
            if (clazz.equals(EmojiEntity.class)) {
                return (X_2) clazz.cast(new u0_2());
            }
            if (clazz.equals(Conversation.class)) {
                return (X_2) clazz.cast(new s0_2());
            }
            if (clazz.equals(ContactGroup.class)) {
                return (X_2) clazz.cast(new o0_2());
            }
            if (clazz.equals(Contact.class)) {
                return (X_2) clazz.cast(new q0_2());
            }
            // An unknown class throws here, and the finally block still resets the context.
            if (!clazz.equals(BlockedNumber.class)) {
                throw io.realm.internal.C_2.f(clazz);
            }
            return (X_2) clazz.cast(new m0_2());
        } finally {
            // The reset happens whether the proxy was returned or an exception was thrown.
            objectContext.a();
        }
    }

    /**
     * Returns the constant true, whatever the state or class.
     */
    @Override
    public final boolean r() {
        return true;
    }

    /**
     * Every branch throws. For each of the fourteen model classes, C_2.h receives that class's
     * fully qualified name, and any other class gets C_2.f, so no model here can complete this
     * operation. The class is read with getSuperclass() unconditionally, so managedObject is
     * treated as a proxy. realm, unmanagedObject, cache and flags are never read.
     */
    @Override
    public final void s(F_2 realm, X_2 unmanagedObject, X_2 managedObject, HashMap cache, Set flags) {
        Class superclass = managedObject.getClass().getSuperclass();
        // The fourteen checks differ only in the class name passed to C_2.h.
        if (superclass.equals(ThemeEntity.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.theme.ThemeEntity");
        }
        if (superclass.equals(FontBeanEntity.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.theme.FontBeanEntity");
        }
        if (superclass.equals(SyncLog.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.SyncLog");
        }
        if (superclass.equals(StickerEntity.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.StickerEntity");
        }
        if (superclass.equals(ScheduledMessage.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.ScheduledMessage");
        }
        if (superclass.equals(Recipient.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.Recipient");
        }
        if (superclass.equals(PhoneNumber.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.PhoneNumber");
        }
        if (superclass.equals(MmsPart.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.MmsPart");
        }
        if (superclass.equals(Message.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.Message");
        }
        if (superclass.equals(EmojiEntity.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.EmojiEntity");
        }
        if (superclass.equals(Conversation.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.Conversation");
        }
        if (superclass.equals(ContactGroup.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.ContactGroup");
        }
        if (superclass.equals(Contact.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.Contact");
        }
        if (superclass.equals(BlockedNumber.class)) {
            throw io.realm.internal.C_2.h("com.belmerel.emoji.sms.domain.model.BlockedNumber");
        }
        // Reached only by a managedObject whose superclass is none of the fourteen models.
        throw io.realm.internal.C_2.f(superclass);
    }
}
