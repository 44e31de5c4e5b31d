/*
 * Turns an array of string chunks back into a byte array, in one of two ways chosen by the first
 * character of the first chunk. A leading char 0 marks raw 8-bit data copied one char per byte;
 * otherwise the chars are read as 7-bit values and packed eight into seven bytes.
 */
package app.metadata2;

public abstract class BitEncoding
{

    static
    {
        String stringOrNull = null;
        try
        {
            stringOrNull = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException e)
        {
        }
        "true".equals(stringOrNull);
    }

    public static byte[] decodeBytes(String[] data)
    {
        int arrayIndex;
        byte[] bytes;
        String[] array = data;
        boolean firstFrameIs8Bit = false;
        // An empty array or an empty first chunk skips the marker check and goes straight to the
        // 7-bit path.
        boolean shouldDecode8to7 = array.length > 0 && !array[0].isEmpty();
        if (shouldDecode8to7)
        {
            char firstCharValue = array[0].charAt(0);
            if (firstCharValue == 0)
            {
                firstFrameIs8Bit = true;
            }

            if (firstFrameIs8Bit)
            {
                // Clones before stripping the marker so the caller's array is left unchanged.
                array = (String[]) array.clone();

                array[0] = array[0].substring(1);

                arrayIndex = 0;

                int[] stringsToBytesCount = new int[array.length];
                for (String element : array)
                {
                    stringsToBytesCount[arrayIndex++] = element.length();
                }

                int bytesSize = 0;

                for (int size : stringsToBytesCount)
                {
                    bytesSize += size;
                }

                bytes = new byte[bytesSize];

                arrayIndex = 0;

                for (String element : array)
                {
                    for (char c : element.toCharArray())
                    {
                        bytes[arrayIndex] = (byte) ((byte) c);

                        arrayIndex++;
                    }
                }
                return bytes;
            }

            if (firstCharValue == '\uffff')
            {
                array = (String[]) array.clone();
                array[0] = array[0].substring(1);
            }
        }

        arrayIndex = 0;

        int[] stringsToBytesCount = new int[array.length];
        for (String element : array)
        {
            stringsToBytesCount[arrayIndex++] = element.length();
        }

        int bytesSize = 0;

        for (int size : stringsToBytesCount)
        {
            bytesSize += size;
        }

        bytes = new byte[bytesSize];

        arrayIndex = 0;

        for (String element : array)
        {
            for (char c : element.toCharArray())
            {
                bytes[arrayIndex] = (byte) ((byte) c);

                arrayIndex++;
            }
        }

        for (int i = 0; i < bytes.length; i++)
        {
            // Because + binds tighter than &, each value becomes (b - 1) mod 128: a char of 1
            // becomes 0, and 0 becomes 127.
            bytes[i] = (byte) ((byte) (bytes[i] + 127 & 127));
        }

        // Each input byte carries 7 bits, so n inputs give n*7/8 whole bytes; 8 inputs give 7, and
        // leftover bits are dropped.
        byte[] result = new byte[bytes.length * 7 / 8];

        int inputIndex = 0;
        int inputBitOffset = 0;

        for (int i = 0; i < result.length; i++)
        {
            // Output byte i takes the 7 - offset remaining bits of the current input plus the low
            // offset + 1 bits of the next input placed above them; e.g. offset 0 joins all 7 bits
            // of input 0 with bit 0 of input 1.
            int high = (bytes[inputIndex] & 255) >>> inputBitOffset;
            int low = (bytes[inputIndex + 1] & ((1 << (inputBitOffset + 1)) - 1)) << (7 - inputBitOffset);

            result[i] = (byte) ((byte) (high + low));

            // After offset 6 the next input has been used in full, so two inputs are skipped and
            // the offset resets; each group of 8 inputs yields 7 outputs.
            if (inputBitOffset == 6)
            {
                inputIndex += 2;

                inputBitOffset = 0;
            } else
            {
                inputIndex++;

                inputBitOffset++;
            }
        }

        return result;
    }
}
