// Stand-in for the push client's FirebaseInstanceIdService: onTokenRefresh() is called when the push
// service issues a new token (never here: it is not rebuilt).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
