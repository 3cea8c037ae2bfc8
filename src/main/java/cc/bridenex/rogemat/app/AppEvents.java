package cc.bridenex.rogemat.app;

/**
 * The events of the app's event bus (greenrobot's EventBus); Events names the same types.
 */
public class AppEvents {

	/** A sport section was tapped; sectionId is the sport's order. */
	public static final class SectionSelectedEvent {
		public final int sectionId;

		public SectionSelectedEvent(int sectionId) {
			this.sectionId = sectionId;
		}
	}

	/** A plan was tapped in the wizard. */
	public static final class ContentLoadedEvent {
	}

	/** The ideal weight was saved anew. */
	public static final class WeightChangedEvent {
	}

	/** The plan or the progress was saved anew or wiped. */
	public static final class DataResetEvent {
	}

	/** A plan was tapped on the Change screen. */
	public static final class DurationSelectedEvent {
		public final int days;

		public DurationSelectedEvent(int days) {
			this.days = days;
		}
	}
}
