/*
 * Simulated query for the discount business. The inherited doBizNoPage parses the simulated
 * message, and this class's hook runs NoteReceivableUtil.setCommon on the parsed records before
 * they become the response.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.discount;

import java.util.List;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractQueryNoteReceivableImplSim;
import kd.ebg.note.banks.simulator.service.util.NoteReceivableUtil;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class QueryDiscountNoteReceivableImpl extends AbstractQueryNoteReceivableImplSim {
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
        return "QueryDiscount";
    }

    @Override
    public String getBizDesc() {
        return "QueryDiscount";
    }

    @Override
    public List<NoteReceivableInfo> doAffterCodelss(List<NoteReceivableInfo> noteReceivableInfos) {
        // The result of setCommon is not used and the same list reference is returned, so the
        // response only reflects changes made to this list.
        NoteReceivableUtil.setCommon(noteReceivableInfos);
        return noteReceivableInfos;
    }
}
