/*
 * Builds one in-memory database with the SMS, MMS, thread and contacts tables and fills it from a
 * JSON resource, threading each message by its addresses. The providers of this package reach it
 * through get and keep thread counts current through refreshThreads.
 */
package phoneproviders;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.telephony.PhoneNumberUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the phone's telephony and contacts databases (the device's own providers can't run
 * here): one in-memory SQLite database with the tables and columns of the SMS, MMS, threads,
 * canonical address and contacts providers, filled from phone_data.json beside this class. The
 * stand-in providers of this package share it; a new application context starts a new one.
 */
public final class PhoneDatabase extends SQLiteOpenHelper {
    private static PhoneDatabase instance;
    private static Context owner;

    private PhoneDatabase(Context context) {
        super(context, null, null, 1);
    }

    /** The database of this application context, created and filled on first use. */
    public static synchronized SQLiteDatabase get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || owner != app) {
            instance = new PhoneDatabase(app);
            owner = app;
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)");
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY, date INTEGER DEFAULT 0,"
                + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, snippet_cs INTEGER DEFAULT 0,"
                + " read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0, type INTEGER DEFAULT 0, error INTEGER DEFAULT 0,"
                + " has_attachment INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, person INTEGER,"
                + " date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0,"
                + " status INTEGER DEFAULT -1, type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT,"
                + " service_center TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1,"
                + " error_code INTEGER DEFAULT 0, creator TEXT, seen INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY, thread_id INTEGER, date INTEGER,"
                + " date_sent INTEGER DEFAULT 0, msg_box INTEGER, read INTEGER DEFAULT 0, m_id TEXT, sub TEXT,"
                + " sub_cs INTEGER, ct_t TEXT, ct_l TEXT, exp INTEGER, m_cls TEXT, m_type INTEGER, v INTEGER,"
                + " m_size INTEGER, pri INTEGER, rr INTEGER, rpt_a INTEGER, resp_st INTEGER, st INTEGER, tr_id TEXT,"
                + " retr_st INTEGER, retr_txt TEXT, retr_txt_cs INTEGER, read_status INTEGER, ct_cls INTEGER,"
                + " resp_txt TEXT, d_tm INTEGER, d_rpt INTEGER, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1,"
                + " seen INTEGER DEFAULT 0, text_only INTEGER DEFAULT 0, creator TEXT)");
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, seq INTEGER DEFAULT 0, ct TEXT,"
                + " name TEXT, chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT,"
                + " _data TEXT, text TEXT)");
        db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY, msg_id INTEGER, contact_id INTEGER, address TEXT,"
                + " type INTEGER, charset INTEGER DEFAULT 106)");
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, lookup TEXT, display_name TEXT,"
                + " photo_uri TEXT, photo_thumb_uri TEXT, starred INTEGER DEFAULT 0, has_phone_number INTEGER DEFAULT 0,"
                + " contact_last_updated_timestamp INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, contact_id INTEGER,"
                + " mimetype TEXT, is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0, data1 TEXT,"
                + " data2 TEXT, data3 TEXT, data4 TEXT, account_type TEXT, account_name TEXT)");
        db.execSQL("CREATE TABLE contact_groups (_id INTEGER PRIMARY KEY, title TEXT, auto_add INTEGER DEFAULT 0,"
                + " deleted INTEGER DEFAULT 0, favorites INTEGER DEFAULT 0, group_visible INTEGER DEFAULT 1,"
                + " account_type TEXT, account_name TEXT)");
        db.execSQL("CREATE VIEW view_data AS SELECT data.*, contacts.lookup AS lookup, display_name, photo_uri,"
                + " photo_thumb_uri, starred, has_phone_number, contact_last_updated_timestamp"
                + " FROM data JOIN contacts ON data.contact_id = contacts._id");
        db.execSQL("CREATE VIEW complete_conversations AS SELECT 'sms' AS transport_type, _id, thread_id, address,"
                + " body, date, date_sent, read, seen, type, status, locked, sub_id, error_code, NULL AS msg_box,"
                + " NULL AS sub, NULL AS ct_t, NULL AS m_type, NULL AS m_size, NULL AS st FROM sms UNION ALL"
                + " SELECT 'mms', _id, thread_id, NULL, NULL, date, date_sent, read, seen, NULL, NULL, locked, sub_id,"
                + " NULL, msg_box, sub, ct_t, m_type, m_size, st FROM pdu");
        try {
            fill(db, new JSONObject(read("phone_data.json")));
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("phone_data.json", e);
        }
        refreshThreads(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static String read(String name) throws IOException {
        try (InputStream in = PhoneDatabase.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException(name + " is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Contacts with their numbers and groups, then SMS and MMS, each threaded by its addresses. */
    private static void fill(SQLiteDatabase db, JSONObject data) throws JSONException, IOException {
        JSONArray groups = data.optJSONArray("groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            ContentValues values = new ContentValues();
            values.put("title", groups.getString(i));
            db.insert("contact_groups", null, values);
        }
        JSONArray contacts = data.optJSONArray("contacts");
        for (int i = 0; contacts != null && i < contacts.length(); i++) {
            JSONObject contact = contacts.getJSONObject(i);
            JSONArray numbers = contact.getJSONArray("numbers");
            ContentValues values = new ContentValues();
            values.put("lookup", contact.getString("lookup"));
            values.put("display_name", contact.getString("name"));
            values.put("starred", contact.optBoolean("starred") ? 1 : 0);
            values.put("has_phone_number", numbers.length() > 0 ? 1 : 0);
            values.put("contact_last_updated_timestamp", contact.optLong("updated"));
            long id = db.insert("contacts", null, values);
            for (int n = 0; n < numbers.length(); n++) {
                JSONObject number = numbers.getJSONObject(n);
                ContentValues row = contactData(id, "vnd.android.cursor.item/phone_v2", number.getString("number"));
                row.put("data2", String.valueOf(number.optInt("type", 2)));
                row.put("data4", PhoneNumberUtils.normalizeNumber(number.getString("number")));
                row.put("is_primary", n == 0 ? 1 : 0);
                row.put("account_type", contact.optString("account", "com.google"));
                db.insert("data", null, row);
            }
            JSONArray memberOf = contact.optJSONArray("groups");
            for (int g = 0; memberOf != null && g < memberOf.length(); g++) {
                Cursor cursor = db.query("contact_groups", new String[]{"_id"}, "title = ?",
                        new String[]{memberOf.getString(g)}, null, null, null);
                if (cursor.moveToFirst()) {
                    db.insert("data", null, contactData(id, "vnd.android.cursor.item/group_membership",
                            cursor.getString(0)));
                }
                cursor.close();
            }
        }
        JSONArray sms = data.optJSONArray("sms");
        for (int i = 0; sms != null && i < sms.length(); i++) {
            JSONObject message = sms.getJSONObject(i);
            ContentValues values = new ContentValues();
            values.put("address", message.getString("address"));
            values.put("body", message.getString("body"));
            values.put("date", message.getLong("date"));
            values.put("date_sent", message.getLong("date"));
            values.put("type", message.getInt("type"));
            values.put("read", message.optBoolean("read", true) ? 1 : 0);
            values.put("seen", message.optBoolean("read", true) ? 1 : 0);
            values.put("thread_id", threadId(db, Collections.singletonList(message.getString("address"))));
            db.insert("sms", null, values);
        }
        JSONArray mms = data.optJSONArray("mms");
        for (int i = 0; mms != null && i < mms.length(); i++) {
            JSONObject message = mms.getJSONObject(i);
            JSONArray to = message.getJSONArray("to");
            List<String> addresses = new ArrayList<>();
            for (int a = 0; a < to.length(); a++) {
                addresses.add(to.getString(a));
            }
            int box = message.getInt("box");
            ContentValues values = new ContentValues();
            // MMS dates are in seconds, SMS dates in milliseconds, as on the phone.
            values.put("date", message.getLong("date") / 1000);
            values.put("date_sent", message.getLong("date") / 1000);
            values.put("msg_box", box);
            values.put("read", message.optBoolean("read", true) ? 1 : 0);
            values.put("seen", message.optBoolean("read", true) ? 1 : 0);
            values.put("sub", message.optString("subject", null));
            values.put("ct_t", "application/vnd.wap.multipart.related");
            values.put("m_type", box == 1 ? 132 : 128);
            values.put("text_only", message.has("image") ? 0 : 1);
            values.put("thread_id", threadId(db, addresses));
            long id = db.insert("pdu", null, values);
            // 137 is the sender (from), 151 a recipient (to)
            String from = box == 1 ? message.getString("from") : "insert-address-token";
            db.insert("addr", null, addr(id, from, 137));
            for (String address : addresses) {
                if (!address.equals(from)) {
                    db.insert("addr", null, addr(id, address, 151));
                }
            }
            ContentValues part = new ContentValues();
            part.put("mid", id);
            part.put("ct", "text/plain");
            part.put("chset", 106);
            part.put("text", message.getString("text"));
            db.insert("part", null, part);
            // A picture: its file, copied from the class path, is the part's data
            String image = message.optString("image", null);
            if (image != null) {
                File file = new File(owner.getFilesDir(), image);
                try (InputStream in = PhoneDatabase.class.getResourceAsStream(image); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                ContentValues picture = new ContentValues();
                picture.put("mid", id);
                picture.put("seq", 1);
                picture.put("ct", "image/png");
                picture.put("_data", file.getPath());
                db.insert("part", null, picture);
            }
        }
    }

    private static ContentValues contactData(long contactId, String mimeType, String data1) {
        ContentValues values = new ContentValues();
        // Each contact has one raw contact with the same id and there is no raw_contacts table,
        // unlike Android, where a contact may join several raw contacts.
        values.put("raw_contact_id", contactId);
        values.put("contact_id", contactId);
        values.put("mimetype", mimeType);
        values.put("data1", data1);
        return values;
    }

    private static ContentValues addr(long messageId, String address, int type) {
        ContentValues values = new ContentValues();
        values.put("msg_id", messageId);
        values.put("address", address);
        values.put("type", type);
        return values;
    }

    /**
     * The thread of exactly these addresses, made when there is none. Addresses that
     * PhoneNumberUtils takes for the same number share one canonical address.
     */
    static long threadId(SQLiteDatabase db, List<String> addresses) {
        List<Long> ids = new ArrayList<>();
        for (String address : addresses) {
            long id = -1;
            Cursor cursor = db.query("canonical_addresses", new String[]{"_id", "address"}, null, null, null, null, null);
            while (id < 0 && cursor.moveToNext()) {
                if (address.equals(cursor.getString(1)) || PhoneNumberUtils.compare(address, cursor.getString(1))) {
                    id = cursor.getLong(0);
                }
            }
            cursor.close();
            if (id < 0) {
                ContentValues values = new ContentValues();
                values.put("address", address);
                id = db.insert("canonical_addresses", null, values);
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        Collections.sort(ids);
        StringBuilder recipients = new StringBuilder();
        for (Long id : ids) {
            recipients.append(recipients.length() == 0 ? "" : " ").append(id);
        }
        Cursor cursor = db.query("threads", new String[]{"_id"}, "recipient_ids = ?",
                new String[]{recipients.toString()}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("recipient_ids", recipients.toString());
        values.put("type", ids.size() > 1 ? 1 : 0);
        values.put("date", System.currentTimeMillis());
        return db.insert("threads", null, values);
    }

    /** Recounts each thread's messages and takes its date, snippet and read state from them. */
    static void refreshThreads(SQLiteDatabase db) {
        // A thread left with no messages stays, with a count of zero, unlike Android's provider,
        // which deletes such threads.
        db.execSQL("UPDATE threads SET"
                + " message_count = (SELECT COUNT(*) FROM sms WHERE thread_id = threads._id)"
                + " + (SELECT COUNT(*) FROM pdu WHERE thread_id = threads._id),"
                + " date = MAX(IFNULL((SELECT MAX(date) FROM sms WHERE thread_id = threads._id), 0),"
                + " IFNULL((SELECT MAX(date) * 1000 FROM pdu WHERE thread_id = threads._id), 0)),"
                + " snippet = (SELECT body FROM (SELECT body, date FROM sms WHERE thread_id = threads._id"
                + " UNION ALL SELECT IFNULL(sub, (SELECT text FROM part WHERE mid = pdu._id AND ct = 'text/plain')),"
                + " date * 1000 FROM pdu WHERE thread_id = threads._id) ORDER BY date DESC LIMIT 1),"
                + " read = NOT (EXISTS (SELECT 1 FROM sms WHERE thread_id = threads._id AND read = 0)"
                + " OR EXISTS (SELECT 1 FROM pdu WHERE thread_id = threads._id AND read = 0))");
    }
}
