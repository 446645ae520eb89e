package com.pili.pldroid.player;

/** Stand-in for PLDroidPlayer's error listener. */
public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
