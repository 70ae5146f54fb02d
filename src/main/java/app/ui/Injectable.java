/*
 * Single-method contract that ContextAvailableListener calls on an activity's generated component
 * to inject it.
 */
package app.ui;

public interface Injectable {
  void inject();
}
