/*
 * Launch screen: it shows a full-screen splash image for 1000 ms, then opens the wizard if no diet
 * type is stored yet, or home otherwise. Before that, it refreshes the messaging token and adds or
 * removes one entry of the shared menuIcons map based on the stored gender. If
 * MyFcmListenerService.handleIntent accepts the launch intent, the activity finishes at once and
 * no splash or routing happens.
 */
package cc.bridenex.rogemat.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.app.App;
import cc.bridenex.rogemat.data.AppConstants;
import cc.bridenex.rogemat.fcm.MyFcmListenerService;
import cc.bridenex.rogemat.fcm.MyInstanceIDListenerService;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, which is why this comes
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        MyInstanceIDListenerService.refreshToken();

        // The extra entry is present only when gender() is false. A new key is appended after the
        // six entries that AppConstants builds, and removing a key that is absent changes nothing.
        if(!App.prefs.gender().get())
            AppConstants.menuIcons.put("مجتمع حياة" , R.drawable.ic_haya);
        else try{
            AppConstants.menuIcons.remove("مجتمع حياة");
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);

        // finish right away when the intent was handled
        if (MyFcmListenerService.handleIntent(this, getIntent())) {
            finish();
            return;
        }

        ImageView view = new ImageView(getBaseContext());

        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageResource(R.drawable.splash);

        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The Handler is created on the main thread, so the delayed routing runs there.
        // WizerdActivity_'s end button stores a diet type, so once it has run this check opens
        // home.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                if (App.prefs.dietType().get() == -1) // first time
                    WizerdActivity_.intent(SplashActivity.this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
                else
                    HomeActivity_.intent(SplashActivity.this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();

                // Finishing after the start call keeps the splash screen out of the back history.
                finish();
            }
        }, 1000);
    }
}
