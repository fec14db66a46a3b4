/*
 * Plays the game from the manifest's launch, tapping tabs, entries and list rows through the Play
 * helpers. It checks the hero in MainActivity's static field, the on-screen text and the JSON
 * stored under "SAVE" and "bought". Tests begin from main(), so the baseline is a hero with $0 and
 * health 20, as the first test checks.
 */
package com.pelladex.homeless;

import static com.pelladex.homeless.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelladex.homeless.ui.activities.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The game's jobs, played from a launch through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Flattened in tab-then-entry order, so tab t, entry e sits at t * 2 + e, the same order as
     * TabFragment's SCREENS table.
     */
    private static final Class<?>[] SCREENS = {
            LegalJobsActivity.class, CriminalJobsActivity.class, HungerActivity.class, HealthActivity.class,
            LodgingActivity.class, TransportActivity.class, SchoolActivity.class, SpecialSkillsActivity.class,
            CriminalSkillsActivity.class, WeaponActivity.class};

    @Test
    public void startShowsMoneyAndTabsThatOpenEveryScreen() throws Exception {
        ActivityController<? extends Activity> launch = Start.launch();
        MainActivity main = (MainActivity) launch.get();
        assertEquals("$0", text(main, R.id.money));
        assertEquals(20, MainActivity.hero.getHealth());
        BottomNavigationView nav = main.findViewById(R.id.nav);
        String[] titles = {"Jobs", "Needs", "Property", "Education", "Crime"};
        // Each of the 5 tabs has 2 entries; open() selects the tab, clicks the entry and follows
        // the started intent, and the pager must still show that tab afterwards.
        for (int tab = 0; tab < 5; tab++) {
            assertEquals(titles[tab], nav.getMenu().getItem(tab).getTitle());
            for (int entry = 0; entry < 2; entry++) {
                Activity screen = open(main, tab, entry);
                assertEquals(tab, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
                assertEquals(SCREENS[tab * 2 + entry], screen.getClass());
            }
        }
        main.findViewById(R.id.store).performClick();
        assertTrue(next(main) instanceof StoreActivity);
        // The money label is expected to update after the pause and resume; 1234 prints as "$1.2k"
        // because 1.2 is below 10 and keeps one decimal.
        MainActivity.hero.setMoney(1234);
        launch.pause().resume();
        assertEquals("$1.2k", text(main, R.id.money));
    }

    @Test
    public void legalJobsPayAndHurtOrToastWhatIsMissing() throws Exception {
        // Legal Jobs row 0 on a new hero pays $1 and 1 exp and drops health from 20 to 15, and the
        // new health is already in the saved JSON.
        Activity jobs = open(main(), 0, 0);
        tap(jobs, 0);
        assertEquals(1, MainActivity.hero.getMoney(), 0);
        assertEquals(1, MainActivity.hero.getExp());
        assertEquals("Health:15/100", text(jobs, R.id.hptext));
        assertEquals("Hunger:20/100", text(jobs, R.id.dptext));
        assertEquals("$1", text(jobs, R.id.money));
        assertTrue(saved("SAVE").contains("\"health\":15"));
        assertTrue(ShadowToast.showedToast("Hunger Critical") && ShadowToast.showedToast("Health Critical"));
        // Row 1 lacks Shoes (id 6002) and row 2 needs level 2; neither refusal changes money or
        // health.
        tap(jobs, 1);
        assertEquals(" You need \nShoes\n", ShadowToast.getTextOfLatestToast());
        tap(jobs, 2);
        assertEquals("You need to at least 2 level.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MainActivity.hero.getMoney(), 0);
        assertEquals(15, MainActivity.hero.getHealth());
    }

    @Test
    public void criminalJobPaysByLuckOnceItsItemsAreBought() throws Exception {
        // The bought list is stored before launch, so the hero loads owning Shoes (6002),
        // WGANGSTER (9001) and the Knife (7001) that criminal job row 0 needs.
        App.getSharedPreferences().edit().putString("bought", "[5001,6001,6002,9001,7001]").apply();
        MainActivity main = main();
        MainActivity.hero.setLuck(2);
        Activity jobs = open(main, 0, 1);
        // At luck 2 the row shows $60, while the same job pays $30 at the starting luck in
        // itemsBoughtInShopsMeetCriminalJobRequirements.
        assertEquals("$60", text(row(jobs, 0), R.id.costid));
        // One run gives +60 money and +5 exp, takes health from 20 to 5 and hunger to 15, and
        // saves the money as a double.
        tap(jobs, 0);
        assertEquals(60, MainActivity.hero.getMoney(), 0);
        assertEquals(5, MainActivity.hero.getExp());
        assertEquals("Health:5/100", text(jobs, R.id.hptext));
        assertEquals("Hunger:15/100", text(jobs, R.id.dptext));
        assertTrue(saved("SAVE").contains("\"money\":60.0"));
        tap(jobs, 1);
        assertEquals("You need to at least 2 level.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void foodCostsMoneyAndHealthAndFillsHungerUpToItsMax() throws Exception {
        MainActivity main = main();
        // Hunger 95 plus row 0's fill is capped at 100; at $0 the row still runs, costing 5 health
        // and no money.
        MainActivity.hero.setHunger(95);
        Activity food = open(main, 1, 0);
        tap(food, 0);
        assertEquals(100, MainActivity.hero.getHunger());
        assertEquals("Hunger:100/100", text(food, R.id.dptext));
        assertEquals("Health:15/100", text(food, R.id.hptext));
        tap(food, 1);
        assertEquals("Not enough money", ShadowToast.getTextOfLatestToast());
        assertEquals(15, MainActivity.hero.getHealth());
        assertEquals(0, MainActivity.hero.getMoney(), 0);
    }

    @Test
    public void healthCostsMoneyAndHungerAndHealsUpToItsMax() throws Exception {
        MainActivity main = main();
        // Row 1 heals health 95 up to the cap of 100 and spends the whole $3; hunger then reads
        // 25.
        MainActivity.hero.setHealth(95);
        MainActivity.hero.setMoney(3);
        Activity health = open(main, 1, 1);
        tap(health, 1);
        assertEquals(100, MainActivity.hero.getHealth());
        assertEquals(25, MainActivity.hero.getHunger());
        assertEquals("Health:100/100", text(health, R.id.hptext));
        assertEquals("$0", text(health, R.id.money));
        tap(health, 2);
        assertEquals("Not enough money", ShadowToast.getTextOfLatestToast());
        assertEquals(25, MainActivity.hero.getHunger());
    }

    @Test
    public void everyShopSellsAtCostOverLuck() throws Exception {
        // Arguments are tab, entry, row, the price the row shows at luck 2, and the id expected
        // last in the stored bought list.
        shop(2, 0, 1, 35, 5002);
        shop(2, 1, 1, 20, 6002);
        shop(3, 0, 1, 100, 8002);
        shop(3, 1, 1, 400, 82);
        shop(4, 0, 1, 300, 9002);
        shop(4, 1, 1, 150, 7002);
    }

    /**
     * Clearing the stored purchases leaves only the default items owned; the hero then gets $1000
     * and luck 2 before the shop opens.
     */
    private void shop(int tab, int entry, int position, int price, int id) throws Exception {
        App.getSharedPreferences().edit().clear().apply();
        MainActivity main = main();
        MainActivity.hero.setMoney(1000);
        MainActivity.hero.setLuck(2);
        Activity shop = open(main, tab, entry);
        View row = row(shop, position);
        assertEquals("$" + price, text(row, R.id.costid));
        assertEquals(R.drawable.yellowbutton, background(row));
        // On the Property tab row 0 holds a default item, so its button is already green; on the
        // other tabs row 0 is unowned and yellow.
        assertEquals(tab == 2 ? R.drawable.greenbutton : R.drawable.yellowbutton, background(row(shop, 0)));
        // A second tap on the now-owned row must not charge again, so money drops by the price
        // only once.
        row = tap(shop, position);
        tap(shop, position);
        assertEquals(1000 - price, MainActivity.hero.getMoney(), 0);
        assertEquals("$" + (1000 - price), text(shop, R.id.money));
        assertEquals(R.drawable.greenbutton, background(row));
        assertTrue(saved("bought").contains("," + id + "]"));
        // The last row costs more than the money left, so it is refused with a toast and money
        // stays unchanged.
        tap(shop, ((android.widget.ListView) shop.findViewById(R.id.listview)).getCount() - 1);
        assertEquals("Not enough money", ShadowToast.getTextOfLatestToast());
        assertEquals(1000 - price, MainActivity.hero.getMoney(), 0);
    }

    /**
     * Reads which drawable resource the action button's background was created from, through
     * Robolectric's shadow.
     */
    private static int background(View row) {
        return shadowOf(row.findViewById(R.id.bt_action).getBackground()).getCreatedFromResId();
    }

    @Test
    public void itemsBoughtInShopsMeetCriminalJobRequirements() throws Exception {
        MainActivity main = main();
        // At luck 1, $160 buys exactly Shoes, the Knife and the WGANGSTER skill, leaving $0;
        // criminal job row 0 then pays $30.
        MainActivity.hero.setMoney(160);
        tap(open(main, 2, 1), 1);
        tap(open(main, 4, 1), 0);
        tap(open(main, 4, 0), 0);
        assertEquals(0, MainActivity.hero.getMoney(), 0);
        tap(open(main, 0, 1), 0);
        assertEquals(30, MainActivity.hero.getMoney(), 0);
    }

    @Test
    public void aFreshLaunchRestoresTheSavedGame() throws Exception {
        MainActivity main = main();
        tap(open(main, 0, 0), 0);
        // After one legal job, $101 minus the $40 Shoes (twice the $20 price at luck 2) leaves
        // $61.
        MainActivity.hero.setMoney(101);
        tap(open(main, 2, 1), 1);
        // Dropping the hero and rerunning the application's onCreate mimics a new process;
        // LodgingActivity, built directly, already shows the restored $61.
        MainActivity.hero = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("$61", text(Robolectric.buildActivity(LodgingActivity.class).setup().get(), R.id.money));
        main = main();
        assertEquals("$61", text(main, R.id.money));
        assertEquals(5, MainActivity.hero.getHealth());
        assertEquals(20, MainActivity.hero.getHunger());
        assertEquals(1, MainActivity.hero.getExp());
        assertTrue(MainActivity.hero.isBought(6002));
        // Shoes come back as owned, so the criminal job names only the two items still missing.
        tap(open(main, 0, 1), 0);
        assertEquals(" You need \nWGANGSTER\nKnife\n", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void runningOutOfHealthOrHungerEndsTheGame() throws Exception {
        Activity jobs = open(main(), 0, 0);
        // Two Legal Jobs runs start no screen, and the third ends the game with GameOverActivity.
        tap(jobs, 0);
        tap(jobs, 0);
        assertNull(shadowOf(jobs).getNextStartedActivity());
        tap(jobs, 0);
        assertTrue(next(jobs) instanceof GameOverActivity);
        // A saved health of 10 with hunger 50 is enough for the next launch to open
        // GameOverActivity at once.
        MainActivity.hero.setHunger(50);
        MainActivity.hero.setHealth(10);
        MainActivity.save();
        assertTrue(next(main()) instanceof GameOverActivity);
    }
}
