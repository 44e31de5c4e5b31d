/*
 * Serves contacts, their joined data rows, groups, number lookup and vCards from the shared
 * PhoneDatabase, and TableProvider maps each URI to a table or view.
 */
package phoneproviders;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.telephony.PhoneNumberUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the phone's contacts provider (authority "com.android.contacts"; see
 * TableProvider): contacts, their data rows with the contact's columns joined (content://.../data,
 * data/phones for the phone numbers), groups, and the lookup of a phone number
 * (content://.../phone_lookup/NUMBER), which matches numbers as PhoneNumberUtils.compare does;
 * a contact's vCard (content://.../contacts/as_vcard/LOOKUP): its name and numbers.
 */
public class ContactsProvider extends TableProvider {
    private static final String AUTHORITY = "com.android.contacts";
    private static final String PHONE = "vnd.android.cursor.item/phone_v2";
    private static final String[] LOOKUP_COLUMNS = {"_id", "lookup", "display_name", "number", "type", "label",
            "photo_uri", "photo_thumb_uri", "starred", "normalized_number"};

    public ContactsProvider() {
        matcher.addURI(AUTHORITY, "contacts", 0);
        matcher.addURI(AUTHORITY, "contacts/#", 1);
        matcher.addURI(AUTHORITY, "data", 2);
        matcher.addURI(AUTHORITY, "data/#", 3);
        matcher.addURI(AUTHORITY, "data/phones", 4);
        matcher.addURI(AUTHORITY, "data/phones/#", 3);
        matcher.addURI(AUTHORITY, "groups", 5);
        matcher.addURI(AUTHORITY, "groups/#", 6);
        matcher.addURI(AUTHORITY, "phone_lookup/*", 7);
        matcher.addURI(AUTHORITY, "contacts/as_vcard/*", 8);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (matcher.match(uri) != 8) {
            throw new FileNotFoundException(uri.toString());
        }
        // The card holds only FN and TEL lines, unlike the vCards of Android's contacts provider,
        // which also carry the structured name and typed numbers.
        StringBuilder card = new StringBuilder();
        try (Cursor cursor = db().rawQuery("SELECT display_name, data1 FROM view_data WHERE lookup = ? AND mimetype = ?",
                new String[]{uri.getLastPathSegment(), PHONE})) {
            while (cursor.moveToNext()) {
                if (card.length() == 0) {
                    card.append("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:").append(cursor.getString(0)).append("\r\n");
                }
                card.append("TEL:").append(cursor.getString(1)).append("\r\n");
            }
        }
        if (card.length() == 0) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            File file = File.createTempFile("contact", ".vcf", getContext().getCacheDir());
            Files.write(file.toPath(), card.append("END:VCARD\r\n").toString().getBytes(StandardCharsets.UTF_8));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    protected Target target(Uri uri) {
        switch (matcher.match(uri)) {
            case 0:
                return table("contacts");
            case 1:
                return row("contacts", uri);
            // These URIs name a view, so inserts give null and updates and deletes throw, unlike
            // Android's contacts provider, which writes data rows.
            case 2:
                return table("view_data");
            case 3:
                return row("view_data", uri);
            case 4:
                return where("view_data", "mimetype", PHONE);
            case 5:
                return table("contact_groups");
            case 6:
                return row("contact_groups", uri);
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (matcher.match(uri) != 7) {
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        String number = uri.getLastPathSegment();
        String[] columns = projection != null ? projection : LOOKUP_COLUMNS;
        MatrixCursor result = new MatrixCursor(columns);
        Cursor cursor = db().rawQuery("SELECT contact_id AS _id, lookup, display_name, data1 AS number, data2 AS type,"
                + " data3 AS label, photo_uri, photo_thumb_uri, starred, data4 AS normalized_number FROM view_data"
                + " WHERE mimetype = ?", new String[]{PHONE});
        try {
            while (cursor.moveToNext()) {
                if (PhoneNumberUtils.compare(number, cursor.getString(3))) {
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        int index = cursor.getColumnIndex(columns[i]);
                        row[i] = index < 0 ? null : cursor.getString(index);
                    }
                    result.addRow(row);
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
