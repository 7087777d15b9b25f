/*
 * Wraps a String in a mutable object, so code holding the same reference can read and change its
 * public value.
 */
package util.holder;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }



}
