// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

/**
 * The gateway's data store, in memory: one list of rows per entity name.
 */
public class BusinessDataServiceHelper {
    private static final Map<String, List<DynamicObject>> STORE = new HashMap<>();

    public static List<DynamicObject> rows(String entityName) {
        return STORE.computeIfAbsent(entityName, name -> new ArrayList<>());
    }

    public static DynamicObject newDynamicObject(String entityName) {
        return new DynamicObject(entityName);
    }

    /**
     * Copies of the rows that match every filter, holding the selected properties and the id.
     */
    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
        List<DynamicObject> found = new ArrayList<>();
        for (DynamicObject row : rows(entityName)) {
            if (matchesAll(row, filters)) {
                DynamicObject copy = new DynamicObject(entityName);
                copy.set("id", row.get("id"));
                for (String property : selectProperties.split(",")) {
                    copy.set(property.trim(), row.get(property.trim()));
                }
                found.add(copy);
            }
        }
        return found.toArray(new DynamicObject[0]);
    }

    public static boolean matchesAll(DynamicObject row, QFilter[] filters) {
        for (QFilter filter : filters) {
            if (!filter.matches(row)) {
                return false;
            }
        }
        return true;
    }
}
