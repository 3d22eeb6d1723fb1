// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.common.entity.biz.status;

/**
 * Final states of a note operation.
 */
public enum PaymentState {
    SUCCESS(1),
    FAIL(2);

    private final int id;

    PaymentState(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
