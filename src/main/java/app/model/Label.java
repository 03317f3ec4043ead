package app.model;

public class Label {

    /**
     * Numeric code of the label
     */
    private int code;

    /**
     * The descriptive text of the label
     */
    private String text;

    /**
     * This constructor leaves the code at 0, so such labels cannot be told apart by code.
     */
    public Label(String text) {
        this.text=text;
    }

    public String getText() {
        return text;
    }

    public Label(int code, String text){
        this.code = code;
        this.text = text;
    }
}
