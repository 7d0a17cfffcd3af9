/*
 * One accessor, so the config repository depends only on the endpoints.
 */
package o;

import com.app.dream11.core.service.HttpInterface;

/** The app's component as the config repository reads it: the app's endpoints. */
public interface AppComponent {
    HttpInterface api();
}
