/*
 * Plain data holder for one endorsement history row: bill number, the sub-range bounds, the
 * counterparty's account, name and bank, a transaction date and a business sequence. Rows are
 * listed per account through NotEnordoserRepository.getListByAccno. In the receivable tests, an
 * accepted endorse sign-in leaves a row under the holder whose counterparty is the endorsee. A
 * rejected one leaves a row under the endorsee that points back at the holder. The class has no
 * behaviour of its own; all of these rules live in the code that fills it.
 */
package kd.ebg.note.banks.simulator.business.model;

/**
 * One endorsement history row, stored in the "note_sim_endorse" entity.
 */
public class NoteEndorserInfo {
    private long id;
    private String number;
    private String name;
    private String creator;
    private String billno;
    /**
     * The range bounds are long here, while NoteHold and NoteRely keep theirs as String, so code
     * that copies a range between these types must convert it.
     */
    private long startno;
    private long endno;
    /**
     * The counterparty account is what the tests read back from a history row. The endorsee detail
     * view shows it as opponentAcNo, next to opponentName.
     */
    private String oppaccno;
    private String oppname;
    private String oppbankname;
    /**
     * Kept as free text; this class neither parses nor checks the date format.
     */
    private String transdate;
    private long bizseq;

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

    public long getStartno() {
        return startno;
    }

    public void setStartno(long startno) {
        this.startno = startno;
    }

    public long getEndno() {
        return endno;
    }

    public void setEndno(long endno) {
        this.endno = endno;
    }

    public String getOppaccno() {
        return oppaccno;
    }

    public void setOppaccno(String oppaccno) {
        this.oppaccno = oppaccno;
    }

    public String getOppname() {
        return oppname;
    }

    public void setOppname(String oppname) {
        this.oppname = oppname;
    }

    public String getOppbankname() {
        return oppbankname;
    }

    public void setOppbankname(String oppbankname) {
        this.oppbankname = oppbankname;
    }

    public String getTransdate() {
        return transdate;
    }

    public void setTransdate(String transdate) {
        this.transdate = transdate;
    }

    public void setBizseq(long bizseq) {
        this.bizseq = bizseq;
    }
}
