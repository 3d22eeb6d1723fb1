/*
 * Plain data holder for one account's holding of a bill range: bill number, start and end bounds,
 * amount, note status and circulation status. Holdings are read per account through
 * NoteHoldRepository.getListByAccno. Splitting a note changes them: after half of a 1..10000 range
 * is endorsed, the holder keeps a row starting at "5001" and the payee gets one ending at "5000".
 * Revocation, full discount and present payment remove the row altogether.
 */
package kd.ebg.note.banks.simulator.business.model;

import java.math.BigDecimal;

/**
 * A held note range of one account, stored in the "note_sim_hold" entity.
 */
public class NoteHold {
    private long id;
    private String number;
    private String name;
    private String creator;
    private String billno;
    /**
     * The bounds are strings, and the tests compare them as text. A note with grdBag "0" is held
     * with both bounds "0" rather than a numeric range.
     */
    private String startno;
    private String endno;
    /**
     * BigDecimal keeps exact cents. The ranges the tests expect come from this amount at one unit
     * per cent, so 100.00 gives 1..10000.
     */
    private BigDecimal amount;
    private String notestatus;
    /**
     * The hold detail reports this value as cirStatus. It depends on the path taken: "TF0101"
     * after an accepted register or accept, and "TF0301" after a plain bankStatus "0" register.
     */
    private String cirstatus;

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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getNotestatus() {
        return notestatus;
    }

    public void setNotestatus(String notestatus) {
        this.notestatus = notestatus;
    }

    public String getCirstatus() {
        return cirstatus;
    }

    public void setCirstatus(String cirstatus) {
        this.cirstatus = cirstatus;
    }
}
