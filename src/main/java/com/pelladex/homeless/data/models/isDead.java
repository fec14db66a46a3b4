/*
 * Callback that Player.minusHp and minusDp use to report a stat at or below zero.
 */
package com.pelladex.homeless.data.models;

public interface isDead {
    void isDead(boolean isDead);
}
