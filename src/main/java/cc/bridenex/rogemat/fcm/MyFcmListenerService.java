package cc.bridenex.rogemat.fcm;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.activities.SplashActivity;
import cc.bridenex.rogemat.app.App;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Pushed messages: each is posted as a notification that opens SplashActivity with the message's
 * link, which SplashActivity hands to handleIntent.
 */
public class MyFcmListenerService extends FirebaseMessagingService {

	static final String LINK = "link";

	/**
	 * Opens the link the intent carries, if any.
	 *
	 * @return whether there was a link
	 */
	public static boolean handleIntent(Activity activity, Intent intent) {
		String link = intent.getStringExtra(LINK);
		if (link == null)
			return false;
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		return true;
	}

	@Override
	public void onMessageReceived(RemoteMessage message) {
		Map<String, String> data = message.getData();
		Intent open = new Intent(this, SplashActivity.class).putExtra(LINK, data.get(LINK))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		manager.notify(1, new NotificationCompat.Builder(this, App.CHANNEL)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(data.get("title"))
				.setContentText(data.get("message"))
				.setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT))
				.setAutoCancel(true)
				.build());
	}
}
