/*
 * Computes the upper-case hex MD5 of a file. The file is streamed through a MessageDigest in 8 KB
 * chunks, and the digest bytes are then passed to toHexStringWithDefaults, which picks the range
 * and calls toHexString. toHexString in turn encodes each byte with appendHexPair.
 */
package app.task;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class HexDigest
{
    public static final HexDigest INSTANCE = new HexDigest();
    public static final char[] hexDigits = new char[]
	{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public final void appendHexPair(byte bt, StringBuffer stringBuffer)
    {
        // Masking the int-promoted byte avoids sign extension: byte -1 gives 240, shifted to 15
        // ('F'), and 15 for the low digit, so "FF". Byte 10 gives "0A".
        char c0 = hexDigits[(bt & 240) >> 4];
        char c1 = hexDigits[bt & 15];
        stringBuffer.append(c0);
        stringBuffer.append(c1);
    }

    public final String toHexString(byte[] data, int offset, int length)
    {
        // Each byte becomes exactly two characters. The range covers offset up to offset+length,
        // exclusive, and a range past the array's end throws.
        StringBuffer stringBuffer = new StringBuffer(2 * length);
        int end = offset + length;

        for (int i = offset; i < end; ++i)
        {
            this.appendHexPair(data[i], stringBuffer);
        }

        String string = stringBuffer.toString();
        return string;
    }

    // Returns the upper-case hex MD5 of the file, or an empty string if it cannot be read.
    public final String md5OfFile(File file)
    {
        String string = "";

        try
        {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;

            // read returns -1 at the end of the file, which ends the loop. The update call passes
            // only the len bytes actually read, so stale data in the buffer is ignored.
            while ((len = fileInputStream.read(buffer)) > 0)
            {
                digest.update(buffer, 0, len);
            }

            fileInputStream.close();
            byte[] md5Bytes = digest.digest();
            // Mask 6 sets both bits, so the whole 16-byte digest is encoded as 32 characters,
            // whatever offset and length are passed.
            string = toHexStringWithDefaults(this, md5Bytes, 0, 0, 6, null);
        }
        catch (Throwable ignored)
        {
        }

        return string;
    }

    // Bit 2 of mask selects offset 0, bit 4 selects the whole array length.
    public static String toHexStringWithDefaults(HexDigest hexDigests, byte[] data, int offset, int length, int mask, Object object)
    {
        if ((mask & 2) != 0)
        {
            offset = 0;
        }

        if ((mask & 4) != 0)
        {
            length = data.length;
        }

        return hexDigests.toHexString(data, offset, length);
    }
}
