/*
 * A plain mutable bean of a role's id, names and point multiplier, all set through setters after
 * construction.
 */
package com.app.dream11.model;

/** A player's role in a team (captain, vice-captain...), as a preview highlights it. */
public class PlayerRole {
    private int id;
    private String name;
    private String shortName;
    /**
     * Starts at 0f until setPointMultiplier runs; nothing in this class applies it to points.
     */
    private float pointMultiplier;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public float getPointMultiplier() {
        return pointMultiplier;
    }

    public void setPointMultiplier(float pointMultiplier) {
        this.pointMultiplier = pointMultiplier;
    }
}
