/*
 * Simulated query for the payment business, with bizCode "QueryPayment". The inherited doBizNoPage
 * parses the simulated message, and this hook runs NoteReceivableUtil.setCommon on the parsed
 * records before they are wrapped in the response.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.payment;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractQueryNoteReceivableImplSim;
import kd.ebg.note.banks.simulator.service.util.NoteReceivableUtil;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class QueryPaymentNoteReceivableImpl extends AbstractQueryNoteReceivableImplSim {
    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "QueryPayment";
    }

    @Override
    public String getBizDesc() {
        return null;
    }

    @Override
    public List<NoteReceivableInfo> doAffterCodelss(List<NoteReceivableInfo> noteReceivableInfos) {
        // The result of setCommon is not used and the same list is returned, so only changes made
        // to this list reach the response.
        NoteReceivableUtil.setCommon(noteReceivableInfos);
        return noteReceivableInfos;
    }
}
