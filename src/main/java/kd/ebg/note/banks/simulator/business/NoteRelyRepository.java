/*
 * Keeps the simulator's notes waiting to be signed for, in the entity named by
 * SimConstant.NOTE_SIM_REPLY, and offers adding, removing and querying them. Callers use the
 * single instance from getInstance. Queries filter on the accno field together with a type value,
 * and deletes match on accno, bill number, start and end numbers and type. Inserts convert a
 * NoteRely through transModel and save it, while getModel turns loaded rows back into NoteRely
 * objects.
 */
package kd.ebg.note.banks.simulator.business;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.note.banks.simulator.business.model.NoteRely;

public class NoteRelyRepository {
    EBGLogger log = EBGLogger.getInstance().getLogger(NoteRelyRepository.class);



    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    private static NoteRelyRepository instance = null;

    /**
     * Field names requested by getListByAccno; a field that getModel should read back belongs in
     * this list as well.
     */
    private final String SELECT_ALL_PROPERTIES = "number,name,bankname,billno,startno,endno,accno,bankrefkey,type,amount";

    public static NoteRelyRepository getInstance() {
        // Checking and creating under the class lock keeps concurrent first calls from building
        // two instances.
        synchronized (NoteRelyRepository.class) {
            if (null == instance) {
                instance = new NoteRelyRepository();
            }
        }
        return instance;
    }


    /**
     * 根据开户行账号和类型获取所有的待签收票据
     *
     * @param accno
     * @param type
     * @return
     */
    public List<NoteRely> getListByAccno(String accno,String type) {
        // Both the account and the type must match, so the same account can hold separate pending
        // lists, one for each type value.
        QFilter filter = QFilter.of("accno = ? and type = ?", accno,type);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(SimConstant.NOTE_SIM_REPLY, SELECT_ALL_PROPERTIES, filter.toArray());
        return getModel(dynamicObjects);
    }

    /**
     * 删除待签收票据
     * @param noteRely
     * @return boolean
     */
    public boolean deleteModel(NoteRely noteRely) {
        // All five values must match, so a record of the same bill under another type is kept. The
        // method returns true whether or not any row matched.
        QFilter filter = QFilter.of("accno = ? and billno = ? and startno = ? and endno = ?  and type = ?", noteRely.getAccno(), noteRely.getBillno(), noteRely.getStartno(), noteRely.getEndno(),noteRely.getType());
        DeleteServiceHelper.delete(SimConstant.NOTE_SIM_REPLY, filter.toArray());
        return true;
    }

    /**
     * 插入票据
     *
     * @param noteRely
     * @return boolean
     */
    public boolean insertModel(NoteRely noteRely) {
        // A null record saves nothing and returns false; a successful save returns true, and a
        // failed save throws the exception from EBExceiptionUtil instead of returning false.
        if(noteRely!=null){
            List<DynamicObject> dynamicObjectList = new ArrayList<>(1);
            dynamicObjectList.add(transModel(noteRely));
            DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[1]);
            try {
                SaveServiceHelper.save(dynamicObjects);
                log.info("待签收记录插入完成");
                return true;
            } catch (Exception e) {
                log.error("待签收记录插入失败");
                throw EBExceiptionUtil.serviceException(e);
            }
        }
        return false;

    }


    /**
     * 将待签收票据转化为DynamicObject
     *
     * @param noteRely
     * @return kd.bos.dataentity.entity.DynamicObject
     */
    public DynamicObject transModel(NoteRely noteRely) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(SimConstant.NOTE_SIM_REPLY);
        // Unlike the holding and endorsement records, which keep the account in number, this
        // entity has a separate accno field, and queries and deletes filter on it.
        dynamicObject.set("accno", noteRely.getAccno());
        dynamicObject.set("number", noteRely.getNumber());
        dynamicObject.set("name", noteRely.getName());
        // The creator value is stored in bankname, and getModel reads it back from bankname into
        // creator.
        dynamicObject.set("bankname", noteRely.getCreator());
        dynamicObject.set("billno", noteRely.getBillno());
        dynamicObject.set("startno", noteRely.getStartno());
        dynamicObject.set("endno", noteRely.getEndno());
        dynamicObject.set("bankrefkey", noteRely.getBankrefkey());
        dynamicObject.set("amount", noteRely.getAmount());
        // Every saved record starts with status C; status is not in the select list, so reads do
        // not return it.
        dynamicObject.set("status", "C");
        dynamicObject.set("type", noteRely.getType());
        return dynamicObject;
    }


    /**
     * 将DynamicObject集合实体进行转化
     *
     * @param dynamicObjects
     * @return java.util.List<NoteRely>
     */
    public List<NoteRely> getModel(DynamicObject[] dynamicObjects) {
        List<NoteRely> noteRelies = new ArrayList<>(1);
        // A null or empty array gives an empty, modifiable list rather than null.
        if (dynamicObjects == null || dynamicObjects.length == 0)
            return noteRelies;
        for (DynamicObject dynamicObject : dynamicObjects) {
            NoteRely noteRely = new NoteRely();
            noteRely.setAccno(dynamicObject.getString("accno"));
            noteRely.setNumber(dynamicObject.getString("number"));
            noteRely.setCreator(dynamicObject.getString("bankname"));
            noteRely.setName(dynamicObject.getString("name"));
            noteRely.setBillno(dynamicObject.getString("billno"));
            // startno and endno come back as strings, matching the holding repository and unlike
            // the long values read for endorsements.
            noteRely.setStartno(dynamicObject.getString("startno"));
            noteRely.setEndno(dynamicObject.getString("endno"));
            noteRely.setBankrefkey(dynamicObject.getString("bankrefkey"));
            noteRely.setId(dynamicObject.getLong("id"));
            noteRely.setAmount(dynamicObject.getBigDecimal("amount"));
            noteRelies.add(noteRely);
        }
        return noteRelies;
    }





}
