package cf;

/** Stand-in for a Vungle SDK settings type (not served by a registry) that app.useragent.AdSession names. */
public final class e_2 {
}
