package app;

import android.view.View;

import com.facebook.react.viewmanagers.AndroidProgressBarManagerInterface;

/**
 * The prop setters of React Native's Android progress bar view manager, as served by react-android;
 * ProgressBarViewManagerDelegate routes each prop to one of them.
 */
public interface ProgressBarViewSetters<T extends View> extends AndroidProgressBarManagerInterface<T> {
}
