/*
 * Holds the player's stats in public fields and applies game rules to them: changes to health,
 * hunger and money, level-ups from experience, and requirement checks. Bought item ids are
 * persisted as a JSON int array under the "bought" key of the app's SharedPreferences.
 * getBoughtItems must run before isBought, isEnough or addBoughtItem read boughtIDs. addItems
 * fills the id-to-name map that isEnough uses for its message.
 */
package com.pelladex.homeless.data.models;

import com.google.gson.Gson;
import com.pelladex.homeless.App;

import java.util.HashMap;

//    MONEY - HP - DP - LUCK - HEALTH - HUNGER - LEVEL - EXP - STATISTICPOINTS - bOUGHT
public class Player {

    public double money;
    public int maxHP;
    public int maxDP;
    public double luck;
    public int health;
    public int hunger;
    public int level;
    public int exp;
    public int statpoints;
    /**
     * Null after construction. getBoughtItems fills it, and each addBoughtItem replaces it with a
     * fresh array loaded from storage.
     */
    public int  boughtIDs[];
    /**
     * Maps item ids to display names. It stays empty until addItems runs, and isEnough reads names
     * from it.
     */
    private HashMap<Integer, String> items = new HashMap<>();

    public Player(double money, int maxHP, int maxDP, double luck, int health, int hunger, int level, int exp, int statpoints) {
        this.money = money;
        this.maxHP = maxHP;
        this.maxDP = maxDP;
        this.luck = luck;
        this.health = health;
        this.hunger = hunger;
        this.level = level;
        this.exp = exp;
        this.statpoints = statpoints;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getMaxHP() {
        return maxHP;
    }

    public void setMaxHP(int maxHP) {
        this.maxHP = maxHP;
    }

    public int getMaxDP() {
        return maxDP;
    }

    public void setMaxDP(int maxDP) {
        this.maxDP = maxDP;
    }

    public double getLuck() {
        return luck;
    }

    public void setLuck(double luck) {
        this.luck = luck;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getHunger() {
        return hunger;
    }

    public void setHunger(int hunger) {
        this.hunger = hunger;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getStatpoints() {
        return statpoints;
    }

    public void setStatpoints(int statpoints) {
        this.statpoints = statpoints;
    }

//    Methods for plus minus health and hunger
    public void addHp(int hp){
        setHealth(getHealth() + hp);
    }

    public void addHunger(int hunger){
        setHunger(getHunger() + hunger);
    }

//    methods for changing money
    public void minusMoney(int amount){
        // amount is an int while money is a double, so this method and addMoney can only change
        // money by whole amounts.
        setMoney(getMoney() - amount);
    }

    public void addMoney(int amount){
        setMoney(getMoney() + amount);
    }

//    Lost health and dp
    public void minusHp(int lostHp, isDead dead){
        // Health may go below zero. The callback always runs and gets true once health is 0 or
        // less; for example, 10 health minus 15 gives -5 and isDead(true).
        setHealth(getHealth() - lostHp);
        if (getHealth()<=0){
            dead.isDead(true);
        }else dead.isDead(false);
    }
    public void minusDp(int lostDp, isDead dead){
        // Subtracts lostDp from hunger, not from maxDP. The callback gets true once hunger is 0 or
        // below.
        setHunger(getHunger() - lostDp);
        if (getHunger()<=0){
            dead.isDead(true);
        }else dead.isDead(false);
    }

    public void addExp(int exp){
        // The threshold uses the level before the gain. At level 2 with 150 exp, adding 60 gives
        // 210, which reaches 200, so level becomes 3, statpoints rises by one and exp resets to 0.
        int levelUpExp = 100 * getLevel();
        setExp(getExp() + exp);
        if (getExp()>=levelUpExp){
        setLevel(getLevel() + 1);
        setStatpoints(getStatpoints() + 1);
        // Exp beyond the threshold is not carried over, and at most one level is gained per call.
        setExp(0);
        }
    }



//    Methods For Bought IDs
    public void addBoughtItem(int itemID){
        // boughtIDs must already be loaded; a null array throws here.
        int[] tempArray = new int[boughtIDs.length + 1];
        for (int i=0; i<boughtIDs.length;i++){
            tempArray[i] = boughtIDs[i];
        }
        // Ids are appended without a duplicate check, so buying an owned id again stores a second
        // copy; isBought still returns true.
        tempArray[boughtIDs.length] = itemID;
        Gson gson = new Gson();
        String json = gson.toJson(tempArray);
        App.getSharedPreferences().edit().putString("bought", json).apply();
        getBoughtItems();
    }
    public void getBoughtItems(){
        // The default "a" marks a missing key. Any stored value is parsed as a JSON int array.
        if (!App.getSharedPreferences().getString("bought", "a").equals("a")){
            Gson gson = new Gson();
            boughtIDs = gson.fromJson(App.getSharedPreferences().getString("bought", "a"), int[].class);
        }
        else{
            // With no saved data the player owns the cardboard box and barefoot. This default is
            // written to storage only by the first addBoughtItem.
            boughtIDs = new int[]{Item_ids.L_CARDBOARD_BOX, Item_ids.T_BAREFOOT};
        }
    }
    public boolean isBought(int itemId){
        boolean boughtCheck= false;
        for (int i=0; i<boughtIDs.length;i++){
            if (itemId == boughtIDs[i]){
                boughtCheck = true;
                break;
            }
        }
        return boughtCheck;
    }
    public void isEnough(Requirements requirements, isEnoughInterface isEnough){
        // The level is checked first. If it fails, no item is examined: reqLevel 3 at level 2
        // reports "You need to at least 3 level."
        if (requirements.getReqLevel()>level){
            isEnough.result(false, "You need to at least " + requirements.getReqLevel() + " level.");
        }else {
            String items_needed = " You need \n";
            boolean allBought = true;
            for (int i = 0; i < requirements.getReqItems().length; i++) {
                if (!isBought(requirements.getReqItems()[i])) {
                    // Each missing id appends its name from items and a newline; an id with no
                    // entry in items appends the text "null".
                    items_needed += items.get(requirements.getReqItems()[i]) + "\n";
                    allBought= false;
                }
            }
            // The callback always runs exactly once. When nothing is missing, the message is only
            // the header text.
            isEnough.result(allBought, items_needed);
        }
    }
    public void addItems(){
        items = new HashMap<>();
        items.put(Item_ids.T_BAREFOOT, "Barefoot");
        items.put(Item_ids.T_SHOES, "Shoes");
        items.put(Item_ids.T_BICYCLE, "Bicycle");
        items.put(Item_ids.T_CAR, "Car");
        items.put(Item_ids.T_TRUCK, "Truck");
        items.put(Item_ids.T_TOWN_CAR, "Town Car");
        items.put(Item_ids.T_HELICOPTER, "Helicopter");

        items.put(Item_ids.L_CARDBOARD_BOX, "Cardboard Box");
        items.put(Item_ids.L_RENT_BASEMENT, "Rent Basement");
        items.put(Item_ids.L_RENT_APARTMENT, "Rent Apartment");
        items.put(Item_ids.L_BUY_HOUSE, "House");
        items.put(Item_ids.L_BUY_CONDO, "Condo");
        items.put(Item_ids.L_BUY_MANSION, "Mansion");

        items.put(Item_ids.W_KNIFE, "Knife");
        items.put(Item_ids.W_GUN, "Gun");
        items.put(Item_ids.W_RIFLE, "Rifle");
        items.put(Item_ids.W_EXPLOSIVES, "Explosives");

        items.put(Item_ids.E_BASIC_MATHEMATICS, "Basic Mathematics");
        items.put(Item_ids.E_STUDY_AT_SCHOOL, "Study At School");
        items.put(Item_ids.E_MASONRY_TRAINING, "Masonry Training");
        items.put(Item_ids.E_STUDY_AT_COLLEGE, "Collage");
        items.put(Item_ids.E_STUDY_AT_UNIVERSITY, "University");

        items.put(Item_ids.CS_WGANGSTER, "WGANGSTER");
        items.put(Item_ids.CS_WKILLER, "WKILLER");
        items.put(Item_ids.CS_WHITMAN, "HITMAT");
        items.put(Item_ids.CS_TPICKPOCKET, "PICKPOCKET");
        items.put(Item_ids.CS_TBURGLAR, "BURGLAR");
        items.put(Item_ids.CS_TMASTERTHIEF, "MASTERTHIEF");

        items.put(Item_ids.SS_DRIVING_LICENSE, "Driving License");
        items.put(Item_ids.SS_LIQUOR_LICENSE, "Luqour license");
        items.put(Item_ids.SS_LEARN_BUSINESS, "Learn Business");
        items.put(Item_ids.SS_LEARN_LAWS, "Learn LAWS");
        items.put(Item_ids.SS_LEARN_ACCOUNTING, "Learn Accounting");
        items.put(Item_ids.SS_LEARN_MANAGEMENT, "Learn Management");
    }
}
