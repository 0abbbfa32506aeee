/*
 * Builds a share chooser for a note's text that lists chosen messaging, social and mail apps as
 * separately configured targets.
 */
package app.share;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public class ShareIntents {

    /*
    type sharing :
    - message
    - twitter
    - email
    - facebook

*/
    public static Intent createShareIntent(String to, String subject, String message, String body, Resources resources, PackageManager packageManager) {
        // Base intent of the chooser: the prefixed note as text, the subject, and the recipient as
        // a one-element email array.
        Intent defaultIntent = new Intent(Intent.ACTION_SEND);
        defaultIntent.setType("text/plain");

        // Every target but Gmail gets this prefix; Gmail receives the raw body below.
        String fullBody = "My note:\n" + body;


        defaultIntent.putExtra(Intent.EXTRA_TEXT, fullBody);
        defaultIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        defaultIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to}); //wysyłanie na konkretny adres

        // Intent without extras, used only to ask which installed activities accept plain-text
        // ACTION_SEND.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // message is the chooser title, not text sent with the share.
        Intent openInChooser = Intent.createChooser(defaultIntent, message);

        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            // Extract the label, append it, and repackage it in a LabeledIntent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            // A matching email app becomes the base intent's fixed target rather than an extra
            // entry; with several matches the last one wins.
            if (packageName.contains("android.email")) {
                defaultIntent.setPackage(packageName);
            } else if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("android.gm")) {
                Intent singleIntent = new Intent();
                singleIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                singleIntent.setAction(Intent.ACTION_SEND);
                singleIntent.setType("text/plain");
                if (packageName.contains("twitter")) {
                    singleIntent.putExtra(Intent.EXTRA_TEXT, fullBody);
                } else if (packageName.contains("facebook")) {
                    singleIntent.putExtra(Intent.EXTRA_TEXT, fullBody);
                } else if (packageName.contains("mms")) {
                    singleIntent.putExtra(Intent.EXTRA_TEXT, fullBody);
                } else if (packageName.contains("android.gm")) {
                    singleIntent.putExtra(Intent.EXTRA_TEXT, body);
                    singleIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    singleIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    // The rfc822 type, with recipient and subject, marks this target as an email
                    // message rather than plain text.
                    singleIntent.setType("message/rfc822");
                }
                intentList.add(new LabeledIntent(singleIntent, packageName, ri.loadLabel(packageManager), ri.icon));
            }
        }

        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
        // These labeled intents appear in the chooser next to the apps that match the base intent.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

        return openInChooser;
    }
}
