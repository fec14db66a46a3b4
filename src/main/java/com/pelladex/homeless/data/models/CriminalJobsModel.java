/*
 * Mutable record of one job entry: a name, an int cost, amounts named for DP and HP loss, an
 * experience amount and a Requirements gate.
 */
package com.pelladex.homeless.data.models;

public class CriminalJobsModel {

    private String name;
    private int cost;
    private int minusDp;
    private int minusHp;
    private int exp;
    /**
     * Set only by the constructor, with no setter. Player.isEnough takes this type to check the
     * player's level and bought items.
     */
    private Requirements requirements;

    /**
     * Arguments go straight into the fields with no range or null checks, so negative amounts or a
     * null requirements are kept as given.
     */
    public CriminalJobsModel(String name, int cost, int minusDp, int minusHp, int exp, Requirements requirements) {
        this.name = name;
        this.cost = cost;
        this.minusDp = minusDp;
        this.minusHp = minusHp;
        this.exp = exp;
        this.requirements = requirements;
    }

    public Requirements getRequirements() {
        return requirements;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getMinusDp() {
        return minusDp;
    }

    public void setMinusDp(int minusDp) {
        this.minusDp = minusDp;
    }

    public int getMinusHp() {
        return minusHp;
    }

    public void setMinusHp(int minusHp) {
        this.minusHp = minusHp;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }
}
