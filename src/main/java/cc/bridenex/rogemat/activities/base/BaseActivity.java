package cc.bridenex.rogemat.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cc.bridenex.rogemat.app.App;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's screens: on the event bus while alive, tells App when resumed, and sets up
 * ads, menu and pager once the views are bound (afterViews).
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.activity = this;
    }

    protected void afterViews() {
        setupAds();
        setupMenu();
        setupPager();
    }

    protected void setupAds() {
    }

    protected void setupMenu() {
    }

    protected void setupPager() {
    }

    /**
     * Shares title as text through the system chooser, which content heads.
     */
    public void showMessage(String title, String content) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, title);
        startActivity(Intent.createChooser(send, content));
    }
}
