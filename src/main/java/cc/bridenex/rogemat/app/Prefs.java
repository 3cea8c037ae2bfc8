package cc.bridenex.rogemat.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The settings, kept in SharedPreferences. Each member reads or writes one stored value; where two
 * members name one value they read and write the same key. Progress reads some of them too.
 */
public final class Prefs {

	static final String START = "start";

	final SharedPreferences store;

	Prefs(Context context) {
		store = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	}

	public Height height() {
		return new Height();
	}

	public Gender gender() {
		return new Gender();
	}

	public IdealWeight idealWeight() {
		return new IdealWeight();
	}

	public DietType dietType() {
		return new DietType();
	}

	/** The day the current plan started (millis), which Progress reads as its start. */
	public PlanStart planStart() {
		return new PlanStart();
	}

	public MealTime lunchTime() {
		return new MealTime("lunch_time", 13);
	}

	public MealTime dinnerTime() {
		return new MealTime("dinner_time", 19);
	}

	public Notification notification() {
		return new Notification();
	}

	/** The plan last tapped in the wizard. */
	public Rojeem rojeem() {
		return new Rojeem();
	}

	/** In cm. */
	public final class Height {
		public int get() {
			return store.getInt("height", 170);
		}

		public int getHeight() {
			return get();
		}

		public void setHeight(int height) {
			store.edit().putInt("height", height).apply();
		}
	}

	public final class Gender {
		/** Whether male. */
		public boolean get() {
			return store.getBoolean("male", true);
		}

		public boolean isMale() {
			return get();
		}

		public void setMale(boolean male) {
			store.edit().putBoolean("male", male).apply();
		}
	}

	/** In kg. */
	public final class IdealWeight {
		public void put(float weight) {
			store.edit().putFloat("ideal_weight", weight).apply();
		}

		public float get() {
			return store.getFloat("ideal_weight", 0);
		}
	}

	/** The order of the current plan, -1 until one is chosen. */
	public final class DietType {
		public void put(int order) {
			store.edit().putInt("diet_type", order).apply();
		}

		public int get() {
			return store.getInt("diet_type", -1);
		}
	}

	public final class PlanStart {
		public void put(long start) {
			store.edit().putLong(START, start).apply();
		}
	}

	/** A time of day (millis of a moment at that time), by default at hour:00 today. */
	public final class MealTime {
		private final String key;
		private final int hour;

		MealTime(String key, int hour) {
			this.key = key;
			this.hour = hour;
		}

		public long getTime() {
			if (store.contains(key))
				return store.getLong(key, 0);
			Calendar time = Calendar.getInstance();
			time.set(Calendar.HOUR_OF_DAY, hour);
			time.set(Calendar.MINUTE, 0);
			return time.getTimeInMillis();
		}

		public void setTime(long time) {
			store.edit().putLong(key, time).apply();
		}
	}

	public final class Notification {
		public boolean isEnabled() {
			return store.getBoolean("notification", true);
		}

		public void setEnabled(boolean enabled) {
			store.edit().putBoolean("notification", enabled).apply();
		}
	}

	public final class Rojeem {
		public void select(int order) {
			store.edit().putInt("rojeem", order).apply();
		}
	}
}
