/*
 * Its single factory method builds the repository from its two inputs and returns a new instance
 * on each call, with nothing cached.
 */
package com.dream.sports.experiment.di;

import o.getBounds;
import o.getCenter;
import o.isProcessingTouch;

/**
 * The experiment (DRS) module: builds the experiment repository (o.getCenter) over the DRS api and
 * the experiments' local storage; o.setDpDt provides it.
 */
public final class DRSModule {

    public getCenter $values(getBounds api, isProcessingTouch localStorage) {
        return new getCenter(api, localStorage);
    }
}
