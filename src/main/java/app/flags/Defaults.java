/*
 * Holds one shared Boolean default flag, whose value is FALSE.
 */
package app.flags;

public final class Defaults {
    public static final Boolean defaultFlag = Boolean.FALSE;
}
