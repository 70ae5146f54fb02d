package if_;

/** Stand-in for the Vungle SDK's file store (not served by a registry) that JobFactory passes on. */
public final class d_2 {
}
