/*
 * Builds the ongoing notification for a version service and registers its low-importance
 * notification channel on Android 8.0 and later. The constructor stores the context and config and
 * sets progress to 0. ItemInfo is a plain holder of title, content, path and id, with enabled
 * defaulting to true.
 */
package app.log;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.res.Mipmaps;
import app.version.VersionConfig;

import com.talnelio.lib_common.R;

/**
 * 通知栏助手
 */
@SuppressLint("NewApi")
public class NotificationHelper {

    public int progress;
    public Context context;
    public VersionConfig config;
    public NotificationCompat.Builder builder = null;
    public NotificationManager notificationManager = null;
    public String channelId;
    public boolean running = false;
    public boolean finished = false;

    public static class ItemInfo {
        public String title;
        public String content;
        public String path;
        public int id;
        public boolean enabled = true;

        public ItemInfo() {
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public NotificationHelper(Context context, VersionConfig config) {
        this.context = context;
        this.config = config;
        this.progress = 0;
    }

    /**
     * 创建service通知栏
     */
    public Notification createNotification() {
        // Uses a local builder, so the builder field is left as it was. The channel id must match
        // the channel registered below, because on 8.0+ the system does not show notifications
        // posted to an unknown channel. setAutoCancel(false) keeps a tap from dismissing it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "version_service_id");
        builder.setContentTitle(context.getString(R.string.app_name)).setContentText(context.getString(R.string.version_version_service_runing))
                .setSmallIcon(Mipmaps.ic_launcher).setAutoCancel(false);
        // Lights and vibration are switched off. Registering an existing channel id again keeps
        // that channel apart from updating its name, so repeated calls do not create duplicates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 8.0需要渠道
            NotificationChannel channel = new NotificationChannel("version_service_id", "version_service_name",
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        Notification notification = builder.build();
        return notification;
    }

}
