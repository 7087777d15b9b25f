/*
 * Wraps an int in a mutable object, so code holding the same reference can read and change its
 * public value.
 */
package util.holder;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }



}
