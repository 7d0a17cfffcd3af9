/*
 * Builds a props Bundle from the map and starts the React host activity for the route, named by
 * route.name().
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garmeza.feature.react.ReactRoute;
import com.garmeza.react.D11ReactActivity;

import java.io.Serializable;
import java.util.Map;

import shared.LaunchParams;

/**
 * Opens a React screen from native code: the route names the screen and the map's entries become
 * its props.
 */
public final class FlowNavigator {
    private FlowNavigator() {
    }

    /**
     * flags are intent flags (0 for none); mask marks arguments left at their defaults and
     * changes nothing here.
     */
    public static void start(Activity activity, ReactRoute route, Map<String, ?> params, int flags, int mask) {
        Bundle props = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Only null and Serializable values go in; any other value is skipped without
                // notice, so that prop never reaches the screen.
                if (value == null || value instanceof Serializable) {
                    props.putSerializable(entry.getKey(), (Serializable) value);
                }
            }
        }
        // A flags value of 0 goes to createIntent as -1; any other value goes as it is.
        Intent intent = D11ReactActivity.Companion.createIntent(activity, new LaunchParams(route.name(), props),
                flags == 0 ? -1 : flags);
        activity.startActivity(intent);
    }
}
