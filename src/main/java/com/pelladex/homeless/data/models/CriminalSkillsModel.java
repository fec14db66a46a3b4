/*
 * Holds one criminal skill offer as a name, a cost and an id, set once by the constructor and only
 * read afterwards through the getters.
 */
package com.pelladex.homeless.data.models;

public class CriminalSkillsModel {

    private String name;
    private int cost;
    private int id;

    public CriminalSkillsModel(String name, int cost, int id) {
        this.name = name;
        this.cost = cost;
        this.id = id;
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
