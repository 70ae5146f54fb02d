package jobs;

/**
 * Exception for unrecognized job tags.
 */
public final class InvalidJobTagException extends Exception {

	/**
	 * Thrown by JobFactory.create when a tag is null, empty or matches no prefix.
	 */
	public InvalidJobTagException(String msg) {
		super(msg);
	}
}
