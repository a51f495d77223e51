package adsupport;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for a Google Mobile Ads internal digest helper (hand-renamed): hex digest, or null. */
public final class Digests {
    private Digests() {}

    public static String digest(String text, String algorithm) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
