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
import kd.ebg.note.common.model.NotePayableInfo;

/**
 * The gateway's payable note records, in memory: one copy per detail sequence id, in the order
 * first saved.
 */
public class NotePayableInfoService {
    private static final NotePayableInfoService INSTANCE = new NotePayableInfoService();

    private final Map<String, NotePayableInfo> records = new LinkedHashMap<>();

    public static NotePayableInfoService getInstance() {
        return INSTANCE;
    }

    public synchronized void save(List<NotePayableInfo> infos) {
        for (NotePayableInfo info : infos) {
            records.put(info.getDetailSeqId(), copy(info));
        }
    }

    public List<NotePayableInfo> selectByBillno(String billNo) {
        return select(billNo, NotePayableInfo::getBillNo);
    }

    public List<NotePayableInfo> selectBankBatchSeqId(String bankBatchSeqId) {
        return select(bankBatchSeqId, NotePayableInfo::getBankBatchSeqId);
    }

    private synchronized List<NotePayableInfo> select(String value, Function<NotePayableInfo, String> field) {
        List<NotePayableInfo> found = new ArrayList<>();
        for (NotePayableInfo info : records.values()) {
            if (value != null && value.equals(field.apply(info))) {
                found.add(copy(info));
            }
        }
        return found;
    }

    private static NotePayableInfo copy(NotePayableInfo info) {
        String json = JSON.toJSONString(info, JSONWriter.Feature.FieldBased);
        return JSON.parseObject(json, NotePayableInfo.class, JSONReader.Feature.FieldBased);
    }
}
