/*
 * Checks the push path end to end. A message handed straight to the FCM listener service must post
 * a notification whose tap intent opens SplashActivity. The splash, started with that intent, must
 * start a VIEW intent for the message's link and finish without going on to its usual next screen.
 */
package cc.bridenex.rogemat;

import static cc.bridenex.rogemat.Start.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cc.bridenex.rogemat.activities.SplashActivity;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.fcm.MyFcmListenerService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aPushedLinkIsPostedAndOpenedFromTheSplash() {
        // The message is delivered by calling onMessageReceived on a created service, and its data
        // map carries the title, message and link keys.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(
                new RemoteMessage(Map.of("title", "New plan", "message", "Try it", "link", "https://example.org/plan")));
        NotificationManager manager = (NotificationManager) App.context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The shadow keeps the intent the notification's PendingIntent was built from, so the test
        // can check its target and then reuse it to start the splash.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        assertTrue(splash.isFinishing());
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/plan", view.getDataString());
        // Running the looper past the splash's one-second delay shows that, once it has handled
        // the link, the splash starts nothing more.
        idle(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
