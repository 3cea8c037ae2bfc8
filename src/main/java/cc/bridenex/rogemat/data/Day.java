/*
 * Jackson-bound day of a plan: the JSON keys s_name, i_order and meals fill fields that are only
 * read back through getters, and unknown keys are ignored rather than failing deserialization.
 */
package cc.bridenex.rogemat.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Day {

	@JsonProperty("s_name")
	private String name;

	@JsonProperty("i_order")
	private int order;

	@JsonProperty("meals")
	private List<Meal> meals;

	public final String getName() {
		return name;
	}

	public final int getOrder() {
		return order;
	}

	public final List<Meal> getMeals() {
		return meals;
	}

}
