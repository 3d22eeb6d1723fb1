/*
 * Simulated discount business for receivable notes, with bizCode "Discount" and batch size 0. It
 * reuses the inherited pack, parse and serial-number flow and pairs with
 * QueryDiscountNoteReceivableImpl for queries.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.discount;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractNoteReceivableImplSim;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;

public class DiscountNoteReceivableImpl extends AbstractNoteReceivableImplSim {
    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public Class<? extends IQueryNoteReceivable> defaultQueryClass() {
        return QueryDiscountNoteReceivableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Discount";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
