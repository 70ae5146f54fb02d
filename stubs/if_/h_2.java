package if_;

import java.util.concurrent.ExecutorService;

/** Stand-in for the Vungle SDK's repository (not served by a registry): the members the copied jobs call. */
public final class h_2 {
    public ExecutorService b;

    /** Deletes an item. */
    public void f(Object item) throws c_2.a {
    }

    /** Saves an item. */
    public void w(Object item) throws c_2.a {
    }
}
