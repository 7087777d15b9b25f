/*
 * Wraps one public mutable String, set at construction and read through the getter.
 */
package holder;

public class ValueHolder {
    public String value;

    public ValueHolder(String str) {
        value = str;
    }

    public String getValue() {
        return value;
    }
}
