/*
 * Returns the uppercase hex MD5 of a string's UTF-8 bytes through one shared MessageDigest. It
 * returns an empty string when the text is null or empty, or when MD5 was unavailable at class
 * load.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Hasher {
    public static final MessageDigest MD5_DIGEST;
    public static final char[] HEX_CHARS;

    static {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            // Ignored.
        }
        MD5_DIGEST = digest;

        HEX_CHARS = new char[] {
                '0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'
        };
    }

    public static String md5Hex(String text) {
        MessageDigest digest = MD5_DIGEST;
        if (digest != null && !TextUtils.isEmpty(text)) {
            byte[] encodedHash;
            byte[] input = text.getBytes(Charset.forName("UTF-8"));
            // MessageDigest keeps state between updates, so concurrent calls serialize on the
            // class lock; digest() resets it afterward.
            synchronized (Md5Hasher.class) {
                encodedHash = digest.digest(input);
            }
            if (encodedHash == null || encodedHash.length == 0) {
                return null;
            }

            // Convert the byte[] to char[] in a hexadecimal form.
            char[] resultChars = new char[encodedHash.length << 1];
            int index = 0;
            for (byte encoded : encodedHash) {
                resultChars[index++] = HEX_CHARS[(encoded & 0xF0) >> 4];
                resultChars[index++] = HEX_CHARS[encoded & 0x0F];
            }
            return new String(resultChars);
        }
        return "";
    }
}
