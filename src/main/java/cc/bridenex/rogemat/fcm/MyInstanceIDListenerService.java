package cc.bridenex.rogemat.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The push token: on each start and each new token the app registers for the pushes sent to all
 * its users.
 */
public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

	@Override
	public void onTokenRefresh() {
		refreshToken();
	}

	public static void refreshToken() {
		Log.d("fcm", "token: " + FirebaseInstanceId.getInstance().getToken());
		FirebaseMessaging.getInstance().subscribeToTopic("all");
	}
}
