/*
 * One food of a meal, filled by Jackson: the annotations map the s_name, i_calories and s_icon
 * keys onto the fields, and any other key is skipped.
 */
package cc.bridenex.rogemat.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One food of a meal; icon names a drawable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Food {

	@JsonProperty("s_name")
	private String name;

	@JsonProperty("i_calories")
	private int calories;

	@JsonProperty("s_icon")
	private String icon;

	public final String getName() {
		return name;
	}

	public final int getCalories() {
		return calories;
	}

	public final String getIcon() {
		return icon;
	}

}
