/*
 * Interface of callbacks keyed by string tags and carrying strings or Bundles. ChildHost holds the
 * one current implementation.
 */
package o;

import android.os.Bundle;

public interface ChildListener {

    void sendMessage(String data);

    void remove(String tag);

    void clear();

    void dispatchStart();

    void dispatch(int statusCode,String tag,String data);

    void onResult(Bundle result);

    void post(String tag, Bundle data);
}
