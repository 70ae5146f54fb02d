package ye;

/** Stand-in for the Vungle SDK's cache path provider (not served by a registry) that JobFactory takes. */
public final class c_2 implements a {
}
