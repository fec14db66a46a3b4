/*
 * Holds one lodging offer as a name, a cost, an id and an int array given to the constructor, all
 * set once there and never reassigned.
 */
package com.pelladex.homeless.data.models;

public class LodgingModel {

    private String name;
    private int cost;
    private int id;
    private int[] items;

    public LodgingModel(String name, int cost, int id, int[] items) {
        this.name = name;
        this.cost = cost;
        this.id = id;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public int getCost() {
        return cost;
    }

    public int getId() {
        return id;
    }
}
