package com.caltemex.Locket;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.caltemex.Locket.Moments.MomentNotificationWorker;
import com.caltemex.Locket.Rollcall.RollcallNotificationWorker;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives pushes and hands each to its notification worker: a push about a post
 * ({@code post_uid}) is a rollcall, any other one a moment.
 */
public class MessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        WorkRequest request = message.getData().containsKey("post_uid")
                ? RollcallNotificationWorker.buildWorkRequest(message)
                : MomentNotificationWorker.createMomentWorkRequest(message);
        WorkManager.getInstance(getApplicationContext()).enqueue(request);
    }
}
