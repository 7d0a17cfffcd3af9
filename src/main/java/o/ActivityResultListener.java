package o;

import android.content.Intent;

public interface ActivityResultListener {
    void onComplete();

    void onResult(String str, int i, Intent intent);
}
