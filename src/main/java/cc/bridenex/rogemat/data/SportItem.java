package cc.bridenex.rogemat.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One sport section of res/raw/sport.json; image names a drawable. Its order is also its id: the
 * list posts the id and the details screen looks the order up.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SportItem {

	@JsonProperty("i_order")
	private int order;

	@JsonProperty("s_name")
	private String name;

	@JsonProperty("s_details")
	private String details;

	@JsonProperty("s_image")
	private String image;

	public final int getId() {
		return order;
	}

	public final int getOrder() {
		return order;
	}

	public final String getName() {
		return name;
	}

	public final String getTitle() {
		return name;
	}

	public final String getDetails() {
		return details;
	}

	public final String getImage() {
		return image;
	}

}
