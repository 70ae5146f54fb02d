/*
 * Three theme choices, with ordinals DARK 0, LIGHT 1 and SYSTEM 2.
 */
package layout;

public enum ThemeMode {
    DARK,
    LIGHT,
    SYSTEM
}
