package ads;

import ig.c0_2;

import java.util.HashMap;

import tg.i_2;

public final class RemoteAdConfig {
    public static Callback callback;

    /**
     * While enabled is false, every check returns false, even for keys whose default below is
     * true.
     */
    public static boolean enabled = false;
    public static lb.b_2 remoteConfig;

    /**
     * Key to fallback flag; the two native_onboarding keys default to false, all others to true.
     */
    public static final HashMap<String, Object> defaults = c0_2.c0(
        new hg.h_2<String, Object>("open_splash_high", true),
        new hg.h_2<String, Object>("open_splash_all", true),
        new hg.h_2<String, Object>("open_resume", true),
        new hg.h_2<String, Object>("native_language", true),
        new hg.h_2<String, Object>("native_language_high", true),
        new hg.h_2<String, Object>("native_onboarding", false),
        new hg.h_2<String, Object>("native_onboarding_high", false),
        new hg.h_2<String, Object>("banner_home", true),
        new hg.h_2<String, Object>("inter_start", true),
        new hg.h_2<String, Object>("native_speedtest", true),
        new hg.h_2<String, Object>("native_speedtest_high", true),
        new hg.h_2<String, Object>("native_result", true),
        new hg.h_2<String, Object>("native_result_high", true)
    );

    /**
     * Returns false when disabled, when remoteConfig is null, or when the lookup throws;
     * exceptions are only printed.
     */
    public static boolean isOnboardingNativeEnabled() {
        try {
            if (enabled) {
                lb.b_2 config = remoteConfig;

                if (config == null) {
                    i_2.l("remoteConfig");
                    throw null;
                }

                return config.a("native_onboarding");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same fallback rules as isOnboardingNativeEnabled, for the native_onboarding_high key.
     */
    public static boolean isOnboardingHighNativeEnabled() {
        try {
            if (enabled) {
                lb.b_2 config = remoteConfig;

                if (config == null) {
                    i_2.l("remoteConfig");
                    throw null;
                }

                return config.a("native_onboarding_high");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public interface Callback {
        void onComplete();
    }
}
