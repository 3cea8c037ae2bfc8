/*
 * Top of the Jackson-mapped tree Plan to Day to Meal to Food. Fields are filled from prefixed JSON
 * keys, s_ for strings and i_ for ints, and read back only through getters, with unknown keys
 * ignored. dayCount comes from i_days on its own and is not derived from the days list by this
 * code.
 */
package cc.bridenex.rogemat.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Plan {

	@JsonProperty("s_name")
	private String name;

	@JsonProperty("s_target")
	private String target;

	@JsonProperty("i_days")
	private int dayCount;

	@JsonProperty("i_order")
	private int order;

	@JsonProperty("s_description")
	private String description;

	@JsonProperty("days")
	private List<Day> days;

	public final String getName() {
		return name;
	}

	public final String getTarget() {
		return target;
	}

	public final int getDayCount() {
		return dayCount;
	}

	public final int getOrder() {
		return order;
	}

	public final String getDescription() {
		return description;
	}

	public final List<Day> getDays() {
		return days;
	}

}
