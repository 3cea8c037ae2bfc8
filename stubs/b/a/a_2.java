// Stand-in for the date-time type the code names b.a.a_2: hands on to date4j's DateTime.
package b.a;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

public class a_2 {
    private final DateTime time;

    private a_2(DateTime time) {
        this.time = time;
    }

    public a_2(int year, int month, int day, int hour, int minute, int second, int nanos) {
        this(new DateTime(year, month, day, hour, minute, second, nanos));
    }

    /** The moment millis in zone tz. */
    public static a_2 a(long millis, TimeZone tz) {
        return new a_2(DateTime.forInstant(millis, tz));
    }

    /** Now. */
    public static a_2 b(TimeZone tz) {
        return new a_2(DateTime.now(tz));
    }

    /** Today, without a time. */
    public static a_2 c(TimeZone tz) {
        return new a_2(DateTime.today(tz));
    }

    public int a() {
        return time.getYear();
    }

    public int b() {
        return time.getMonth();
    }

    public int c() {
        return time.getDay();
    }

    public int d() {
        return time.getHour();
    }

    public int e() {
        return time.getMinute();
    }

    /** Formatted with date4j's tokens ("hh" is the hour of the day, 00 to 23). */
    public String a(String format) {
        return time.format(format);
    }

    public long a(TimeZone tz) {
        return time.getMilliseconds(tz);
    }

    /** Whole days from this date to other's. */
    public int a(a_2 other) {
        return time.numDaysFrom(other.time);
    }
}
