/*
 * Simulated sign-in operation for receivable notes, registered under business code "Signin". It
 * has a batch size of 0 and uses QuerySigninNoteReceivableImpl to look up its results.
 */
package kd.ebg.note.banks.simulator.service.note.receivable.signin;

import kd.ebg.note.banks.simulator.service.note.receivable.AbstractNoteReceivableImplSim;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;

public class SigninNoteReceivableImpl extends AbstractNoteReceivableImplSim {

    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public Class<? extends IQueryNoteReceivable> defaultQueryClass() {
        // Because of this pairing, sign-in results pass through NoteReceivableUtil.setSignin.
        return QuerySigninNoteReceivableImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "Signin";
    }

    @Override
    public String getBizDesc() {
        return null;
    }
}
