/*
 * Holds one shared boxed Boolean constant, DISABLED, which is always false.
 */
package app.flags2;

public final class FlagConstants {

    public static final Boolean DISABLED = false;

}
