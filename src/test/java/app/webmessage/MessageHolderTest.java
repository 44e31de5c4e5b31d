/*
 * Tests four uses of MessageHolder, each built with a different constructor. First, header
 * storage: status fields map out-of-range octets, other octet fields refuse them, and address
 * fields collect several values. Second, whole-input pattern matching. Third, a URL event that
 * records a pending timestamp only when it has parameters, together with session expiry from that
 * time. Fourth, a window-insets listener that keeps a toolbar's insets only when the toolbar fits
 * system windows.
 */
package app.webmessage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.Insets;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.TextException;
import app.flags.EventSink;
import app.lifecycle.MaterialMembers;
import insets.WindowInsetsCompat;
import matching.PatternSpec;
import pdu.HeaderValue;

@RunWith(RobolectricTestRunner.class)
public class MessageHolderTest {

    @Test
    public void headerFieldsKeepTheirRules() throws TextException {
        MessageHolder headers = new MessageHolder(0);
        // Octets out of range are mapped for the status fields and refused for the others.
        headers.setOctetValue(200, 153);
        // Out-of-range 200 reads back as 192 and 5 reads back as 224, so values on either side of
        // the range map to different octets.
        assertEquals(192, headers.getIntValue(153));
        headers.setOctetValue(5, 153);
        assertEquals(224, headers.getIntValue(153));
        headers.setOctetValue(129, 134);
        // For field 134, 129 is kept as given but 130 throws TextException.
        assertEquals(129, headers.getIntValue(134));
        try {
            headers.setOctetValue(130, 134);
            fail();
        } catch (TextException expected) {
        }
        try {
            // An unknown field number, 999, throws a RuntimeException rather than being stored.
            headers.setOctetValue(128, 999);
            fail();
        } catch (RuntimeException expected) {
        }
        // Address fields gather values in order; single fields refuse them.
        HeaderValue to1 = new HeaderValue();
        HeaderValue to2 = new HeaderValue();
        headers.addHeader(to1, 151);
        headers.addHeader(to2, 151);
        // Two adds to 151 come back in insertion order. A field never added, 129, gives null
        // rather than an empty array.
        assertArrayEquals(new HeaderValue[] {to1, to2}, headers.getHeaders(151));
        assertNull(headers.getHeaders(129));
        try {
            // setHeader on 151 throws, so that field takes values only through addHeader.
            headers.setHeader(to1, 151);
            fail();
        } catch (RuntimeException expected) {
        }
        // A long field that was never set reads as -1; after setLongValue it reads back as 42.
        assertEquals(-1, headers.getLongValue(133));
        headers.setLongValue(42L, 133);
        assertEquals(42L, headers.getLongValue(133));
    }

    @Test
    public void patternMustMatchTheWholeInput() {
        MessageHolder matcher = new MessageHolder(18);
        PatternSpec spec = new PatternSpec();
        spec.e = "ab";
        // Matching covers the whole input: "ab" matches "ab" but not "abc", and with an empty
        // pattern even an empty input fails.
        assertTrue(matcher.matchesPattern("ab", spec));
        assertFalse(matcher.matchesPattern("abc", spec));
        spec.e = "";
        assertFalse(matcher.matchesPattern("", spec));
    }

    @Test
    public void urlEventStoresItsTimeOnlyWithParameters() {
        EventSink sink = new EventSink();
        MessageHolder session = new MessageHolder(0, sink);
        // An empty Bundle stores no time, so there is nothing that could expire.
        session.logUrlEvent("", new Bundle());
        assertFalse(session.hasPendingTimestamp());
        assertFalse(session.isSessionExpired());

        Bundle params = new Bundle();
        params.putString("a", "1");
        // One parameter is enough for the time to be stored, and a time stored just now has not
        // yet expired.
        session.logUrlEvent("", params);
        assertTrue(session.hasPendingTimestamp());
        assertFalse(session.isSessionExpired());
        // Stored long ago: past the 30-minute timeout.
        sink.u.i0.b(1000L);
        assertTrue(session.isSessionExpired());
    }

    @Test
    public void toolbarKeepsInsetsOnlyWhenItFitsSystemWindows() {
        CollapsingToolbarLayout toolbar = new CollapsingToolbarLayout(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light));
        MessageHolder listener = new MessageHolder(0, toolbar);
        androidx.core.view.WindowInsetsCompat raw = new androidx.core.view.WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build();

        toolbar.setFitsSystemWindows(false);
        listener.applyRootInsets(toolbar, new WindowInsetsCompat(raw));
        // With fitsSystemWindows false, applyRootInsets leaves the toolbar without kept insets.
        assertNull(MaterialMembers.p0(toolbar));

        toolbar.setFitsSystemWindows(true);
        WindowInsetsCompat result = listener.applyRootInsets(toolbar, new WindowInsetsCompat(raw));
        // Once the toolbar fits system windows, it keeps the very raw object that was passed in,
        // as assertSame shows.
        assertSame(raw, MaterialMembers.p0(toolbar));
        // The system window insets come back consumed.
        assertEquals(0, result.a());
    }
}
