package ir.eldarel.ganune_asasi;

/**
 * Holds one row's number and text; loadTitles stores a title in the number field.
 */
public class GhanunItem {
	private String number;
	private String text;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
