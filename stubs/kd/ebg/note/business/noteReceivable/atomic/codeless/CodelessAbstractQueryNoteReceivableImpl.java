// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.noteReceivable.atomic.codeless;

import java.util.List;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.bank.EBBankNoteReceivableResponse;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * Base of a query handler without a bank message format of its own: the
 * simulated bank's message is the request's records as JSON, and the bank answers each record
 * with its own fields.
 */
public abstract class CodelessAbstractQueryNoteReceivableImpl implements IQueryNoteReceivable {
    public abstract int getBatchSize();

    public abstract EBBankNoteReceivableResponse doBizNoPage(BankNoteReceivableRequest request);

    public EBBankNoteReceivableResponse doBiz(BankNoteReceivableRequest request) {
        return doBizNoPage(request);
    }

    public String packerUtil(BankNoteReceivableRequest request, String content) {
        return JSON.toJSONString(request.getNoteReceivableInfos(), JSONWriter.Feature.FieldBased);
    }

    public List<NoteReceivableInfo> parserUtil(BankNoteReceivableRequest request, String message) {
        return JSON.parseArray(message, NoteReceivableInfo.class, JSONReader.Feature.FieldBased);
    }
}
