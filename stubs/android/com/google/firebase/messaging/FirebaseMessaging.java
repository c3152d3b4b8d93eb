// Stand-in for Firebase Cloud Messaging (Google's push service, absent here): records the subscribed topics.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() { return instance; }
    /**
     * Only records the topic and returns nothing, unlike Firebase, which returns a Task.
     */
    public void subscribeToTopic(String topic) { topics.add(topic); }
}
