/*
 * Starts with an empty list, so a fresh wrapper never returns null. setGameConfigList replaces
 * that list and accepts null, after which the getter returns null.
 */
package com.app.dream11.core.service;

import com.app.dream11.model.GameConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The game list as it is stored in the preferences, as JSON.
 */
public class GameConfigListWrapper {
    private List<GameConfig> gameConfigList = new ArrayList<>();

    public List<GameConfig> getGameConfigList() {
        return gameConfigList;
    }

    public void setGameConfigList(List<GameConfig> gameConfigList) {
        this.gameConfigList = gameConfigList;
    }
}
