/*
 * Base for simulated receivable-note queries. It follows the same pack, parse and hook sequence as
 * AbstractNoteReceivableImplSim but sets no serial number, so an empty parsed list is returned as
 * it is.
 */
package kd.ebg.note.banks.simulator.service.note.receivable;

import java.util.List;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.note.business.noteReceivable.atomic.codeless.CodelessAbstractQueryNoteReceivableImpl;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.bank.EBBankNoteReceivableResponse;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * 应收票据查询模拟：生成模拟报文并解析
 */
public abstract  class AbstractQueryNoteReceivableImplSim extends CodelessAbstractQueryNoteReceivableImpl {
    @Override
    public EBBankNoteReceivableResponse doBizNoPage(BankNoteReceivableRequest request) {
        //生成模拟的报文
        String responseStr = packerUtil(request, null);
        //解析
        try {
            // Parsing and the hook both run inside the try, so any Throwable from either of them,
            // errors included, is caught below.
            List<NoteReceivableInfo> noteReceivableInfos = parserUtil(request, responseStr);

            noteReceivableInfos = doAffterCodelss(noteReceivableInfos);

            return new EBBankNoteReceivableResponse(noteReceivableInfos);
        } catch (Throwable t) {
            // On failure the throwable is stored in the context as an after-send failure, and the
            // response echoes the request's original NoteReceivableInfos.
            EBContext.getContext().setThrowableAfterSend(t);
            return new EBBankNoteReceivableResponse(request.getNoteReceivableInfos());
        }
    }

    /**
     * This is the identity hook; the query subclasses override it to apply a NoteReceivableUtil
     * routine to the parsed records.
     */
    public List<NoteReceivableInfo> doAffterCodelss(List<NoteReceivableInfo> noteReceivableInfos) {
        return noteReceivableInfos;
    }
}
