package com.shuyu.gsyvideoplayer.player;

/** Stand-in for GSYVideoPlayer's ijkplayer kernel settings (no native player here): keeps the log level. */
public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
