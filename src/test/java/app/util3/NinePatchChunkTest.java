/*
 * Builds serialized nine-patch chunks in native byte order and checks
 * DynamicHolder.parseNinePatch. Padding comes back as a Rect in primary, the x divs in secondary,
 * the y divs in tertiary and the colors in extra. A null chunk gives an empty padding Rect, and a
 * chunk whose first byte is 0 gives null. An odd x-div count is refused with an exception whose
 * message names the count.
 */
package app.util3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serialized nine-patch chunk that a theme's bubble image carries, as NinePatchLoader reads it. */
@RunWith(RobolectricTestRunner.class)
public class NinePatchChunkTest {

    /** A chunk with the given counts, padding (left, right, top, bottom) and then the ints given. */
    private static byte[] chunk(int first, int xDivs, int yDivs, int colors, int[] padding, int... values) {
        // The header is 32 bytes: four count bytes (4), two zero ints (8), four padding ints (16)
        // and one more int (4). Each value then takes four bytes.
        ByteBuffer buffer = ByteBuffer.allocate(32 + values.length * 4).order(ByteOrder.nativeOrder());
        buffer.put((byte) first).put((byte) xDivs).put((byte) yDivs).put((byte) colors);
        buffer.putInt(0).putInt(0);
        for (int side : padding) {
            buffer.putInt(side);
        }
        buffer.putInt(0);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    @Test
    public void paddingDivsAndColorsAreReadInTheirOrder() {
        DynamicHolder patch = DynamicHolder.parseNinePatch(chunk(1, 2, 2, 1, new int[]{1, 2, 3, 4}, 5, 6, 7, 8, 0xFF00FF00));

        // Padding is given as left 1, right 2, top 3, bottom 4, and Rect takes left, top, right,
        // bottom, hence Rect(1, 3, 2, 4).
        assertEquals(new Rect(1, 3, 2, 4), patch.primary);
        // With 2 x divs and 2 y divs the values split as 5, 6 then 7, 8, and the single color
        // takes the last value.
        assertArrayEquals(new int[]{5, 6}, (int[]) patch.secondary);
        assertArrayEquals(new int[]{7, 8}, (int[]) patch.tertiary);
        assertArrayEquals(new int[]{0xFF00FF00}, (int[]) patch.extra);
    }

    @Test
    public void noChunkGivesNoPaddingAndABadChunkIsRefused() {
        assertEquals(new Rect(), DynamicHolder.parseNinePatch(null).primary);
        // The same layout as a valid chunk, but with first byte 0 instead of 1, and parsing gives
        // null rather than a holder.
        assertNull(DynamicHolder.parseNinePatch(chunk(0, 2, 2, 1, new int[]{1, 2, 3, 4}, 5, 6, 7, 8, 9)));
        // Three x divs are refused, and the message ends with that count, 3.
        RuntimeException odd = assertThrows(RuntimeException.class,
                () -> DynamicHolder.parseNinePatch(chunk(1, 3, 2, 0, new int[]{0, 0, 0, 0}, 1, 2, 3, 4, 5)));
        assertEquals("invalid nine-patch: 3", odd.getMessage());
    }
}
