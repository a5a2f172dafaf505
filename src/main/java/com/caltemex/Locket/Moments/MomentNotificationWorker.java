/*
 * Turns a Firebase push into a one-time WorkManager request that runs this worker, and overrides
 * the worker's naming, notification-building and notification-id methods, each passing straight
 * through to a MomentNotificationBuilder created per worker instance. The request's input data is
 * built from the message's data payload plus its notification title and body, so the renderer
 * receives one flat string map.
 */
package com.caltemex.Locket.Moments;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.RemoteMessage;
import com.caltemex.Locket.NotificationWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import notifications.MomentNotificationBuilder;

public class MomentNotificationWorker extends NotificationWorker {
    public final MomentNotificationBuilder renderer;

    public MomentNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        renderer = new MomentNotificationBuilder(context);
    }

    public static OneTimeWorkRequest createMomentWorkRequest(@NonNull RemoteMessage message) {
        // Working on a HashMap copy keeps the added notification keys out of the message's own
        // data map.
        Map<String, String> data = new HashMap<>(message.getData());

        // copy title, body into the data
        final RemoteMessage.Notification notification = message.getNotification();

        // A data-only push has no notification part, and null title or body fields are skipped, so
        // those keys are absent from the data rather than present with null values.
        if (notification != null) {
            if (notification.getTitle() != null) data.put("notification_title", notification.getTitle());
            if (notification.getBody() != null) data.put("notification_body", notification.getBody());
        }

        // create unique key for each push
        final String tag = data.get("moment");
        // The tag comes from the "moment" data value, e.g. "abc" gives "moment_notification_abc";
        // without it the current millisecond time is used instead.
        final String uniqueWorkName = "moment_notification_" + (tag != null ? tag : System.currentTimeMillis());

        // Runs expedited where quota allows and as regular work otherwise; retries back off
        // exponentially from 10 seconds, and the shared "moment_notification" tag groups every
        // such request beside the per-push tag.
        return new OneTimeWorkRequest.Builder(MomentNotificationWorker.class)
                .setInputData(buildInputData(data))
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .addTag(uniqueWorkName)
                .addTag("moment_notification")
                .build();
    }

    @Override
    public String getWorkerName() {
        return "MomentNotificationWorker";
    }

    @Override
    public Notification buildNotification(Map<String, String> data) {
        return renderer.build(data);
    }

    @Override
    public Notification buildTaggedNotification(String tag, Map<String, String> data) {
        return renderer.buildTagged(tag, data);
    }

    @Override
    public Notification buildSummaryNotification(Map<String, String> data) {
        return renderer.buildSummary(data);
    }

    @Override
    public int getNotificationId(Map<String, String> data) {
        return renderer.notificationId(data);
    }
}
