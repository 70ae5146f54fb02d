package appevents;

/** On-device event processing. Used only by a merged callback role that nothing calls. */
public final class OnDeviceEvents {
    public static final OnDeviceEvents instance = new OnDeviceEvents();
}
