/*
 * Stores and reads endorsement records of the note simulator through the platform's business data
 * services, in the entity named by SimConstant.NOTE_SIM_ENDORSE. Callers take the shared instance
 * from getInstance and then either save NoteEndorserInfo objects or query them by account number.
 * Saving runs each model through transModel into a new DynamicObject and passes the resulting
 * array to SaveServiceHelper in one call. Reading loads rows with the fixed property list and
 * rebuilds the models in getModel. The model's creator travels in the bankname field in both
 * directions, so the two mapping methods have to be changed together.
 */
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

public class NotEnordoserRepository {
    EBGLogger log = EBGLogger.getInstance().getLogger(NotEnordoserRepository.class);



    /**
     * Created lazily by getInstance and shared by every caller afterwards.
     */
    private static NotEnordoserRepository instance = null;

    /**
     * Comma-separated field names requested when getListByAccno loads rows; a field that getModel
     * should read back belongs in this list as well.
     */
    private final String SELECT_ALL_PROPERTIES = "number,name,bankname,billno,startno,endno,oppaccno,oppname,oppbankname,transdate,bizseq";

    public static NotEnordoserRepository getInstance() {
        // Checking and creating inside the class lock means concurrent first calls still build
        // only one instance; each call takes the lock, even after the instance exists.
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
        // The number field holds the account, so this returns every endorsement row of that
        // account; an account with no rows gives an empty list through getModel.
        QFilter filter = QFilter.of("number = ?", accno);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(SimConstant.NOTE_SIM_ENDORSE, SELECT_ALL_PROPERTIES, filter.toArray());
        return getModel(dynamicObjects);
    }



    /**
     * 插入背书记录
     *
     * @param noteEndorserInfo
     * @return void
     */
    public void insertModel(NoteEndorserInfo noteEndorserInfo) {
        // A one-element array is built because SaveServiceHelper.save takes an array of
        // DynamicObjects.
        List<DynamicObject> dynamicObjectList = new ArrayList<>(1);
        dynamicObjectList.add(transModel(noteEndorserInfo));
        DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[1]);
        try {

            SaveServiceHelper.save(dynamicObjects);
            log.info("记录插入完成");
        } catch (Exception e) {
            log.error("记录插入失败");
            // A failed save is logged and rethrown as the exception built by EBExceiptionUtil, so
            // the caller sees the failure instead of a silent return.
            throw EBExceiptionUtil.serviceException(e);
        }
    }

    /**
     * 批量插入背书记录
     *
     * @param noteEndorserInfos
     * @return void
     */
    public void insertModel(List<NoteEndorserInfo> noteEndorserInfos) {
        // An empty list saves nothing and logs nothing; otherwise every model is converted and all
        // go to the store in one save call, for example three models become three DynamicObjects
        // in one array.
        if(noteEndorserInfos.size()>0){
            List<DynamicObject> dynamicObjectList = new ArrayList<>(noteEndorserInfos.size());
            for(NoteEndorserInfo noteEndorserInfo : noteEndorserInfos){
                dynamicObjectList.add(transModel(noteEndorserInfo));
            }
            DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[noteEndorserInfos.size()]);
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
     * @param noteEndorserInfo
     * @return kd.bos.dataentity.entity.DynamicObject
     */
    public DynamicObject transModel(NoteEndorserInfo noteEndorserInfo) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(SimConstant.NOTE_SIM_ENDORSE);
        dynamicObject.set("number", noteEndorserInfo.getNumber());
        dynamicObject.set("name", noteEndorserInfo.getName());
        // The creator value is stored in bankname, and getModel reads it back from bankname into
        // creator.
        dynamicObject.set("bankname", noteEndorserInfo.getCreator());
        dynamicObject.set("billno", noteEndorserInfo.getBillno());
        dynamicObject.set("startno", noteEndorserInfo.getStartno());
        dynamicObject.set("endno", noteEndorserInfo.getEndno());
        dynamicObject.set("oppaccno", noteEndorserInfo.getOppaccno());
        dynamicObject.set("oppname", noteEndorserInfo.getOppname());
        dynamicObject.set("oppbankname", noteEndorserInfo.getOppbankname());
        dynamicObject.set("transdate", noteEndorserInfo.getTransdate());
        // bizseq is not taken from the model: each converted record gets a newly generated long
        // id, so saving the same model twice gives two different bizseq values.
        dynamicObject.set("bizseq", ID.genLongId());
        // Every saved record starts with status C; status is not in the select list, so reads do
        // not return it.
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
        List<NoteEndorserInfo> noteEndorserInfos = new ArrayList<>(1);
        // A null or empty array gives an empty, modifiable list rather than null.
        if (dynamicObjects == null || dynamicObjects.length == 0)
            return noteEndorserInfos;
        for (DynamicObject dynamicObject : dynamicObjects) {
            NoteEndorserInfo noteEndorserInfo = new NoteEndorserInfo();
            noteEndorserInfo.setNumber(dynamicObject.getString("number"));
            noteEndorserInfo.setCreator(dynamicObject.getString("bankname"));
            noteEndorserInfo.setName(dynamicObject.getString("name"));
            noteEndorserInfo.setBillno(dynamicObject.getString("billno"));
            noteEndorserInfo.setId(dynamicObject.getLong("id"));
            // startno and endno are read as long values here, while the hold and pending
            // repositories read the same fields as strings.
            noteEndorserInfo.setStartno(dynamicObject.getLong("startno"));
            noteEndorserInfo.setEndno(dynamicObject.getLong("endno"));
            noteEndorserInfo.setOppaccno(dynamicObject.getString("oppaccno"));
            noteEndorserInfo.setOppname(dynamicObject.getString("oppname"));
            noteEndorserInfo.setOppbankname(dynamicObject.getString("oppbankname"));
            noteEndorserInfo.setTransdate(dynamicObject.getString("transdate"));
            noteEndorserInfo.setBizseq(dynamicObject.getLong("bizseq"));
            noteEndorserInfos.add(noteEndorserInfo);
        }
        return noteEndorserInfos;
    }



}
