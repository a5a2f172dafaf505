package notifications;

import android.app.Notification;
import android.content.Context;

import java.util.Map;

import notify.NotificationHelper;

/**
 * Builds moment notifications on their own channel, with the id taken from the moment, and the
 * summary of a tagged group.
 */
public class MomentNotificationBuilder extends NotificationHelper {
    public MomentNotificationBuilder(Context context) {
        super(context, "moments", "moment");
    }

    public Notification buildSummary(Map<String, String> data) {
        return builder(data).setGroup(data.get("tag")).setGroupSummary(true).build();
    }
}
