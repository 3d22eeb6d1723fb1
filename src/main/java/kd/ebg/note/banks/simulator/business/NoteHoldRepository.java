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

/**
 * Repository for held-note records in the "note_sim_hold" entity, shared through a single lazily
 * created instance.
 */
public class NoteHoldRepository {
    EBGLogger log = EBGLogger.getInstance().getLogger(NoteHoldRepository.class);



    private static NoteHoldRepository instance = null;

    private final String PAYABLE_ENTITY = "note_sim_hold";

    private final String SELECT_ALL_PROPERTIES = "number,name,bankname,billno,startno,endno,amount,notestatus,cirstatus";

    public static NoteHoldRepository getInstance() {
        // Creation and check happen inside the class lock so concurrent first calls do not build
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
        QFilter filter = QFilter.of("number = ?", accno);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(PAYABLE_ENTITY, SELECT_ALL_PROPERTIES, filter.toArray());
        return getModel(dynamicObjects);
    }

    /**
     * 删除持票记录
     * @param noteRelies
     * @return boolean
     */
    public boolean deleteModel(NoteHold noteRelies) {
        // Deletes every row matching account number, bill number and the start/end range, so
        // duplicates of that key go together.
        QFilter filter = QFilter.of("number = ? and billno = ? and startno = ? and endno = ? ", noteRelies.getNumber(), noteRelies.getBillno(), noteRelies.getStartno(), noteRelies.getEndno());
        DeleteServiceHelper.delete(PAYABLE_ENTITY, filter.toArray());
        // Always returns true whether or not any row matched.
        return true;
    }

    /**
     * 插入持票记录
     *
     * @param noteRelie
     * @return boolean
     */
    public boolean insertModel(NoteHold noteRelie) {
        // A null record is not saved and the method returns false; a save failure throws instead
        // of returning false.
        if(noteRelie!=null){
            List<DynamicObject> dynamicObjectList = new ArrayList<>(1);
            dynamicObjectList.add(transModel(noteRelie));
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
     * @param noteRely
     * @return kd.bos.dataentity.entity.DynamicObject
     */
    public DynamicObject transModel(NoteHold noteRely) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(PAYABLE_ENTITY);
        dynamicObject.set("number", noteRely.getNumber());
        dynamicObject.set("name", noteRely.getName());
        // Creator is stored under the "bankname" column and read back from it in getModel.
        dynamicObject.set("bankname", noteRely.getCreator());
        dynamicObject.set("billno", noteRely.getBillno());
        dynamicObject.set("startno", noteRely.getStartno());
        dynamicObject.set("endno", noteRely.getEndno());
        // Every held row is written with status "C".
        dynamicObject.set("status", "C");
        dynamicObject.set("amount", noteRely.getAmount());
        dynamicObject.set("notestatus", noteRely.getNotestatus());
        dynamicObject.set("cirstatus", noteRely.getCirstatus());

        return dynamicObject;
    }


    /**
     * 将DynamicObject集合实体进行转化
     *
     * @param dynamicObjects
     * @return java.util.List<NoteHold>
     */
    public List<NoteHold> getModel(DynamicObject[] dynamicObjects) {
        List<NoteHold> noteRelies = new ArrayList<>(1);
        if (dynamicObjects == null || dynamicObjects.length == 0)
            return noteRelies;
        for (DynamicObject dynamicObject : dynamicObjects) {
            NoteHold noteRely = new NoteHold();
            noteRely.setNumber(dynamicObject.getString("number"));
            noteRely.setCreator(dynamicObject.getString("bankname"));
            noteRely.setName(dynamicObject.getString("name"));
            noteRely.setBillno(dynamicObject.getString("billno"));
            // Start and end numbers are read back as strings here, unlike the endorsement
            // repository, which reads them as longs.
            noteRely.setStartno(dynamicObject.getString("startno"));
            noteRely.setEndno(dynamicObject.getString("endno"));
            noteRely.setId(dynamicObject.getLong("id"));
            noteRely.setAmount(dynamicObject.getBigDecimal("amount"));
            noteRely.setNotestatus(dynamicObject.getString("notestatus"));
            noteRely.setCirstatus(dynamicObject.getString("cirstatus"));
            noteRelies.add(noteRely);
        }
        return noteRelies;
    }





}
