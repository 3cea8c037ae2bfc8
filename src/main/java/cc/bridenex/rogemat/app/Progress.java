package cc.bridenex.rogemat.app;

/**
 * The progress on the current plan, read from the values the settings store: the start is the day
 * the wizard or the Change screen saved through planStart() (-1 none), the total the height and
 * the deferred the ideal weight.
 */
public final class Progress {

	private final Prefs prefs;

	Progress(Prefs prefs) {
		this.prefs = prefs;
	}

	public Value getStart() {
		return new Value(prefs.store.getLong(Prefs.START, -1));
	}

	public Value getTotalDays() {
		return new Value(prefs.height().get());
	}

	public Value getDeferred() {
		return new Value((long) prefs.idealWeight().get());
	}

	/** Wipes all stored values, as on a fresh install, so that the splash opens the wizard again. */
	public void reset() {
		// commit, not apply: the reset in Settings exits the process right after.
		prefs.store.edit().clear().commit();
	}

	public static final class Value {
		private final long value;

		Value(long value) {
			this.value = value;
		}

		public long getValue() {
			return value;
		}
	}
}
