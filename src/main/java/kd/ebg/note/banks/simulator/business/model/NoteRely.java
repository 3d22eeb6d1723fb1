/*
 * Plain data holder for one entry waiting for a sign-in by account accno.
 * NoteRelyRepository.getListByAccno(accNo, type) filters entries by that account and by type. The
 * tests use types "02", "03", "10", "11", "18" and "20", which match the operationCode of the
 * sign-in that later clears the entry. Both a successful and a rejected sign-in remove the entry,
 * as does a remit_cancle or a final bankStatus "0" step for the same note.
 */
package kd.ebg.note.banks.simulator.business.model;

import java.math.BigDecimal;

/**
 * A note waiting for sign-in by the account accno, stored in the "note_sim_reply" entity.
 */
public class NoteRely {
    private long id;
    private String number;
    private String name;
    private String creator;
    private String billno;
    private String startno;
    private String endno;
    /**
     * This is the account expected to sign, not the initiator. For example, a register with
     * bankStatus "1" files the entry under payeeAccNo with type "03".
     */
    private String accno;
    /**
     * The note_signin tests pass the initiating step's bankBatchSeqId as bankRefKey. That key is
     * how the sign-in locates the stored payable or receivable it settles, and a key with no match
     * yields an error.
     */
    private String bankrefkey;
    /**
     * The type is the second filter of getListByAccno, so an entry with a different code is
     * invisible to a lookup with another type.
     */
    private String type;
    private BigDecimal amount;

    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getStartno() {
        return startno;
    }

    public void setStartno(String startno) {
        this.startno = startno;
    }

    public String getEndno() {
        return endno;
    }

    public void setEndno(String endno) {
        this.endno = endno;
    }

    public String getAccno() {
        return accno;
    }

    public void setAccno(String accno) {
        this.accno = accno;
    }

    public String getBankrefkey() {
        return bankrefkey;
    }

    public void setBankrefkey(String bankrefkey) {
        this.bankrefkey = bankrefkey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
