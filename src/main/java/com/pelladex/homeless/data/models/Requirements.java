/*
 * Pairs a minimum level with item ids, and Player.isEnough checks both. The array is stored as
 * passed, not copied.
 */
package com.pelladex.homeless.data.models;

public class Requirements {
    private int reqLevel;
    private int[] reqItems;

    public Requirements(int reqLevel, int[] reqItems) {
        this.reqItems = reqItems;
        this.reqLevel = reqLevel;
    }

    public int getReqLevel() {
        return reqLevel;
    }

    public int[] getReqItems() {
        return reqItems;
    }
}
