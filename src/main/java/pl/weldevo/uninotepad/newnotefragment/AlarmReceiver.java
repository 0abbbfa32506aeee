/*
 * Turns a received broadcast into a notification. Its text comes from the "alarm" extra, tapping
 * it opens MainView, and it plays the app's raw music resource as its sound. Every alarm is posted
 * under one fixed notification id.
 */
package pl.weldevo.uninotepad.newnotefragment;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.mainactivity.MainView;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The sender must put the message under the key "alarm".
        String text = bundle.getString("alarm");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for all alarms, and
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainView.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        // Addresses res/raw/music of this package by resource type and name.
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/music");

        // The two branches differ only in the builder.setColor call with notification_color, which is
        // made on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context);
            builder.setSmallIcon(R.drawable.ic_stat_event_note);
            builder.setColor(context.getResources().getColor(R.color.notification_color));
            builder.setContentTitle("Remember");
            builder.setContentText(text);
            builder.setSound(uri);
            builder.setContentIntent(pendingIntent);
            notification = builder.build();

        } else {
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context);
            builder.setSmallIcon(R.drawable.ic_stat_event_note);
            builder.setContentTitle("Remember");
            builder.setContentText(text);
            builder.setSound(uri);
            builder.setContentIntent(pendingIntent);
            notification = builder.build();
        }

        // Posting with id 0 updates a notification already on screen instead of adding a second
        // one.
        notificationManager.notify(0, notification);
    }
}
