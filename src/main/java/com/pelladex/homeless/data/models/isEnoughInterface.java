/*
 * Callback for Player.isEnough: whether the requirements are met, plus a message.
 */
package com.pelladex.homeless.data.models;

public interface isEnoughInterface {
    void result(boolean isEnough, String items_needed);
}
