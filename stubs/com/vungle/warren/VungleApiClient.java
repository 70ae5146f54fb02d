package com.vungle.warren;

import java.io.IOException;

/** Stand-in for the Vungle SDK's API client (not served by a registry): the members SendReportsJob calls. */
public final class VungleApiClient {
    /** The retry delay a response asks for; none here. */
    public static long f(ff.e_2 response) {
        return 0;
    }

    /** The call that sends one report. */
    public Call j(Object report) {
        return new Call();
    }

    public static final class Call {
        public ff.e_2 a() throws IOException {
            return null;
        }
    }
}
