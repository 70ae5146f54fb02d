package com.google.firebase.messaging;

/** Stand-in for FirebaseMessaging's internals (auto-init state and sync) of Firebase Messaging (not in this build; these members are internal); used only by a merged role nothing calls. */
public final class FirebaseMessaging {
    public static com.google.firebase.messaging.a m;
    public com.google.firebase.messaging.a a_4;
    public a g;

    public void d() {
    }

    public static final class a {
        public FirebaseMessaging this$0;
        public Boolean c;

        public void a() {
        }
    }
}
