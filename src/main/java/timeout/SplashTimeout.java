package timeout;

/** Run when the splash app-open ads took too long, so the splash goes on without them. */
public interface SplashTimeout extends Runnable {
}
