// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.notePayable.atomic.codeless;

import java.util.List;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import kd.ebg.note.business.notePayable.atomic.IQueryNotePayable;
import kd.ebg.note.business.notePayable.bank.BankNotePayableRequest;
import kd.ebg.note.business.notePayable.bank.EBBankNotePayableResponse;
import kd.ebg.note.common.model.NotePayableInfo;

/**
 * Base of a query handler without a bank message format of its own: the
 * simulated bank's message is the request's records as JSON, and the bank answers each record
 * with its own fields.
 */
public abstract class CodeLessAbstractQueryNotePayableImpl implements IQueryNotePayable {
    public abstract int getBatchSize();

    public abstract EBBankNotePayableResponse doBizNoPage(BankNotePayableRequest request);

    public EBBankNotePayableResponse doBiz(BankNotePayableRequest request) {
        return doBizNoPage(request);
    }

    public String packerUtil(BankNotePayableRequest request, String content) {
        return JSON.toJSONString(request.getNotePayableInfoList(), JSONWriter.Feature.FieldBased);
    }

    public List<NotePayableInfo> parserUtil(BankNotePayableRequest request, String message) {
        return JSON.parseArray(message, NotePayableInfo.class, JSONReader.Feature.FieldBased);
    }
}
