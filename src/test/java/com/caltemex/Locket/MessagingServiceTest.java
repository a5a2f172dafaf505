/*
 * Each test builds a RemoteMessage from a bundle and delivers it to a service created by
 * Robolectric. It then checks the WorkManager record of the request the service enqueued and what
 * reached the shadow notification manager. The test WorkManager runs work on a synchronous
 * executor, so the worker has finished by the time push returns.
 */
package com.caltemex.Locket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.Map;

/** Pushes go through MessagingService to the notification workers, which WorkManager runs. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private Application application;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // The test WorkManager must be in place before any push enqueues work.
        WorkManagerTestInitHelper.initializeTestWorkManager(application,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // The shadow keeps each posted notification by tag and id for the getNotification lookups
        // below.
        notifications = shadowOf((NotificationManager) application.getSystemService(Application.NOTIFICATION_SERVICE));
    }

    /**
     * The bundle carries the title "Title" and body "Body" that assertShows expects, plus each
     * data entry, which getData then returns.
     */
    private static RemoteMessage message(Map<String, String> data) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "Title");
        bundle.putString("gcm.notification.body", "Body");
        data.forEach(bundle::putString);
        return new RemoteMessage(bundle);
    }

    private void push(Map<String, String> data) {
        Robolectric.setupService(MessagingService.class).onMessageReceived(message(data));
    }

    /**
     * Exactly one request must carry the tag and have succeeded, which means its worker returned
     * success rather than retry or failure.
     */
    private WorkInfo work(String tag) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(application).getWorkInfosByTag(tag).get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
        return infos.get(0);
    }

    private static void assertShows(Notification notification) {
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void momentPushPostsItsNotificationUnderTheMomentsId() throws Exception {
        push(Map.of("moment", "m1"));
        assertTrue(work("moment_notification").getTags().contains("moment_notification_m1"));
        assertEquals(1, notifications.size());
        // An untagged notification is posted with a null tag. Its id is the hash of the moment
        // value, the moments helper's id key.
        assertShows(notifications.getNotification(null, "m1".hashCode()));
    }

    @Test
    public void rollcallPushPostsUnderThePostsIdAndASilentOneDoesNotAlert() throws Exception {
        push(Map.of("post_uid", "p1"));
        // Here the lookup uses the per-post tag and checks for the general rollcall tag on the
        // result, the reverse of the moment test.
        assertTrue(work("rollcall_notification_p1").getTags().contains("rollcall_notification"));
        Notification plain = notifications.getNotification(null, "p1".hashCode());
        assertShows(plain);
        // 0 is GROUP_ALERT_ALL, the default, so a plain push alerts as usual.
        assertEquals(0, plain.getGroupAlertBehavior());

        // silent "true" is checked before the tag, so this push takes the silent branch.
        push(Map.of("post_uid", "p2", "silent", "true"));
        work("rollcall_notification_p2");
        Notification silent = notifications.getNotification(null, "p2".hashCode());
        assertShows(silent);
        assertEquals(Notification.GROUP_ALERT_SUMMARY, silent.getGroupAlertBehavior());
    }

    @Test
    public void taggedPushPostsTheNotificationAndItsGroupSummary() throws Exception {
        // With a tag, the notification and its summary are both posted under that tag: the
        // notification at the moment's hash id and the summary at the tag's own hash id.
        push(Map.of("moment", "m2", "tag", "friends"));
        work("moment_notification_m2");
        assertEquals(2, notifications.size());
        Notification tagged = notifications.getNotification("friends", "m2".hashCode());
        assertShows(tagged);
        assertEquals("friends", tagged.getGroup());
        Notification summary = notifications.getNotification("friends", "friends".hashCode());
        assertEquals("friends", summary.getGroup());
        // The flag comes from setGroupSummary(true) in MomentNotificationBuilder.buildSummary.
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
    }
}
