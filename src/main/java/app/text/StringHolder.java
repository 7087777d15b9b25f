/*
 * Mutable wrapper holding a String in a public field, readable through a getter.
 */
package app.text;

/**
 * 支持修改的String
 */
public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
