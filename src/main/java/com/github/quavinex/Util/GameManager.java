/*
 * Per-player game state: the remaining turns, read from config once when the object is built, and
 * running counters for points and each find type.
 */
package com.github.quavinex.Util;

import com.github.quavinex.SandBox;

public class GameManager {



    private int metals, diamonds, gems, points;
    private int turns;

    public GameManager() {
        // Reads through the static plugin instance, so construction needs onEnable to have run
        // first.
        turns = SandBox.instance.getConfig().getInt("turns");
        points = 0;
        metals = 0;
        diamonds = 0;
        gems = 0;
    }

    public int getTurns() {
        return turns;
    }

    public void reduceTurns() {
        turns--;
    }

    public int getPoints() {
        return points;
    }

    public void addPoints(int points) {
        this.points += points;
    }

    public int getGems() {
        return gems;
    }

    public void addGems() {
        gems++;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public void addDiamonds() {
        diamonds++;
    }

    public int getMetals() {
        return metals;
    }

    public void addMetals() {
        metals++;
    }


}
