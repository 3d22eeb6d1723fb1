/*
 * Simulated cancel-receive business for receivable notes, with bizCode "cancleReceive" and batch
 * size 0. It inherits the pack, parse and serial-number flow and names
 * QueryCancleNoteReceivableImpl as its query class.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.cancle;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractNoteReceivableImplSim;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;

public class CancleNoteReceivableImpl extends AbstractNoteReceivableImplSim {
    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public Class<? extends IQueryNoteReceivable> defaultQueryClass() {
        return QueryCancleNoteReceivableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "cancleReceive";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
