/*
 * Keeps the simulator's note holding records in the entity named by SimConstant.NOTE_SIM_HOLD and
 * offers adding, removing and querying by account number. Callers use the single instance from
 * getInstance. Inserts convert a NoteHold through transModel and save it, and queries load rows
 * with the fixed property list and rebuild NoteHold objects in getModel. Deletes match rows on
 * account number, bill number and the start and end numbers, so that group of values acts as the
 * key of a holding.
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
import kd.ebg.note.banks.simulator.business.model.NoteHold;

public class NoteHoldRepository {
    EBGLogger log = EBGLogger.getInstance().getLogger(NoteHoldRepository.class);



    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    private static NoteHoldRepository instance = null;

    /**
     * Field names requested by getListByAccno; a field that getModel should read back belongs in
     * this list as well.
     */
    private final String SELECT_ALL_PROPERTIES = "number,name,bankname,billno,startno,endno,amount,notestatus,cirstatus";

    public static NoteHoldRepository getInstance() {
        // Checking and creating under the class lock keeps concurrent first calls from building
        // two instances.
        synchronized (NoteHoldRepository.class) {
            if (null == instance) {
                instance = new NoteHoldRepository();
            }
        }
        return instance;
    }


    /**
     * 根据账号获取所有的持票记录
     *
     * @param accno
     * @return
     */
    public List<NoteHold> getListByAccno(String accno) {
        // The number field holds the account, so every holding of that account is returned; none
        // gives an empty list.
        QFilter filter = QFilter.of("number = ?", accno);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(SimConstant.NOTE_SIM_HOLD, SELECT_ALL_PROPERTIES, filter.toArray());
        return getModel(dynamicObjects);
    }

    /**
     * 删除持票记录
     * @param noteHold
     * @return boolean
     */
    public boolean deleteModel(NoteHold noteHold) {
        // All four values must match, so a row that differs in any one of them is kept. The method
        // returns true whether or not any row matched, so the result does not prove that anything
        // was deleted.
        QFilter filter = QFilter.of("number = ? and billno = ? and startno = ? and endno = ? ", noteHold.getNumber(), noteHold.getBillno(), noteHold.getStartno(), noteHold.getEndno());
        DeleteServiceHelper.delete(SimConstant.NOTE_SIM_HOLD, filter.toArray());
        return true;
    }

    /**
     * 插入持票记录
     *
     * @param noteHold
     * @return boolean
     */
    public boolean insertModel(NoteHold noteHold) {
        // A null holding saves nothing and returns false; a successful save returns true, and a
        // failed save throws the exception from EBExceiptionUtil instead of returning false.
        if(noteHold!=null){
            List<DynamicObject> dynamicObjectList = new ArrayList<>(1);
            dynamicObjectList.add(transModel(noteHold));
            DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[1]);
            try {
                SaveServiceHelper.save(dynamicObjects);
                log.info("持票记录插入完成");
                return true;
            } catch (Exception e) {
                log.error("持票记录插入失败");
                throw EBExceiptionUtil.serviceException(e);
            }
        }
        return false;

    }


    /**
     * 将持票记录转化为DynamicObject
     *
     * @param noteHold
     * @return kd.bos.dataentity.entity.DynamicObject
     */
    public DynamicObject transModel(NoteHold noteHold) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(SimConstant.NOTE_SIM_HOLD);
        dynamicObject.set("number", noteHold.getNumber());
        dynamicObject.set("name", noteHold.getName());
        // The creator value is stored in bankname, and getModel reads it back from bankname into
        // creator.
        dynamicObject.set("bankname", noteHold.getCreator());
        dynamicObject.set("billno", noteHold.getBillno());
        dynamicObject.set("startno", noteHold.getStartno());
        dynamicObject.set("endno", noteHold.getEndno());
        // Every saved holding starts with status C; status is not in the select list, so reads do
        // not return it.
        dynamicObject.set("status", "C");
        dynamicObject.set("amount", noteHold.getAmount());
        dynamicObject.set("notestatus", noteHold.getNotestatus());
        dynamicObject.set("cirstatus", noteHold.getCirstatus());

        return dynamicObject;
    }


    /**
     * 将DynamicObject集合实体进行转化
     *
     * @param dynamicObjects
     * @return java.util.List<NoteHold>
     */
    public List<NoteHold> getModel(DynamicObject[] dynamicObjects) {
        List<NoteHold> noteHolds = new ArrayList<>(1);
        // A null or empty array gives an empty, modifiable list rather than null.
        if (dynamicObjects == null || dynamicObjects.length == 0)
            return noteHolds;
        for (DynamicObject dynamicObject : dynamicObjects) {
            NoteHold noteHold = new NoteHold();
            noteHold.setNumber(dynamicObject.getString("number"));
            noteHold.setCreator(dynamicObject.getString("bankname"));
            noteHold.setName(dynamicObject.getString("name"));
            noteHold.setBillno(dynamicObject.getString("billno"));
            // startno and endno come back as strings here, although the endorsement repository
            // reads the same fields as long values.
            noteHold.setStartno(dynamicObject.getString("startno"));
            noteHold.setEndno(dynamicObject.getString("endno"));
            noteHold.setId(dynamicObject.getLong("id"));
            noteHold.setAmount(dynamicObject.getBigDecimal("amount"));
            noteHold.setNotestatus(dynamicObject.getString("notestatus"));
            noteHold.setCirstatus(dynamicObject.getString("cirstatus"));
            noteHolds.add(noteHold);
        }
        return noteHolds;
    }





}
