// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.common.entity.biz.notedetail;

/**
 * One endorsement of a note: who endorsed it to whom.
 */
public class NoteSidesInfo {
    private String initiatorAcNo;
    private String initiatorName;
    private String opponentAcNo;
    private String opponentName;
    private String resv1;

    public void setInitiatorAcNo(String initiatorAcNo) {
        this.initiatorAcNo = initiatorAcNo;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public void setOpponentAcNo(String opponentAcNo) {
        this.opponentAcNo = opponentAcNo;
    }

    public void setOpponentName(String opponentName) {
        this.opponentName = opponentName;
    }

    public void setResv1(String resv1) {
        this.resv1 = resv1;
    }
}
