/*
 * Mutable bean for a health item: a name, an int cost, an amount named for DP loss and an amount
 * of health gained.
 */
package com.pelladex.homeless.data.models;

public class Healthup {

    private String name;
    private int cost;
    private int minusDp;
    private int plusHealth;

    /**
     * Stores the arguments unchecked; nothing here bounds plusHealth or keeps minusDp from being
     * negative.
     */
    public Healthup(String name, int cost, int minusDp, int plusHealth) {
        this.name = name;
        this.cost = cost;
        this.minusDp = minusDp;
        this.plusHealth = plusHealth;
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

    public int getPlusHealth() {
        return plusHealth;
    }

    public void setPlusHealth(int plusHealth) {
        this.plusHealth = plusHealth;
    }
}
