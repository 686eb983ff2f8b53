package org.ixratec.vivo.sdk;

/** The code's hidden strings: with no decoder each reads as empty. */
public class O0oO000o00o0O0o0 {

    public static String O0oO000o00o0O0o0(byte[] data, byte[] key) {
        return "";
    }
}
