/*
 * Drives the store and game-over screens and the push-token service from a launched game. Rewarded
 * ads here load as soon as asked and play straight through to onRewarded, so each ad button
 * applies its reward at once. Billing credits money only through direct onProductPurchased calls.
 */
package com.pelladex.homeless;

import static com.pelladex.homeless.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.pelladex.homeless.ui.activities.GameOverActivity;
import com.pelladex.homeless.ui.activities.MainActivity;
import com.pelladex.homeless.ui.activities.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The store, game over, ads, billing and push token, through their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Opens the store as a player does, from main's store button, and follows the intent it
     * started.
     */
    private static StoreActivity store() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.store).performClick();
        return (StoreActivity) next(main);
    }

    /**
     * The first launch creates the hero; with health 10 saved, the second launch goes straight to
     * game over.
     */
    private static GameOverActivity gameOver() throws Exception {
        main();
        MainActivity.hero.setHealth(10);
        MainActivity.save();
        return (GameOverActivity) next(main());
    }

    /**
     * The earn ad adds $10, and the other two ads raise max health and max hunger from 100 to 110;
     * the saved JSON keeps these fields in that order.
     */
    @Test
    public void rewardedAdsGiveMoneyAndRaiseTheMaxima() throws Exception {
        StoreActivity store = store();
        store.findViewById(R.id.earnad).performClick();
        assertEquals("$10", text(store, R.id.money));
        store.findViewById(R.id.hpad).performClick();
        assertEquals("Max Health:110", text(store, R.id.maxhptext));
        store.findViewById(R.id.dpad).performClick();
        assertEquals("Max Hunger:110", text(store, R.id.maxdptext));
        assertTrue(saved("SAVE").matches(".*\"money\":10.0,\"maxHP\":110,\"maxDP\":110.*"));
    }

    @Test
    public void purchasesStayUnpaidUntilTheBillingLibraryReportsOne() throws Exception {
        // The buy buttons alone add nothing; the purchase callbacks credit 1000 + 10000 + 100000 =
        // 111000, with null details.
        StoreActivity store = store();
        for (int id : new int[]{R.id.buy1, R.id.buy2, R.id.buy3}) {
            store.findViewById(id).performClick();
        }
        assertEquals(0, MainActivity.hero.getMoney(), 0);
        store.onProductPurchased("1kmoney", null);
        store.onProductPurchased("10kmoney", null);
        store.onProductPurchased("100kmoney", null);
        assertEquals(111000, MainActivity.hero.getMoney(), 0);
        assertTrue(saved("SAVE").contains("\"money\":111000.0"));
    }

    @Test
    public void gameOverShowsTheHeroAndRestartsANewGame() throws Exception {
        GameOverActivity over = gameOver();
        // A new hero shows level 1, $0.0, maxima of 100 and luck 1.0.
        assertEquals("Level: 1", text(over, R.id.levelresult));
        assertEquals("Money: $0.0", text(over, R.id.moneyresult));
        assertEquals("Max Hunger: 100", text(over, R.id.maxdpresult));
        assertEquals("Max Health: 100", text(over, R.id.maxhpresult));
        assertEquals("Luck: 1.0", text(over, R.id.luckresult));
        // Back is ignored here; restart clears the save and leads to a new game with $0 and health
        // 20.
        over.onBackPressed();
        assertFalse(over.isFinishing());
        over.findViewById(R.id.restart).performClick();
        assertNull(saved("SAVE"));
        assertEquals("$0", text(next(over), R.id.money));
        assertEquals(20, MainActivity.hero.getHealth());
    }

    @Test
    public void watchingTheAdRevivesTheHero() throws Exception {
        GameOverActivity over = gameOver();
        // The ad saves health and hunger of 50, reopens main and finishes game over; the launched
        // main then reads health 40.
        over.findViewById(R.id.ads).performClick();
        assertTrue(saved("SAVE").contains("\"health\":50,\"hunger\":50"));
        assertTrue(next(over) instanceof MainActivity);
        assertTrue(over.isFinishing());
        assertEquals(40, MainActivity.hero.getHealth());
    }

    @Test
    public void backShowsTheLoadedInterstitialWhereThereIsOne() throws Exception {
        MainActivity main = main();
        // screen / 2 is the tab and screen % 2 the entry, so all 10 screens are visited, and back
        // finishes each one with nothing logged under "TAG".
        for (int screen = 0; screen < 10; screen++) {
            Activity shown = open(main, screen / 2, screen % 2);
            ShadowLog.clear();
            shown.findViewById(R.id.backbutton).performClick();
            assertTrue(shown.isFinishing());
            assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        }
        StoreActivity store = store();
        store.findViewById(R.id.backbutton).performClick();
        assertTrue(store.isFinishing());
    }

    @Test
    public void aNewPushTokenIsLogged() {
        // The manifest must route the messaging event to MyFirebaseMessagingService, and a new
        // token is logged under that service's tag.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(BuildConfig.APPLICATION_ID);
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("t0k3n");
        assertEquals("Refreshed token: t0k3n", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
    }
}
