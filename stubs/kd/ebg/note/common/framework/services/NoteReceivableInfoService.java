// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.common.framework.services;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * The gateway's receivable note records, in memory: one copy per detail sequence id, in the order
 * first saved.
 */
public class NoteReceivableInfoService {
    private static final NoteReceivableInfoService INSTANCE = new NoteReceivableInfoService();

    private final Map<String, NoteReceivableInfo> records = new LinkedHashMap<>();

    public static NoteReceivableInfoService getInstance() {
        return INSTANCE;
    }

    public synchronized void save(List<NoteReceivableInfo> infos) {
        for (NoteReceivableInfo info : infos) {
            records.put(info.getDetailSeqId(), copy(info));
        }
    }

    public List<NoteReceivableInfo> selectByBillno(String billNo) {
        return select(billNo, NoteReceivableInfo::getBillNo);
    }

    public List<NoteReceivableInfo> selectBankBatchSeqId(String bankBatchSeqId) {
        return select(bankBatchSeqId, NoteReceivableInfo::getBankBatchSeqId);
    }

    private synchronized List<NoteReceivableInfo> select(String value, Function<NoteReceivableInfo, String> field) {
        List<NoteReceivableInfo> found = new ArrayList<>();
        for (NoteReceivableInfo info : records.values()) {
            if (value != null && value.equals(field.apply(info))) {
                found.add(copy(info));
            }
        }
        return found;
    }

    private static NoteReceivableInfo copy(NoteReceivableInfo info) {
        String json = JSON.toJSONString(info, JSONWriter.Feature.FieldBased);
        return JSON.parseObject(json, NoteReceivableInfo.class, JSONReader.Feature.FieldBased);
    }
}
