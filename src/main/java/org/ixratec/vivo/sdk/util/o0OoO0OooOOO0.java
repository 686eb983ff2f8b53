package org.ixratec.vivo.sdk.util;

public class o0OoO0OooOOO0 {
    public static int O0oO000o00o0O0o0;
}
