/*
 * Lookup table from PlayerConstants.PlayerState ordinals to case numbers: ENDED 1, PAUSED 2,
 * PLAYING 3, UNSTARTED 4, and 0 for any other state. NoSuchFieldError is caught per entry, so an
 * absent constant leaves its slot at 0.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;

class PlayerStateSwitchMap {
    static final int[] map;

    static {
        int[] result = new int[PlayerConstants.PlayerState.values().length];
        // result and map refer to the same array, so writes through either name fill the one
        // table.
        map = result;
        try {
            result[PlayerConstants.PlayerState.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlayerConstants.PlayerState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlayerConstants.PlayerState.PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlayerConstants.PlayerState.UNSTARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
