// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.bos.servicehelper.operation;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.id.ID;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * Saves rows into the in-memory store; a new row gets its id here.
 */
public class SaveServiceHelper {
    public static DynamicObject[] save(DynamicObject[] dynamicObjects) {
        for (DynamicObject row : dynamicObjects) {
            if (row.getLong("id") == 0L) {
                row.set("id", ID.genLongId());
            }
            long id = row.getLong("id");
            List<DynamicObject> rows = BusinessDataServiceHelper.rows(row.getEntityName());
            rows.removeIf(kept -> kept.getLong("id") == id);
            rows.add(row);
        }
        return dynamicObjects;
    }
}
