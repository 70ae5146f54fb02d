package com.google.firebase.messaging;

/** Stand-in for an internal class of Firebase Messaging (not in this build; these members are internal); used only by a merged role nothing calls. */
public final class a {
    public boolean f() {
        return false;
    }
}
