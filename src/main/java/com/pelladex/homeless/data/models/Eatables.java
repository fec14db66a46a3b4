/*
 * Mutable bean for a food entry: its name, an int cost, an HP amount and a hunger amount, all
 * stored exactly as passed to the constructor.
 */
package com.pelladex.homeless.data.models;

public class Eatables {
//    burger - dollar - hp - hunger
    private String name;
    private int cost;
    private  int minusHp;
    private int plusHunger;

    /**
     * Stores each argument unchecked, so zero or negative values stay as they are given.
     */
    public Eatables(String name, int cost, int minusHp, int plusHunger) {
        this.name = name;
        this.cost = cost;
        this.minusHp = minusHp;
        this.plusHunger = plusHunger;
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

    public int getMinusHp() {
        return minusHp;
    }

    public void setMinusHp(int minusHp) {
        this.minusHp = minusHp;
    }

    public int getPlusHunger() {
        return plusHunger;
    }

    public void setPlusHunger(int plusHunger) {
        this.plusHunger = plusHunger;
    }
}
