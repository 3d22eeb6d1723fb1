/*
 * Runs each simulator job end to end through GatewayExample, using the payable(), receivable() and
 * details() helpers. Each test checks the handler chosen for the sub type, the answered record,
 * the stored counterpart and the "reply" and "hold" detail queries. Most flows need a setup step
 * first: a register, or a bankStatus "1" step that queues a reply. The later step then either
 * resolves that reply directly or refers to it by bankRefKey in a sign-in. held() and concat() are
 * also used by ReceivableRulesTest.
 */
package kd.ebg.note.banks.simulator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import kd.ebg.note.common.entity.biz.status.PaymentState;

/**
 * One test for each job of the simulator bank, run as the gateway runs it: router, handler, query
 * handler, stored records and the detail queries.
 */
class SimJobsTest extends SimGatewaySupport {

    @Test
    void bankRegistration() {
        // Loading the bank must report this bank name and a version ID equal to
        // BankBusinessConfig's. The service count is fixed at 33, so adding or removing a service
        // breaks this check.
        assertEquals("模拟银行", bank.getString("bank"));
        assertEquals(new BankBusinessConfig().getBankVersionID(), bank.getString("versionId"));
        assertEquals("EBG_SIM", bank.getString("versionId"));
        assertEquals(33, bank.getIntValue("services"));
    }

    @Test
    void payableRegister() {
        String drawer = unique("D"), payee = unique("P");
        // An amount of 123.45 becomes 12345 units (1..12345) under a generated 18-character
        // billNo. The payee's "03" reply and the drawer's hold both carry that billNo.
        JSONObject out = payable("subBizType", "remit_register", "bankStatus", "1", "autoAccept", "1", "autoReceive", "1",
                "amount", "123.45", "drawerAccNo", drawer, "payeeAccNo", payee);
        JSONObject note = record(out);
        assertEquals("QueryRegisterNotePayableImpl", out.getString("handler"));
        assertEquals(18, note.getString("billNo").length());
        assertEquals("1", note.getString("startNo"));
        assertEquals("12345", note.getString("endNo"));
        assertEquals("CS02", note.getString("noteStatus"));
        assertEquals("TF0302", note.getString("cirStatus"));
        JSONArray pending = details("reply", payee, "03");
        assertEquals(1, pending.size());
        assertEquals(note.getString("billNo"), pending.getJSONObject(0).getString("noteNo"));
        assertEquals(note.getString("billNo"), details("hold", drawer, "").getJSONObject(0).getString("noteNo"));

        String other = unique("D");
        // With bankStatus "0" and the default 100.00, the note is "CS01" over 1..10000, and the
        // drawer's hold shows "TF0301".
        JSONObject registered = record(payable("subBizType", "remit_register", "bankStatus", "0", "drawerAccNo", other, "payeeAccNo", payee));
        assertEquals("CS01", registered.getString("noteStatus"));
        assertEquals("10000", registered.getString("endNo"));
        assertEquals("TF0301", details("hold", other, "").getJSONObject(0).getString("cirStatus"));
    }

    @Test
    void payableAccept() {
        String drawer = unique("D"), payee = unique("P"), bill = unique("BILL");
        payable("subBizType", "remit_register", "bankStatus", "0", "billNo", bill, "drawerAccNo", drawer, "payeeAccNo", payee);
        // Accepting an already registered bill returns "CS02" and still leaves the drawer exactly
        // one hold, now "TF0101". A second row is not added.
        JSONObject accepted = record(payable("subBizType", "remit_accept", "bankStatus", "0", "billNo", bill, "drawerAccNo", drawer, "payeeAccNo", payee));
        assertEquals("CS02", accepted.getString("noteStatus"));
        JSONArray held = details("hold", drawer, "");
        assertEquals(1, held.size());
        assertEquals("TF0101", held.getJSONObject(0).getString("cirStatus"));

        // When the acceptor is the drawer, an AC02 accept with bankStatus "1" queues the "02"
        // reply under the drawer's account.
        payable("subBizType", "remit_accept", "bankStatus", "1", "draftType", "AC02", "billNo", bill, "drawerAccNo", drawer,
                "acceptorAccNo", drawer, "payeeAccNo", payee);
        assertEquals(1, details("reply", drawer, "02").size());
    }

    @Test
    void payableReceive() {
        String drawer = unique("D"), payee = unique("P"), bill = unique("BILL");
        payable("subBizType", "remit_register", "bankStatus", "0", "billNo", bill, "drawerAccNo", drawer, "payeeAccNo", payee);
        // Receive with bankStatus "0" moves the hold from drawer to payee. With bankStatus "1" it
        // instead queues an "03" reply for the payee.
        JSONObject received = record(payable("subBizType", "remit_receive", "bankStatus", "0", "billNo", bill, "drawerAccNo", drawer, "payeeAccNo", payee));
        assertEquals("TF0301", received.getString("cirStatus"));
        assertEquals(0, details("hold", drawer, "").size());
        assertEquals(payee, held(details("hold", payee, ""), bill).getString("holderAccNo"));

        payable("subBizType", "remit_receive", "bankStatus", "1", "billNo", bill, "drawerAccNo", drawer, "payeeAccNo", payee);
        JSONArray pending = details("reply", payee, "03");
        assertEquals(1, pending.size());
        assertEquals(bill, pending.getJSONObject(0).getString("noteNo"));
    }

    @Test
    void payableRevocation() {
        String drawer = unique("D"), bill = unique("BILL");
        payable("subBizType", "remit_register", "bankStatus", "0", "billNo", bill, "drawerAccNo", drawer, "payeeAccNo", unique("P"));
        assertEquals(1, details("hold", drawer, "").size());
        // Revocation returns "CS05"/"TF0501" and deletes the drawer's hold.
        JSONObject revoked = record(payable("subBizType", "remit_revocation", "bankStatus", "0", "billNo", bill, "drawerAccNo", drawer));
        assertEquals("CS05", revoked.getString("noteStatus"));
        assertEquals("TF0501", revoked.getString("cirStatus"));
        assertEquals(0, details("hold", drawer, "").size());
    }

    @Test
    void payableCancel() {
        String drawer = unique("D"), acceptor = unique("A"), bill = unique("BILL");
        payable("subBizType", "remit_accept", "bankStatus", "1", "draftType", "AC02", "billNo", bill, "drawerAccNo", drawer, "acceptorAccNo", acceptor);
        assertEquals(1, details("reply", acceptor, "02").size());
        // Cancel with operationCode "02" routes to the payable cancel handler, returns "TF0101"
        // and clears the acceptor's "02" reply.
        JSONObject out = payable("subBizType", "remit_cancle", "operationCode", "02", "bankStatus", "0", "billNo", bill,
                "drawerAccNo", drawer, "acceptorAccNo", acceptor);
        assertEquals("QueryCancleNotePayableImpl", out.getString("handler"));
        assertEquals("TF0101", record(out).getString("cirStatus"));
        assertEquals(0, details("reply", acceptor, "02").size());
    }

    @Test
    void payableNonNegotiableCancel() {
        // A nonnegotiable cancel sets transferFlag to "EM00", whatever flag was given.
        JSONObject out = payable("subBizType", "nonnegotiable_cancle", "bankStatus", "0", "transferFlag", "EM01", "drawerAccNo", unique("D"));
        assertEquals("QueryTransferNotePayableImpl", out.getString("handler"));
        assertEquals("EM00", record(out).getString("transferFlag"));
    }

    @Test
    void receivableSignin() {
        String drawer = unique("D"), payee = unique("P"), bill = unique("BILL"), key = unique("K");
        payable("subBizType", "remit_accept", "bankStatus", "1", "draftType", "AC02", "billNo", bill, "drawerAccNo", drawer,
                "acceptorAccNo", drawer, "payeeAccNo", payee, "bankBatchSeqId", key);
        // The signer appears as drawerAccNo, and bankRefKey links back to the accept step. On SU00
        // the stored payable becomes SUCCESS with "TF0101" and the drawer's "02" reply is cleared.
        JSONObject out = receivable("subBizType", "note_signin", "operationCode", "02", "otherInfo", "SU00", "bankStatus", "0",
                "bankRefKey", key, "billNo", bill, "drawerAccNo", payee);
        assertEquals("QuerySigninNoteReceivableImpl", out.getString("handler"));
        assertEquals("CS02", record(out).getString("noteStatus"));
        JSONObject counterpart = storedPayable(key);
        assertEquals(PaymentState.SUCCESS.getId(), counterpart.getIntValue("status"));
        assertEquals("TF0101", counterpart.getString("cirStatus"));
        assertEquals(0, details("reply", drawer, "02").size());

        String rejected = unique("K");
        payable("subBizType", "remit_accept", "bankStatus", "1", "draftType", "AC02", "billNo", unique("BILL"), "drawerAccNo", drawer,
                "acceptorAccNo", drawer, "bankBatchSeqId", rejected);
        // Rejecting with RJ00 marks the linked payable FAIL and leaves it at "CS01".
        receivable("subBizType", "note_signin", "operationCode", "02", "otherInfo", "RJ00", "bankStatus", "0", "bankRefKey", rejected);
        assertEquals(PaymentState.FAIL.getId(), storedPayable(rejected).getIntValue("status"));
        assertEquals("CS01", storedPayable(rejected).getString("noteStatus"));
    }

    @Test
    void receivableEndorse() {
        String holder = unique("H"), endorsee = unique("E"), bill = unique("BILL"), split = unique("BILL"), key = unique("K");
        payable("subBizType", "remit_register", "bankStatus", "1", "billNo", bill, "drawerAccNo", holder);
        // With the default 50.00 out of 10000 units, the endorse answers 1..5000 and queues that
        // range as the endorsee's "10" reply. Signing it leaves the holder 5001..10000.
        JSONObject out = receivable("subBizType", "note_endorse", "bankStatus", "1", "billNo", bill, "subRange", "1,10000",
                "drawerAccNo", holder, "payeeAccNo", endorsee, "bankBatchSeqId", key);
        assertEquals("QueryEndorseNoteReceivableImpl", out.getString("handler"));
        assertEquals("5000", record(out).getString("endNo"));
        JSONArray pending = details("reply", endorsee, "10");
        assertEquals(1, pending.size());
        assertEquals("1", pending.getJSONObject(0).getString("startNo"));
        assertEquals("5000", pending.getJSONObject(0).getString("endNo"));
        receivable("subBizType", "note_signin", "operationCode", "10", "otherInfo", "SU00", "bankStatus", "0", "bankRefKey", key,
                "billNo", bill, "subRange", "1,5000", "startNo", "1", "endNo", "5000", "drawerAccNo", endorsee);
        JSONArray endorserHolds = details("hold", holder, "");
        assertEquals(1, endorserHolds.size());
        assertEquals("5001", held(endorserHolds, bill).getString("startNo"));
        assertEquals("5000", held(details("hold", endorsee, ""), bill).getString("endNo"));

        payable("subBizType", "remit_register", "bankStatus", "1", "billNo", split, "drawerAccNo", holder);
        // The loop runs the same bankStatus "0" endorse twice. The endorsee still ends with only
        // two holds, one per bill, and holds 1..5000 of the split bill.
        for (int i = 0; i < 2; i++) {
            receivable("subBizType", "note_endorse", "bankStatus", "0", "billNo", split, "subRange", "1,10000",
                    "drawerAccNo", holder, "payeeAccNo", endorsee);
        }
        JSONArray endorseeHolds = details("hold", endorsee, "");
        assertEquals(2, endorseeHolds.size());
        assertEquals("5000", held(endorseeHolds, split).getString("endNo"));
        // The hold query with type "10" attaches the endorsement history as noteSidesInfo. The
        // opponent name comes from the receivable default payeeAccName.
        JSONObject remainder = held(details("hold", holder, "10"), split);
        assertEquals("5001", remainder.getString("startNo"));
        JSONObject history = remainder.getJSONArray("noteSidesInfo").getJSONObject(0);
        assertEquals(holder, history.getString("initiatorAcNo"));
        assertEquals(endorsee, history.getString("opponentAcNo"));
        assertEquals("Endorsee Co", history.getString("opponentName"));
    }

    @Test
    void receivableDiscount() {
        String holder = unique("H"), discounter = unique("B"), bill = unique("BILL"), key = unique("K");
        payable("subBizType", "remit_register", "bankStatus", "1", "autoAccept", "1", "autoReceive", "1", "billNo", bill, "drawerAccNo", holder);
        JSONObject out = receivable("subBizType", "note_discount", "bankStatus", "1", "billNo", bill, "subRange", "1,10000",
                "amount", "100", "drawerAccNo", holder, "payeeAccNo", discounter, "bankBatchSeqId", key);
        assertEquals("QueryDiscountNoteReceivableImpl", out.getString("handler"));
        JSONArray pending = details("reply", discounter, "11");
        assertEquals(1, pending.size());
        assertEquals("TF0302", pending.getJSONObject(0).getString("cirStatus"));

        JSONObject range = pending.getJSONObject(0);
        // The sign-in uses the range exactly as the "11" reply reported it. Since that is the
        // whole note at 100.00, the holder is left with no hold.
        receivable("subBizType", "note_signin", "operationCode", "11", "otherInfo", "SU00", "bankStatus", "0", "bankRefKey", key,
                "billNo", bill, "subRange", range.getString("startNo") + "," + range.getString("endNo"), "amount", "100",
                "drawerAccNo", discounter);
        assertEquals(PaymentState.SUCCESS.getId(), storedReceivable(key).getIntValue("status"));
        assertEquals(0, details("reply", discounter, "11").size());
        assertEquals(0, details("hold", holder, "").size());

        // The note_discount_amount sub type goes to the same discount handler.
        JSONObject amount = receivable("subBizType", "note_discount_amount", "bankStatus", "1", "drawerAccNo", unique("H"));
        assertEquals("QueryDiscountNoteReceivableImpl", amount.getString("handler"));
    }

    @Test
    void receivablePledge() {
        String holder = unique("H"), pledgee = unique("Q"), bill = unique("BILL");
        payable("subBizType", "remit_register", "bankStatus", "1", "billNo", bill, "drawerAccNo", holder);
        String[] note = {"billNo", bill, "startNo", "1", "endNo", "10000", "drawerAccNo", holder, "payeeAccNo", pledgee};
        // The bankStatus "1" pledge queues an "18" reply. The bankStatus "0" step for the same
        // note answers "TF0304" and clears that reply.
        receivable(concat(note, "subBizType", "pledge_note", "bankStatus", "1"));
        assertEquals(1, details("reply", pledgee, "18").size());
        JSONObject out = receivable(concat(note, "subBizType", "pledge_note", "bankStatus", "0"));
        assertEquals("QueryPledgeNoteReceivableImpl", out.getString("handler"));
        assertEquals("TF0304", record(out).getString("cirStatus"));
        assertEquals(0, details("reply", pledgee, "18").size());
    }

    @Test
    void receivablePresentPayment() {
        String holder = unique("H"), acceptor = unique("A"), bill = unique("BILL");
        payable("subBizType", "remit_register", "bankStatus", "0", "billNo", bill, "drawerAccNo", holder);
        String[] note = {"billNo", bill, "startNo", "1", "endNo", "10000", "drawerAccNo", holder, "payeeAccNo", acceptor};
        // Present payment with bankStatus "1" queues a "20" reply. With bankStatus "0" it ends the
        // note at "CS06"/"TF0501", removing both the holder's hold and the acceptor's reply.
        receivable(concat(note, "subBizType", "present_payment", "bankStatus", "1"));
        assertEquals(1, details("reply", acceptor, "20").size());
        JSONObject out = receivable(concat(note, "subBizType", "present_payment", "bankStatus", "0"));
        assertEquals("QueryPaymentNoteReceivableImpl", out.getString("handler"));
        assertEquals("CS06", record(out).getString("noteStatus"));
        assertEquals("TF0501", record(out).getString("cirStatus"));
        assertEquals(0, details("hold", holder, "").size());
        assertEquals(0, details("reply", acceptor, "20").size());
    }

    @Test
    void receivableCancel() {
        String holder = unique("H"), acceptor = unique("A"), bill = unique("BILL"), key = unique("K");
        payable("subBizType", "remit_register", "bankStatus", "1", "billNo", bill, "drawerAccNo", holder);
        receivable("subBizType", "present_payment", "bankStatus", "1", "billNo", bill, "startNo", "1", "endNo", "10000",
                "drawerAccNo", holder, "payeeAccNo", acceptor, "bankBatchSeqId", key);
        // Cancel with operationCode "20" and SU00 finds the present-payment receivable by
        // bankRefKey. It marks it SUCCESS, answers "CS06" and clears the "20" reply.
        JSONObject out = receivable("subBizType", "note_cancle", "operationCode", "20", "otherInfo", "SU00", "bankStatus", "0",
                "bankRefKey", key, "billNo", bill, "drawerAccNo", holder);
        assertEquals("QueryCancleNoteReceivableImpl", out.getString("handler"));
        assertEquals("CS06", record(out).getString("noteStatus"));
        assertEquals(PaymentState.SUCCESS.getId(), storedReceivable(key).getIntValue("status"));
        assertEquals(0, details("reply", acceptor, "20").size());
    }

    @Test
    void receivableTransfer() {
        String holder = unique("H");
        // The transfer answer keeps the drawer and noteStatus, copies subRange into rqstserialno
        // and carries no error.
        JSONObject out = receivable("subBizType", "nonnegotiable_cancle", "bankStatus", "0", "subRange", "1,100",
                "drawerAccNo", holder, "noteStatus", "CS03");
        assertEquals("QueryTransferNoteReceivableImpl", out.getString("handler"));
        assertEquals(holder, record(out).getString("drawerAccNo"));
        assertEquals("CS03", record(out).getString("noteStatus"));
        assertEquals("1,100", record(out).getString("rqstserialno"));
        assertNull(out.get("error"));
    }

    @Test
    void notesPendingSignin() {
        String drawer = unique("D"), payee = unique("P"), bill = unique("BILL");
        payable("subBizType", "remit_accept", "bankStatus", "1", "draftType", "AC02", "billNo", bill, "drawerAccNo", drawer,
                "acceptorAccNo", drawer, "payeeAccNo", payee);
        JSONObject detail = details("reply", drawer, "02").getJSONObject(0);
        assertEquals("CS01", detail.getString("noteStatus"));
        assertEquals("TF0302", detail.getString("cirStatus"));
        assertEquals("AC02", detail.getString("draftType"));
        // The reply detail reports the default bookingDate as issueDate with the dashes removed,
        // and formats dueDate the same way.
        assertEquals("20261201", detail.getString("issueDate"));
        assertEquals("20270601", detail.getString("dueDate"));
        assertEquals(payee, detail.getString("payeeAccNo"));
        assertEquals("100", detail.getString("amount"));
    }

    @Test
    void notesHeld() {
        String drawer = unique("D");
        // A bankStatus "2" register with the auto flags set holds the whole 1..10000 as
        // "CS02"/"TF0101" under the drawer.
        payable("subBizType", "remit_register", "bankStatus", "2", "autoAccept", "1", "autoReceive", "1", "drawerAccNo", drawer);
        JSONObject detail = details("hold", drawer, "").getJSONObject(0);
        assertEquals("CS02", detail.getString("noteStatus"));
        assertEquals("TF0101", detail.getString("cirStatus"));
        assertEquals("10000", detail.getString("endNo"));
        assertEquals(drawer, detail.getString("holderAccNo"));
    }

    @Test
    void checkedMistakesAreAnswered() {
        // isNewECDS values other than "1" are refused before routing. A sub type without a handler
        // is refused by name.
        assertEquals("not routed", payable("subBizType", "remit_register", "isNewECDS", "0").getString("refused"));
        assertEquals("not routed", receivable("subBizType", "note_signin", "isNewECDS", "").getString("refused"));
        assertEquals("no handler for sub type remove_pledge", receivable("subBizType", "remove_pledge").getString("refused"));
        // A sign-in whose bankRefKey matches no stored step returns an error, and its record gets
        // no noteStatus.
        JSONObject lost = receivable("subBizType", "note_signin", "operationCode", "02", "otherInfo", "SU00", "bankStatus", "0",
                "bankRefKey", unique("K"), "drawerAccNo", unique("H"));
        assertNotNull(lost.getString("error"));
        assertNull(record(lost).getString("noteStatus"));
    }

    /**
     * Linear search by noteNo. It throws AssertionError, not null, so a missing hold fails the
     * test at the lookup.
     */
    static JSONObject held(JSONArray holds, String bill) {
        for (int i = 0; i < holds.size(); i++) {
            if (bill.equals(holds.getJSONObject(i).getString("noteNo"))) {
                return holds.getJSONObject(i);
            }
        }
        throw new AssertionError("no hold of " + bill);
    }

    /**
     * Keeps first's pairs before second's. Because with() lets later keys win, second overrides
     * any key repeated from first.
     */
    static String[] concat(String[] first, String... second) {
        String[] all = new String[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
