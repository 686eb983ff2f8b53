package org.ixratec.vivo.sdk;

/** The code's hidden strings: with no decoder each reads as empty. */
public class HiddenStrings {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
