package app.model;

/** One onboarding page: its picture's address and its title. */
public final class TutorialItem {
    public final String imageUrl;
    public final String title;

    public TutorialItem(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
