/*
 * Produces SHA-1 digests as hex text.
 */
package com.mirorix.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashHelper {

    // Lowercase hex SHA-1 of the UTF-8 bytes of the text
    public static String SHA1(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : digest) {
            // %02x keeps the leading zero and formats the byte as unsigned, so -1 gives "ff" and
            // 10 gives "0a"; the result is always 40 characters.
            stringBuilder.append(String.format("%02x", b));
        }
        return stringBuilder.toString();
    }
}
