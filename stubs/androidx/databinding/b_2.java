package androidx.databinding;

/**
 * Stand-in (data-binding runtime, not served): the binding component type under the name that the
 * app's minified binding classes use; {@link DataBindingComponent} is the same type.
 */
public interface b_2 {
}
