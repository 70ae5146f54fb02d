/*
 * Callbacks for slot changes: onAdUpdated after a load, onAdHidden after a failure.
 */
package ads;

public interface AdStateListener {
    void onAdHidden();
    void onAdUpdated();
}
