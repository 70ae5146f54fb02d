package s7;

/** Stand-in for the event priority of Google datatransport (not in this build; these members are internal); used only by a merged role nothing calls. */
public enum d_2 {
}
