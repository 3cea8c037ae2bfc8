// Stand-in for the push client's FirebaseMessagingService: the push service (Firebase Cloud
// Messaging) is a server and is not rebuilt, so nothing delivers messages here but a direct call of
// onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
