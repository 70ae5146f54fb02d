package app.useragent;

import android.content.Context;

/**
 * Stand-in for the Vungle SDK's Android platform (not served by a registry): the context and
 * storage that UserAgentTask reads, and the name it logs under.
 */
public final class UserAgentParams {
    public Context context;
    public if_.h_2 storage;
}
