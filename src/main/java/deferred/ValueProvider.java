package deferred;

/** A value that may arrive later. Used only by a merged callback role that nothing calls. */
public interface ValueProvider {
}
