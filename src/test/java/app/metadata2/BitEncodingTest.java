package app.metadata2;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class BitEncodingTest {

    @Test
    public void eightBitStringsAreTakenAsBytesWithoutTheirMarker() {
        assertArrayEquals(new byte[] {'a', 'b', 'c'}, BitEncoding.decodeBytes(new String[] {"\u0000ab", "c"}));
    }

    @Test
    public void sevenBitCharsArePackedEightToSevenBytes() {
        // Each char v stands for (v - 1) mod 128: char 1 is seven zero bits, char 0 seven ones.
        assertArrayEquals(new byte[7], BitEncoding.decodeBytes(new String[] {"\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001"}));
        byte[] ones = new byte[7];
        java.util.Arrays.fill(ones, (byte) 0xFF);
        assertArrayEquals(ones, BitEncoding.decodeBytes(new String[] {"\uffff\u0000\u0000\u0000\u0000", "\u0000\u0000\u0000\u0000"}));
    }

    @Test
    public void lowBitsComeFirstAndTheUtf8MarkerIsDropped() {
        // 0x81 is 0000001 then 1 in the next char's lowest bit; a leading \uffff only marks UTF-8.
        assertArrayEquals(new byte[] {(byte) 0x81}, BitEncoding.decodeBytes(new String[] {"\uffff\u0002\u0002"}));
    }
}
