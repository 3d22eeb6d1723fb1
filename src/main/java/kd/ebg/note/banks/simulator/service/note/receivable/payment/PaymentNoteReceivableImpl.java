/*
 * Simulated payment business for receivable notes, with bizCode "Payment" and batch size 0. It
 * reuses the inherited pack, parse and serial-number flow and pairs with
 * QueryPaymentNoteReceivableImpl for queries.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.payment;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractNoteReceivableImplSim;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;

public class PaymentNoteReceivableImpl extends AbstractNoteReceivableImplSim {
    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public Class<? extends IQueryNoteReceivable> defaultQueryClass() {
        return QueryPaymentNoteReceivableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Payment";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
