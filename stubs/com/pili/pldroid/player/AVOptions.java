package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for PLDroidPlayer's player options (kept; nothing decodes). */
public class AVOptions {
    private final Map<String, Integer> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }
}
