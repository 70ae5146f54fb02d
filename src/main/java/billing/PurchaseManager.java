package billing;

/** In-app purchases. No billing service is part of this build: nothing is ever bought. */
public final class PurchaseManager {
    private static PurchaseManager instance;

    public static PurchaseManager getInstance() {
        if (instance == null) instance = new PurchaseManager();
        return instance;
    }
}
