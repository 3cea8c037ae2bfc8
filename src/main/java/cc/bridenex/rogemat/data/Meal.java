/*
 * Jackson-bound meal holding a name (s_name) and a food list (list); unknown JSON keys are skipped
 * and the fields are exposed only through getters.
 */
package cc.bridenex.rogemat.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Meal {

	@JsonProperty("s_name")
	private String name;

	@JsonProperty("list")
	private List<Food> items;

	public final String getName() {
		return name;
	}

	public final List<Food> getItems() {
		return items;
	}

}
