package xe;

import androidx.core.util.Consumer;

/** Stand-in for the Vungle SDK's user-agent consumer (not served by a registry). */
public interface z0 extends Consumer<String> {
}
