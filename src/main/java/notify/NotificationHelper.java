/*
 * Shares one base builder between rollcall notifications and subclasses such as
 * MomentNotificationBuilder, which pass their own channel and id key. Each public build method
 * adds grouping or silence to that builder. The constructor creates the channel, so the channel
 * exists before any notification built here is posted.
 */
package notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.caltemex.Locket.R;

import java.util.Map;
import java.util.Objects;

/**
 * Builds rollcall notifications on their own channel. Title and body come from
 * {@code notification_title} and {@code notification_body}; the id from the post's key.
 */
public class NotificationHelper {
    protected final Context context;
    private final String channelId;
    private final String idKey;

    public NotificationHelper(Context context) {
        this(context, "rollcall", "post_uid");
    }

    protected NotificationHelper(Context context, String channelId, String idKey) {
        this.context = context;
        this.channelId = channelId;
        this.idKey = idKey;
        // Notification channels exist only from API 26; on earlier versions the channel id is not
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    channelId, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /** The same push key always gives the same id, so a repeated push replaces its notification. */
    public int notificationId(Map<String, String> data) {
        // Objects.hashCode gives 0 when the key is missing. For post_uid "p1" the id is
        // "p1".hashCode(), which is the id MessagingServiceTest looks up.
        return Objects.hashCode(data.get(idKey));
    }

    /**
     * High priority and auto-cancel are common to every variant. A missing title or body key
     * leaves that text null.
     */
    protected NotificationCompat.Builder builder(Map<String, String> data) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.get("notification_title"))
                .setContentText(data.get("notification_body"))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
    }

    public Notification build(Map<String, String> data) {
        return builder(data).build();
    }

    public Notification buildTagged(String tag, Map<String, String> data) {
        return builder(data).setGroup(tag).build();
    }

    public Notification buildSilent(Map<String, String> data) {
        // MessagingServiceTest sees this as GROUP_ALERT_SUMMARY on the posted notification.
        return builder(data).setNotificationSilent().setPriority(NotificationCompat.PRIORITY_LOW).build();
    }
}
