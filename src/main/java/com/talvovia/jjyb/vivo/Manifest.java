package com.talvovia.jjyb.vivo;

/**
 * Permission name strings, each prefixed with the package name com.talvovia.jjyb.vivo.
 */
public final class Manifest {
    public static final class permission {
        public static final String KW_SDK_BROADCAST = "com.talvovia.jjyb.vivo.permission.KW_SDK_BROADCAST";
        public static final String TT_PANGOLIN = "com.talvovia.jjyb.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
