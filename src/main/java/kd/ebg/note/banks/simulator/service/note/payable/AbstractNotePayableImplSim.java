/*
 * Shared base for the simulator's note-payable operations. doBizNoPage builds and sends the
 * request through packerUtil and logs the raw reply. It then parses the reply into NotePayableInfo
 * records and passes them through the doAffterCodelss hook before wrapping them in a response.
 */
package kd.ebg.note.banks.simulator.service.note.payable;

import java.util.List;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.note.business.notePayable.atomic.codeless.CodeLessAbstractNotePayableImpl;
import kd.ebg.note.business.notePayable.bank.BankNotePayableRequest;
import kd.ebg.note.business.notePayable.bank.EBBankNotePayableResponse;
import kd.ebg.note.common.model.NotePayableInfo;

public abstract class AbstractNotePayableImplSim extends CodeLessAbstractNotePayableImpl {
    EBGLogger logger = EBGLogger.getInstance().getLogger(AbstractNotePayableImplSim.class);

    public EBBankNotePayableResponse doBizNoPage(BankNotePayableRequest request) {
        String responseStr = packerUtil(request, null);
        logger.info("返回数据：");
        logger.info(responseStr);
        // Only parsing and the hook sit inside the try; an exception from packerUtil is not caught
        // here and reaches the caller.
        try {
            List<NotePayableInfo> notePayableInfos = parserUtil(request, responseStr);
            notePayableInfos = doAffterCodelss(notePayableInfos);
            return new EBBankNotePayableResponse(notePayableInfos);
        } catch (Throwable throwable) {
            // A failure is recorded on the EBContext instead of thrown, and the request's own
            // payable list is then returned unchanged.
            EBContext.getContext().setThrowableAfterSend(throwable);
        }
        return new EBBankNotePayableResponse(request.getNotePayableInfoList());
    }

    /**
     * Default hook hands back the parsed list as is; subclasses override it to adjust records.
     */
    public List<NotePayableInfo> doAffterCodelss(List<NotePayableInfo> notePayableInfos) {
        return notePayableInfos;
    }
}
