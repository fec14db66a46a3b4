/*
 * Checks Player's rules directly on a hero built for each test, with no screen involved. It covers
 * requirement checks, levelling, death at zero and the default owned items, plus the short text
 * from Constants.format.
 */
package com.pelladex.homeless;

import static org.junit.Assert.*;

import com.pelladex.homeless.data.Constants;
import com.pelladex.homeless.data.models.Player;
import com.pelladex.homeless.data.models.Requirements;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * These tests rely on this hero starting at level 1 with health and hunger both at 30.
     */
    private final Player hero = new Player(0.0, 100, 100, 1.0, 30, 30, 1, 0, 0);
    /**
     * Single-slot holders that the callbacks write into; the assertions read them after each call.
     */
    private final boolean[] answer = new boolean[1];
    private final String[] message = new String[1];

    private void isEnough(int level, int... items) {
        hero.isEnough(new Requirements(level, items), (enough, msg) -> {
            answer[0] = enough;
            message[0] = msg;
        });
    }

    @Test
    public void isEnoughChecksTheLevelBeforeNamingEachMissingItem() {
        hero.getBoughtItems();
        hero.addItems();
        // Level is checked first, so the level message wins even though 6002 is missing too.
        isEnough(2, 6002);
        assertFalse(answer[0]);
        assertEquals("You need to at least 2 level.", message[0]);
        // 5001 is owned by default, so only 6002 and 7001 are named, each on its own line.
        isEnough(1, 5001, 6002, 7001);
        assertFalse(answer[0]);
        assertEquals(" You need \nShoes\nKnife\n", message[0]);
        isEnough(1, 5001, 6001);
        assertTrue(answer[0]);
    }

    @Test
    public void expLevelsUpAtOneHundredTimesTheLevel() {
        // A level up needs 100 times the level: 99 stays at 1, while 149 reaches 2 with exp reset
        // to 0 and 1 stat point, and 199 stays below 200.
        hero.addExp(99);
        assertEquals(1, hero.getLevel());
        hero.addExp(50);
        assertEquals(2, hero.getLevel());
        assertEquals(1, hero.getStatpoints());
        assertEquals(0, hero.getExp());
        hero.addExp(199);
        assertEquals(2, hero.getLevel());
    }

    @Test
    public void healthOrHungerAtZeroOrBelowIsDeath() {
        // From health 30, losing 29 leaves 1 and the hero lives, and one more reaches 0 and dies;
        // hunger 30 minus 34 goes to -4 without clamping.
        hero.minusHp(29, dead -> answer[0] = dead);
        assertFalse(answer[0]);
        hero.minusHp(1, dead -> answer[0] = dead);
        assertTrue(answer[0]);
        hero.minusDp(29, dead -> answer[0] = dead);
        assertFalse(answer[0]);
        hero.minusDp(5, dead -> answer[0] = dead);
        assertTrue(answer[0]);
        assertEquals(-4, hero.getHunger());
    }

    @Test
    public void defaultItemsAreOwnedAndStoredWithTheFirstPurchase() {
        // The defaults count as owned, but nothing is stored until the first purchase writes them
        // along with it.
        hero.getBoughtItems();
        assertTrue(hero.isBought(5001) && hero.isBought(6001));
        assertNull(App.getSharedPreferences().getString("bought", null));
        hero.addBoughtItem(7001);
        assertEquals("[5001,6001,7001]", App.getSharedPreferences().getString("bought", null));
        assertTrue(hero.isBought(7001));
    }

    @Test
    public void formatShortensWithSuffixesAndOneDecimalBelowTen() {
        // Values from 10 up show no decimal, smaller ones show one decimal with no trailing .0,
        // the sign is kept, and Long.MIN_VALUE shortens to "-9.2E".
        assertEquals("999", Constants.format(999));
        assertEquals("1k", Constants.format(1000));
        assertEquals("1.2M", Constants.format(1_234_567));
        assertEquals("15k", Constants.format(15_000));
        assertEquals("-1.5k", Constants.format(-1500));
        assertEquals("-9.2E", Constants.format(Long.MIN_VALUE));
    }
}
