package kd.ebg.note.banks.simulator.business;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.id.ID;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.note.banks.simulator.business.model.NoteEndorserInfo;

/**
 * Repository for endorsement records stored in the "note_sim_endorse" entity; one shared instance
 * per JVM is handed out by getInstance.
 */
public class NotEnordoserRepository {
    EBGLogger log = EBGLogger.getInstance().getLogger(NotEnordoserRepository.class);



    private static NotEnordoserRepository instance = null;

    private final String PAYABLE_ENTITY = "note_sim_endorse";

    private final String SELECT_ALL_PROPERTIES = "number,name,bankname,billno,startno,endno,oppaccno,oppname,oppbankname,transdate,bizseq";

    public static NotEnordoserRepository getInstance() {
        synchronized (NotEnordoserRepository.class) {
            if (null == instance) {
                instance = new NotEnordoserRepository();
            }
        }
        return instance;
    }


    /**
     * 根据账号获取所有的背书记录
     *
     * @param accno
     * @return
     */
    public List<NoteEndorserInfo> getListByAccno(String accno) {
        QFilter filter = QFilter.of("number = ?", accno);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(PAYABLE_ENTITY, SELECT_ALL_PROPERTIES, filter.toArray());
        // An empty match yields an empty list, never null.
        return getModel(dynamicObjects);
    }



    /**
     * 插入背书记录
     *
     * @param noteRelies
     * @return void
     */
    public void insertModel(NoteEndorserInfo noteRelies) {
        List<DynamicObject> dynamicObjectList = new ArrayList<>(1);
        dynamicObjectList.add(transModel(noteRelies));
        // The single-element batch reuses the same save path as the list overload.
        DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[1]);
        try {

            SaveServiceHelper.save(dynamicObjects);
            log.info("记录插入完成");
        } catch (Exception e) {
            log.error("记录插入失败");
            // Any save failure is logged and rethrown as a service exception, so callers never see
            // a partial silent failure.
            throw EBExceiptionUtil.serviceException(e);
        }
    }

    /**
     * 批量插入背书记录
     *
     * @param noteRelies
     * @return void
     */
    public void insertModel(List<NoteEndorserInfo> noteRelies) {
        // An empty list skips the save and the log entirely; a null list throws from size().
        if(noteRelies.size()>0){
            List<DynamicObject> dynamicObjectList = new ArrayList<>(noteRelies.size());
            for(NoteEndorserInfo noteRely : noteRelies){
                dynamicObjectList.add(transModel(noteRely));
            }
            // All records go in one save call, so one bad record fails the whole batch.
            DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[noteRelies.size()]);
            try {
                SaveServiceHelper.save(dynamicObjects);
                log.info("记录插入完成");
            } catch (Exception e) {
                log.error("记录插入失败");
                throw EBExceiptionUtil.serviceException(e);
            }
        }
    }


    /**
     * 将背书记录转化为DynamicObject
     *
     * @param noteRely
     * @return kd.bos.dataentity.entity.DynamicObject
     */
    public DynamicObject transModel(NoteEndorserInfo noteRely) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(PAYABLE_ENTITY);
        dynamicObject.set("number", noteRely.getNumber());
        dynamicObject.set("name", noteRely.getName());
        // The creator value is stored in the "bankname" column; getModel reads it back into
        // creator the same way.
        dynamicObject.set("bankname", noteRely.getCreator());
        dynamicObject.set("billno", noteRely.getBillno());
        dynamicObject.set("startno", noteRely.getStartno());
        dynamicObject.set("endno", noteRely.getEndno());
        dynamicObject.set("oppaccno", noteRely.getOppaccno());
        dynamicObject.set("oppname", noteRely.getOppname());
        dynamicObject.set("oppbankname", noteRely.getOppbankname());
        dynamicObject.set("transdate", noteRely.getTransdate());
        // Each inserted row gets a fresh generated long id as its business sequence, so two
        // inserts of the same data never share a bizseq.
        dynamicObject.set("bizseq", ID.genLongId());
        // Every row is written with status "C".
        dynamicObject.set("status", "C");
        return dynamicObject;
    }


    /**
     * 将DynamicObject集合实体进行转化
     *
     * @param dynamicObjects
     * @return java.util.List<NoteEndorserInfo>
     */
    public List<NoteEndorserInfo> getModel(DynamicObject[] dynamicObjects) {
        // Returns an empty list for null or empty input, never null.
        List<NoteEndorserInfo> noteRelies = new ArrayList<>(1);
        if (dynamicObjects == null || dynamicObjects.length == 0)
            return noteRelies;
        for (DynamicObject dynamicObject : dynamicObjects) {
            NoteEndorserInfo noteRely = new NoteEndorserInfo();
            noteRely.setNumber(dynamicObject.getString("number"));
            noteRely.setCreator(dynamicObject.getString("bankname"));
            noteRely.setName(dynamicObject.getString("name"));
            noteRely.setBillno(dynamicObject.getString("billno"));
            // "id" is read although it is not in SELECT_ALL_PROPERTIES; it comes from the entity's
            // primary key.
            noteRely.setId(dynamicObject.getLong("id"));
            noteRely.setStartno(dynamicObject.getLong("startno"));
            noteRely.setEndno(dynamicObject.getLong("endno"));
            noteRely.setOppaccno(dynamicObject.getString("oppaccno"));
            noteRely.setOppname(dynamicObject.getString("oppname"));
            noteRely.setOppbankname(dynamicObject.getString("oppbankname"));
            noteRely.setTransdate(dynamicObject.getString("transdate"));
            noteRely.setBizseq(dynamicObject.getLong("bizseq"));
            noteRelies.add(noteRely);
        }
        return noteRelies;
    }



}
