package sdk;

import android.content.Context;

/**
 * Starts the Facebook SDK with the client token. That SDK is not part of this build (no registry
 * serves it here), so there is nothing to start.
 */
public final class SdkLoader {
    public static String clientToken;

    public static void initialize(Context context) {
    }
}
