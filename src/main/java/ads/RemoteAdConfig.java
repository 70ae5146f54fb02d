/*
 * Keeps the Firebase Remote Config handle, an enabled switch, and a default value for each ad flag
 * key. Readers such as isOnboardingNativeEnabled return a flag's remote value only when enabled is
 * true and remoteConfig is set. If either is missing, or reading throws, they return false rather
 * than the value listed in defaults. AdManager reads flags through the same pattern.
 */
package ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteAdConfig {
    public static Callback callback;

    /**
     * Starts false, so every flag read returns false until something sets this to true.
     */
    public static boolean enabled = false;
    public static FirebaseRemoteConfig remoteConfig;

    /**
     * Maps flag keys to default values: native_onboarding and native_onboarding_high default to
     * false, and every other key defaults to true.
     */
    public static final HashMap<String, Object> defaults = MapsKt.hashMapOf(
        new Pair<String, Object>("open_splash_high", true),
        new Pair<String, Object>("open_splash_all", true),
        new Pair<String, Object>("open_resume", true),
        new Pair<String, Object>("native_language", true),
        new Pair<String, Object>("native_language_high", true),
        new Pair<String, Object>("native_onboarding", false),
        new Pair<String, Object>("native_onboarding_high", false),
        new Pair<String, Object>("banner_home", true),
        new Pair<String, Object>("inter_start", true),
        new Pair<String, Object>("native_speedtest", true),
        new Pair<String, Object>("native_speedtest_high", true),
        new Pair<String, Object>("native_result", true),
        new Pair<String, Object>("native_result_high", true)
    );

    public static boolean isOnboardingNativeEnabled() {
        try {
            if (enabled) {
                FirebaseRemoteConfig config = remoteConfig;

                // A null handle while enabled is reported as an uninitialized property, and the
                // catch turns it into a false result.
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }

                return config.getBoolean("native_onboarding");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Follows the same steps as isOnboardingNativeEnabled but reads native_onboarding_high.
     */
    public static boolean isOnboardingHighNativeEnabled() {
        try {
            if (enabled) {
                FirebaseRemoteConfig config = remoteConfig;

                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }

                return config.getBoolean("native_onboarding_high");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * A single-method callback type; the static callback field holds one instance.
     */
    public interface Callback {
        void onComplete();
    }
}
