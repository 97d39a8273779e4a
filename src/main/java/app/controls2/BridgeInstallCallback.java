/*
 * Logs at debug level each value delivered to it, tagged as the bridge install result.
 */
package app.controls2;

import android.util.Log;
import android.webkit.ValueCallback;

public final class BridgeInstallCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        Log.d("ExampleFvttMobile", "bridge install result: " + obj);
    }
}
