package com.qiniu.android.common;

/** Stand-in for Qiniu's fixed upload regions (the upload goes to the backend stand-in, see UploadManager). */
public class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone("z0");

    private final String name;

    public FixedZone(String name) {
        this.name = name;
    }
}
