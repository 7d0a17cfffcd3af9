package com.dream.sports.pluggermodule.base;

import android.content.Context;

/** The plugger's core client, handed to each plugin's module: the application context it runs in. */
public class CoreClient {
    public Context context;
}
