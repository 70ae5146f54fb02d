package androidx.databinding;

/** Stand-in (data-binding runtime, not served): the app declares no binding adapters, so it has no members. */
public interface DataBindingComponent {
}
