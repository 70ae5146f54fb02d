package jobs;

/** Stand-in for the Vungle SDK's job creator contract (not served by a registry), as JobFactory implements it. */
public interface JobCreator {
    Job create(String tag) throws InvalidJobTagException;
}
