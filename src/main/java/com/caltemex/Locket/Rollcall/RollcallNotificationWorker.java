package com.caltemex.Locket.Rollcall;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.RemoteMessage;
import com.caltemex.Locket.NotificationWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkRequest;

import notify.NotificationHelper;

/**
 * Shows a rollcall notification from a message's data.
 *
 * <p>The rendering and {@code notificationId} computation are done by {@link NotificationHelper}.
 */
public class RollcallNotificationWorker extends NotificationWorker {
	public final NotificationHelper notifications;

	public RollcallNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
		notifications = new NotificationHelper(context);
	}

	@Override
	public String getWorkerName() {
		return "RollcallNotificationWorker";
	}

	@Override
	public int getNotificationId(Map<String, String> data) {
		return notifications.notificationId(data);
	}

	@Override
	public Notification buildNotification(Map<String, String> data) {
		return notifications.build(data);
	}

	@Override
	public Notification buildTaggedNotification(String tag, Map<String, String> data) {
		return notifications.buildTagged(tag, data);
	}

	@Override
	public Notification buildSilentNotification(Map<String, String> data) {
		return notifications.buildSilent(data);
	}

	/**
	 * Build a work request that shows the notification for the given message.
	 *
	 * @param message the received message; its data and any notification block become the work's input.
	 */
	public static WorkRequest buildWorkRequest(RemoteMessage message) {
		// Copied so the notification fields can be added to it.
		final Map<String, String> data = new HashMap<>(message.getData());
		// Carry any display block through too.
		final RemoteMessage.Notification notification = message.getNotification();
		if (notification != null) {
			if (notification.getTitle() != null) {
				// These overwrite any data entries with the same keys.
				data.put("notification_title", notification.getTitle());
			}
			if (notification.getBody() != null) {
				data.put("notification_body", notification.getBody());
			}
		}
		// Tag the work by its post, or by the current time when there is none.
		final String postUid = data.get("post_uid");
		// Messages for one post share this tag. Without a post, the millisecond time makes a tag
		// for each message.
		final String uniqueName =
			"rollcall_notification_" + (postUid != null ? postUid : System.currentTimeMillis());

		return new OneTimeWorkRequest.Builder(RollcallNotificationWorker.class)
			.setInputData(NotificationWorker.buildInputData(data))
			.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
			.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
			.addTag(uniqueName)
			.addTag("rollcall_notification")
			.build();
	}
}
