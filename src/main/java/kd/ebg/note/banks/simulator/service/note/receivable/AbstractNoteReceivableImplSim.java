/*
 * Base for simulated receivable-note businesses. doBizNoPage builds a simulated bank message with
 * packerUtil and parses it with parserUtil. It then lets a subclass adjust the records through
 * doAffterCodelss and copies the first record's sub range into that record's request serial
 * number. Any failure after packing is stored in EBContext instead of being thrown.
 */
package kd.ebg.note.banks.simulator.service.note.receivable;

import java.util.List;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.note.business.noteReceivable.atomic.codeless.CodeLessAbstractNoteReceivableImpl;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.bank.EBBankNoteReceivableResponse;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * 应收票据业务模拟：生成模拟报文并解析，以首条记录的子票区间作为请求流水号
 */
public abstract  class AbstractNoteReceivableImplSim extends CodeLessAbstractNoteReceivableImpl {
    @Override
    public EBBankNoteReceivableResponse doBizNoPage(BankNoteReceivableRequest request) {
        //生成模拟的报文
        String responseStr = packerUtil(request, null);

        // Parsing, the hook and the serial-number step are all guarded, so a parse error, a null
        // list from the hook, or an empty list (get(0) throws IndexOutOfBoundsException) all end
        // in the catch below.
        try {
            List<NoteReceivableInfo> noteReceivableInfos= parserUtil(request, responseStr);

            noteReceivableInfos= doAffterCodelss(noteReceivableInfos);

            noteReceivableInfos.get(0).setRqstserialno(noteReceivableInfos.get(0).getSubRange());

            return new EBBankNoteReceivableResponse(noteReceivableInfos);
        } catch (Throwable t) {
            // The throwable is kept as an after-send failure, and the request's own infos are
            // returned unchanged, so the caller still gets a response object rather than an
            // exception.
            EBContext.getContext().setThrowableAfterSend(t);
            return new EBBankNoteReceivableResponse(request.getNoteReceivableInfos());
        }
    }

    /**
     * The default hook returns the parsed list untouched. Subclasses that override it must return
     * a non-empty list, or the serial-number step sends the call into the catch branch.
     */
    public List<NoteReceivableInfo> doAffterCodelss(List<NoteReceivableInfo> noteReceivableInfos) {
        return noteReceivableInfos;
    }

}
