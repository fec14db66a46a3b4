/*
 * Mutable record of a job entry shaped like CriminalJobsModel, except that cost is a double and
 * requirements is package-private rather than private.
 */
package com.pelladex.homeless.data.models;

public class LegalJobsModel {

    private String name;
    /**
     * A double that can hold fractions, but setCost accepts only an int, so a fractional cost can
     * be set only through the constructor.
     */
    private double cost;
    private int minusDp;
    private int minusHp;
    private int exp;
    Requirements requirements;

    /**
     * Stores each argument as given, with no range or null checks.
     */
    public LegalJobsModel(String name, double cost, int minusDp, int minusHp, int exp, Requirements requirements) {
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

    public double getCost() {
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
