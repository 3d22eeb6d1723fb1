/*
 * Shared base for the simulator's note-payable status queries, following the same steps as the
 * operation base. The query is packed and sent, the raw reply is logged, and the reply is parsed
 * into NotePayableInfo records. The records then run through the doAffterCodelss hook, which each
 * query subclass overrides.
 */
package kd.ebg.note.banks.simulator.service.note.payable;

import java.util.List;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.note.business.notePayable.atomic.codeless.CodeLessAbstractQueryNotePayableImpl;
import kd.ebg.note.business.notePayable.bank.BankNotePayableRequest;
import kd.ebg.note.business.notePayable.bank.EBBankNotePayableResponse;
import kd.ebg.note.common.model.NotePayableInfo;

public abstract class AbstractQueryNotePayableImplSim extends CodeLessAbstractQueryNotePayableImpl {
    EBGLogger logger = EBGLogger.getInstance().getLogger(AbstractQueryNotePayableImplSim.class);

    @Override
    public EBBankNotePayableResponse doBizNoPage(BankNotePayableRequest request) {
        String responseStr = packerUtil(request, null);
        logger.info("返回数据：");
        logger.info(responseStr);
        // Parsing and the hook are guarded together, so a failure in either one, including an
        // exception thrown by a subclass hook, lands in the catch below.
        try {
            List<NotePayableInfo> notePayableInfos = parserUtil(request, responseStr);
            notePayableInfos = doAffterCodelss(notePayableInfos);
            return new EBBankNotePayableResponse(notePayableInfos);
        } catch (Throwable throwable) {
            // The throwable is stored on the EBContext and the request's original list is returned
            // in place of parsed results.
            EBContext.getContext().setThrowableAfterSend(throwable);
        }
        return new EBBankNotePayableResponse(request.getNotePayableInfoList());
    }

    /**
     * No-op default that returns the list it is given.
     */
    public List<NotePayableInfo> doAffterCodelss(List<NotePayableInfo> notePayableInfos) {
        return notePayableInfos;
    }
}
