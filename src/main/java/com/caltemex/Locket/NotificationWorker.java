package com.caltemex.Locket;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the notification of one push. The push's data travels as the work's input; what is posted
 * depends on it: {@code silent} = "true" posts the silent variant, a {@code tag} posts a tagged
 * notification in that group plus the group's summary, anything else the plain notification.
 */
public abstract class NotificationWorker extends Worker {
    /** Attempts after which a failing notification is given up instead of retried. */
    private static final int MAX_ATTEMPTS = 3;

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public abstract String getWorkerName();

    public abstract int getNotificationId(Map<String, String> data);

    public abstract Notification buildNotification(Map<String, String> data);

    public abstract Notification buildTaggedNotification(String tag, Map<String, String> data);

    /** The summary of a tagged notification's group, or null for none. */
    public Notification buildSummaryNotification(Map<String, String> data) {
        return null;
    }

    public Notification buildSilentNotification(Map<String, String> data) {
        return buildNotification(data);
    }

    /** The work input holding every entry of the push's data. */
    public static Data buildInputData(Map<String, String> data) {
        Data.Builder builder = new Data.Builder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            builder.putString(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @NonNull
    @Override
    public Result doWork() {
        Map<String, String> data = new HashMap<>();
        for (Map.Entry<String, Object> entry : getInputData().getKeyValueMap().entrySet()) {
            if (entry.getValue() instanceof String) {
                data.put(entry.getKey(), (String) entry.getValue());
            }
        }

        try {
            NotificationManager manager = getApplicationContext().getSystemService(NotificationManager.class);
            int id = getNotificationId(data);
            String tag = data.get("tag");
            if ("true".equals(data.get("silent"))) {
                manager.notify(id, buildSilentNotification(data));
            } else if (tag != null) {
                manager.notify(tag, id, buildTaggedNotification(tag, data));
                Notification summary = buildSummaryNotification(data);
                if (summary != null) {
                    manager.notify(tag, tag.hashCode(), summary);
                }
            } else {
                manager.notify(id, buildNotification(data));
            }
            return Result.success();
        } catch (RuntimeException exception) {
            Log.e(getWorkerName(), "Unable to post notification", exception);
            // The work requests back off exponentially, so a few retries are worth it.
            return getRunAttemptCount() + 1 < MAX_ATTEMPTS ? Result.retry() : Result.failure();
        }
    }
}
