// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.bos.orm.query;

import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * A filter of the form "field = ? and field = ?" with one parameter value per field. A null
 * parameter matches nothing, as in SQL.
 */
public class QFilter {
    private final String[] fields;
    private final Object[] params;

    private QFilter(String[] fields, Object[] params) {
        this.fields = fields;
        this.params = params;
    }

    public static QFilter of(String expression, Object... params) {
        String[] conditions = expression.trim().split("(?i)\\s+and\\s+");
        String[] fields = new String[conditions.length];
        for (int i = 0; i < conditions.length; i++) {
            fields[i] = conditions[i].replace("?", "").replace("=", "").trim();
        }
        return new QFilter(fields, params);
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    public boolean matches(DynamicObject row) {
        for (int i = 0; i < fields.length; i++) {
            if (params[i] == null || !Objects.equals(params[i], row.get(fields[i]))) {
                return false;
            }
        }
        return true;
    }
}
