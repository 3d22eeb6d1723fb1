// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.bos.servicehelper.operation;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * Removes the rows of an entity that match every filter.
 */
public class DeleteServiceHelper {
    public static int delete(String entityName, QFilter[] filters) {
        List<DynamicObject> rows = BusinessDataServiceHelper.rows(entityName);
        int before = rows.size();
        rows.removeIf(row -> BusinessDataServiceHelper.matchesAll(row, filters));
        return before - rows.size();
    }
}
