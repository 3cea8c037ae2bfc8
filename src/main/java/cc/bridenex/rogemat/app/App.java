package cc.bridenex.rogemat.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import cc.bridenex.rogemat.R;
import cc.bridenex.rogemat.data.Plan;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * The Application: holds the settings, the progress, the plans read from res/raw/rojeem_types and
 * the resumed activity.
 */
public class App extends Application {

	/** The channel of the meal reminders and the pushed messages. */
	public static final String CHANNEL = "reminders";

	public static Context context;
	public static Prefs prefs;
	public static Progress progress;
	public static List<Plan> rojeemTypes;
	/** The resumed activity, told by BaseActivity. */
	public static FragmentActivity activity;

	private static final ObjectMapper mapper = new ObjectMapper();

	@Override
	public void onCreate() {
		// First of all: AppConstants, Dinner and LunchTime read it when they load.
		context = this;
		super.onCreate();
		prefs = new Prefs(this);
		progress = new Progress(prefs);
		try {
			rojeemTypes = objectMapper().readValue(getResources().openRawResource(R.raw.rojeem_types),
					new TypeReference<List<Plan>>() {
					});
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		if (Build.VERSION.SDK_INT >= 26) {
			getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
					CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		}
	}

	public static Context context() {
		return context;
	}

	/** The plan whose order is the saved diet type, or null. */
	public static Plan currentPlan() {
		for (Plan plan : rojeemTypes) {
			if (plan.getOrder() == prefs.dietType().get())
				return plan;
		}
		return null;
	}

	public static ObjectMapper objectMapper() {
		return mapper;
	}

	public static FragmentActivity getActivity() {
		return activity;
	}
}
