package fa;

import android.os.Bundle;

/** Stand-in for a Firebase analytics connector listener (not served by a registry): a drops the message. */
public final class c_2 implements ca.a.a_2 {
    public void a(int code, Bundle data) {
    }
}
