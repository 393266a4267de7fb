/*
 * A named parameter value.
 */
package RalvoRo;

public class QueryParameter {

    private final String name;

    /**
     * QueryPlanner binds values by position. The name matters only where a lookup uses it, as with
     * procedureName.
     */
    private final Object value;

    public QueryParameter(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
