/*
 * Mutable holder of two strings; the fields are public, so the getters are optional.
 */
package app.pair;

public class StringPair
{
    public String first;
    public String second;

    public StringPair(String first, String second)
    {
        this.first = first; this.second = second;
    }

    public String getSecond()
    {
        return this.second;
    }

    public String getFirst()
    {
        return this.first;
    }

}
