// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served): a message sent to a
// device token, carried in an Intent's extras as FCM does ("google.to", "google.message_id", data keys, and the
// notification keys "gcm.notification.title"/"gcm.notification.body").
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A message: its target token, id, sender, data pairs and optional notification. */
public class RemoteMessage {
    static final String TO = "google.to";
    static final String FROM = "from";
    static final String MESSAGE_ID = "google.message_id";
    static final String SENT_TIME = "google.sent_time";
    static final String TITLE = "gcm.notification.title";
    static final String BODY = "gcm.notification.body";

    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getTo() {
        return bundle.getString(TO);
    }

    public String getFrom() {
        return bundle.getString(FROM);
    }

    public String getMessageId() {
        return bundle.getString(MESSAGE_ID);
    }

    public long getSentTime() {
        return bundle.getLong(SENT_TIME);
    }

    /** The data pairs (every extra that is not one of the message's own keys). */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals(FROM)) continue;
            Object v = bundle.get(key);
            if (v instanceof String) data.put(key, (String) v);
        }
        return data;
    }

    /** The notification part, or null when the message carries only data. */
    public Notification getNotification() {
        if (bundle.getString(TITLE) == null && bundle.getString(BODY) == null) return null;
        return new Notification(bundle.getString(TITLE), bundle.getString(BODY));
    }

    /** The notification part of a message. */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    /** Builds a message to a token. */
    public static class Builder {
        private final Bundle bundle = new Bundle();

        public Builder(String to) {
            bundle.putString(TO, to);
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            for (Map.Entry<String, String> e : data.entrySet()) bundle.putString(e.getKey(), e.getValue());
            return this;
        }

        public Builder setMessageId(String messageId) {
            bundle.putString(MESSAGE_ID, messageId);
            return this;
        }

        public Builder setNotification(String title, String body) {
            bundle.putString(TITLE, title);
            bundle.putString(BODY, body);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new Bundle(bundle));
        }
    }
}
