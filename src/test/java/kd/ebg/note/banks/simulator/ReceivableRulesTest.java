/*
 * Exercises NoteReceivableUtil on three levels. Full note_signin steps run through the gateway,
 * operaterRange runs on single records, and doSplit runs on matched pairs of now/before lists.
 * Each check reads the shared hold, reply and endorsement repositories or the stored
 * payable/receivable found by bankBatchSeqId. A sign-in is always preceded by the step that queued
 * its reply, and it refers to that step through bankRefKey. Unique accounts keep the repository
 * counts of one test free of rows left by others.
 */
package kd.ebg.note.banks.simulator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson2.JSONObject;
import kd.ebg.note.banks.simulator.business.BusinessDealUtil;
import kd.ebg.note.banks.simulator.business.NotEnordoserRepository;
import kd.ebg.note.banks.simulator.business.NoteHoldRepository;
import kd.ebg.note.banks.simulator.business.NoteRelyRepository;
import kd.ebg.note.banks.simulator.business.model.NoteHold;
import kd.ebg.note.banks.simulator.service.util.NoteReceivableUtil;
import kd.ebg.note.common.entity.biz.status.PaymentState;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * The rules of setSignin by operation code, operaterRange and doSplit.
 */
class ReceivableRulesTest extends SimGatewaySupport {

    /**
     * Counts the pending replies of one account and one type, for example "10" for an endorsement.
     */
    private static int replies(String accNo, String type) {
        return NoteRelyRepository.getInstance().getListByAccno(accNo, type).size();
    }

    private static List<NoteHold> holds(String accNo) {
        return NoteHoldRepository.getInstance().getListByAccno(accNo);
    }

    /**
     * The fixed keys are appended after pairs. with() keeps the last value of a key, so pairs
     * cannot override subBizType, operationCode, otherInfo, bankStatus or bankRefKey.
     */
    private static JSONObject signin(String code, String otherInfo, String key, String... pairs) {
        return record(receivable(SimJobsTest.concat(pairs, "subBizType", "note_signin", "operationCode", code, "otherInfo", otherInfo,
                "bankStatus", "0", "bankRefKey", key)));
    }

    @Test
    void signinSu00ByOperationCode() {
        String drawer = unique("D"), payee = unique("P"), bill = unique("BILL"), key = unique("K");
        payable("subBizType", "remit_register", "bankStatus", "1", "autoAccept", "1", "autoReceive", "1", "billNo", bill,
                "drawerAccNo", drawer, "payeeAccNo", payee, "bankBatchSeqId", key);
        // An SU00 sign-in of operation "03" marks the stored payable SUCCESS with noteStatus
        // "CS03". It clears the payee's reply and moves the whole 1..10000 hold from drawer to
        // payee.
        signin("03", "SU00", key, "billNo", bill, "startNo", "1", "endNo", "10000", "drawerAccNo", payee);
        assertEquals(PaymentState.SUCCESS.getId(), storedPayable(key).getIntValue("status"));
        assertEquals("CS03", storedPayable(key).getString("noteStatus"));
        assertEquals(0, replies(payee, "03"));
        assertEquals(0, holds(drawer).size());
        assertEquals(bill, holds(payee).get(0).getBillno());

        String holder = unique("H"), endorsee = unique("E"), key10 = unique("K");
        // An endorse of 50.00 on a 10000-unit range queues a type "10" reply. Signing 1..5000
        // succeeds and records an endorsement row under the holder that names the endorsee.
        receivable("subBizType", "note_endorse", "bankStatus", "1", "billNo", unique("BILL"), "subRange", "1,10000",
                "drawerAccNo", holder, "payeeAccNo", endorsee, "bankBatchSeqId", key10);
        assertEquals(1, replies(endorsee, "10"));
        signin("10", "SU00", key10, "subRange", "1,5000", "drawerAccNo", endorsee);
        assertEquals(PaymentState.SUCCESS.getId(), storedReceivable(key10).getIntValue("status"));
        assertEquals(0, replies(endorsee, "10"));
        assertEquals(endorsee, NotEnordoserRepository.getInstance().getListByAccno(holder).get(0).getOppaccno());

        String pledgee = unique("Q"), key18 = unique("K");
        receivable("subBizType", "pledge_note", "bankStatus", "1", "billNo", unique("BILL"), "subRange", "1,10000", "startNo", "1",
                "endNo", "10000", "drawerAccNo", holder, "payeeAccNo", pledgee, "bankBatchSeqId", key18);
        // The pledge sign-in sets cirStatus "TF0304" on both the answer and the stored receivable.
        JSONObject pledged = signin("18", "SU00", key18, "subRange", "1,10000", "drawerAccNo", pledgee);
        assertEquals("TF0304", pledged.getString("cirStatus"));
        assertEquals("TF0304", storedReceivable(key18).getString("cirStatus"));
        assertEquals(0, replies(pledgee, "18"));
    }

    @Test
    void signinRejectByOperationCode() {
        String drawer = unique("D"), payee = unique("P"), key = unique("K");
        payable("subBizType", "remit_register", "bankStatus", "1", "autoAccept", "1", "autoReceive", "1", "billNo", unique("BILL"),
                "drawerAccNo", drawer, "payeeAccNo", payee, "bankBatchSeqId", key);
        // An RJ00 sign-in marks the payable FAIL and leaves its noteStatus "CS02". It clears the
        // reply, but the drawer keeps the hold.
        signin("03", "RJ00", key, "drawerAccNo", payee);
        assertEquals(PaymentState.FAIL.getId(), storedPayable(key).getIntValue("status"));
        assertEquals("CS02", storedPayable(key).getString("noteStatus"));
        assertEquals(0, replies(payee, "03"));
        assertEquals(1, holds(drawer).size());

        String holder = unique("H"), other = unique("E"), key10 = unique("K"), key11 = unique("K"), key18 = unique("K"), key20 = unique("K");
        receivable("subBizType", "note_endorse", "bankStatus", "1", "billNo", unique("BILL"), "subRange", "1,10000",
                "drawerAccNo", holder, "payeeAccNo", other, "bankBatchSeqId", key10);
        receivable("subBizType", "note_discount", "bankStatus", "1", "billNo", unique("BILL"), "subRange", "1,10000",
                "drawerAccNo", holder, "payeeAccNo", other, "bankBatchSeqId", key11);
        String[] range = {"subRange", "1,10000", "startNo", "1", "endNo", "10000", "drawerAccNo", holder, "payeeAccNo", other};
        receivable(SimJobsTest.concat(range, "subBizType", "pledge_note", "bankStatus", "1", "billNo", unique("BILL"), "bankBatchSeqId", key18));
        receivable(SimJobsTest.concat(range, "subBizType", "present_payment", "bankStatus", "1", "billNo", unique("BILL"), "bankBatchSeqId", key20));

        // A rejected endorsement still writes a history row, filed under the would-be endorsee and
        // pointing back at the holder.
        signin("10", "RJ00", key10, "subRange", "1,5000", "startNo", "1", "endNo", "5000", "drawerAccNo", other, "payeeAccNo", holder);
        assertEquals(0, replies(other, "10"));
        assertEquals(holder, NotEnordoserRepository.getInstance().getListByAccno(other).get(0).getOppaccno());
        signin("11", "RJ00", key11, "subRange", "1,5000", "drawerAccNo", other);
        assertEquals(0, replies(other, "11"));
        // A rejected pledge returns cirStatus "TF0301", not the "TF0304" of an accepted one.
        assertEquals("TF0301", signin("18", "RJ00", key18, "subRange", "1,10000", "drawerAccNo", other).getString("cirStatus"));
        assertEquals(0, replies(other, "18"));
        signin("20", "RJ00", key20, "drawerAccNo", other);
        assertEquals(0, replies(other, "20"));
        for (String each : new String[]{key10, key11, key18, key20}) {
            assertEquals(PaymentState.FAIL.getId(), storedReceivable(each).getIntValue("status"));
        }
        // After a rejection the stored present-payment receivable has noteStatus "CS03". Every
        // other rejected key is only checked for FAIL.
        assertEquals("CS03", storedReceivable(key20).getString("noteStatus"));
    }

    /**
     * rqstserialno carries the current range "1,10000". The holder is given a 1..10000 hold first,
     * so operaterRange and doSplit have a range to cut.
     */
    private static NoteReceivableInfo ranged(String holder, String payee, String amount) {
        NoteReceivableInfo info = info(NoteReceivableInfo.class, "billNo", "R", "amount", amount, "rqstserialno", "1,10000",
                "drawerAccNo", holder, "payeeAccNo", payee);
        BusinessDealUtil.doInsertHoldReceivable(info, "1", "10000");
        return info;
    }

    @Test
    void operaterRangeSplitWholeAndPackage() {
        String holder = unique("H"), payee = unique("E");
        NoteReceivableInfo info = ranged(holder, payee, "50");
        // With flag "1", 50.00 of a 100.00 range is 5000 units. The record ends at "5000", the
        // holder keeps 5001..10000, and the payee gets 1..5000.
        NoteReceivableUtil.operaterRange(info, "1");
        assertEquals("5000", json(info).getString("endNo"));
        assertEquals(1, holds(holder).size());
        assertEquals("5001", holds(holder).get(0).getStartno());
        assertEquals("5000", holds(payee).get(0).getEndno());

        String kept = unique("H");
        // With flag "0", both halves stay with the holder, giving two holds. With an empty flag,
        // the holder ends with a single hold.
        NoteReceivableUtil.operaterRange(ranged(kept, unique("E"), "50"), "0");
        assertEquals(2, holds(kept).size());
        String pledged = unique("H");
        NoteReceivableUtil.operaterRange(ranged(pledged, unique("E"), "50"), "");
        assertEquals(1, holds(pledged).size());

        String whole = unique("H");
        // An amount equal to the whole range is not split, so the one hold still ends at "10000".
        NoteReceivableUtil.operaterRange(ranged(whole, unique("E"), "100"), "0");
        assertEquals(1, holds(whole).size());
        assertEquals("10000", holds(whole).get(0).getEndno());

        String bagPayee = unique("E");
        NoteReceivableInfo bag = info(NoteReceivableInfo.class, "grdBag", "0", "billNo", "R", "drawerAccNo", unique("H"), "payeeAccNo", bagPayee);
        // For grdBag "0", flag "1" sets subRange "0" and gives the payee a hold starting "0". Flag
        // "0" keeps a "0" hold with the holder and nothing for the payee, and flag "2" gives the
        // payee nothing.
        NoteReceivableUtil.operaterRange(bag, "1");
        assertEquals("0", json(bag).getString("subRange"));
        assertEquals("0", holds(bagPayee).get(0).getStartno());
        String bagHolder = unique("H"), keptPayee = unique("E"), pendingPayee = unique("E");
        NoteReceivableUtil.operaterRange(info(NoteReceivableInfo.class, "grdBag", "0", "billNo", "R", "drawerAccNo", bagHolder, "payeeAccNo", keptPayee), "0");
        assertEquals("0", holds(bagHolder).get(0).getEndno());
        assertEquals(0, holds(keptPayee).size());
        NoteReceivableUtil.operaterRange(info(NoteReceivableInfo.class, "grdBag", "0", "billNo", "R", "drawerAccNo", unique("H"), "payeeAccNo", pendingPayee), "2");
        assertEquals(0, holds(pendingPayee).size());

        String given = unique("H");
        // Without rqstserialno, the explicit startNo/endNo create no hold for the drawer.
        NoteReceivableUtil.operaterRange(info(NoteReceivableInfo.class, "startNo", "1", "endNo", "2", "drawerAccNo", given), "0");
        assertEquals(0, holds(given).size());
    }

    @Test
    void doSplitMovesTheRemainder() {
        // A subRange of "0" in the current record ends it at "0" and resets the earlier record's
        // startNo to "0".
        NoteReceivableInfo now = info(NoteReceivableInfo.class, "subRange", "0");
        NoteReceivableInfo before = info(NoteReceivableInfo.class, "rqstserialno", "5,6", "startNo", "5");
        NoteReceivableUtil.doSplit(Collections.singletonList(now), Collections.singletonList(before));
        assertEquals("0", json(now).getString("endNo"));
        assertEquals("0", json(before).getString("startNo"));

        String holder = unique("H");
        // The cut follows the current record: subRange 1,2000 and 20.00 both give 2000 units. The
        // earlier record is rewritten to 1..2000 with "TF0301", and the holder keeps 2001..10000.
        now = info(NoteReceivableInfo.class, "subRange", "1,2000", "amount", "20");
        before = ranged(holder, unique("E"), "50");
        NoteReceivableUtil.doSplit(Collections.singletonList(now), Collections.singletonList(before));
        JSONObject split = json(before);
        assertEquals("2000", split.getString("endNo"));
        assertEquals("1,2000", split.getString("subRange"));
        assertEquals("TF0301", split.getString("cirStatus"));
        assertEquals(1, holds(holder).size());
        assertEquals("2001", holds(holder).get(0).getStartno());

        String whole = unique("H");
        // When the current record covers the full 1..10000 range, nothing is cut and the holder's
        // hold still starts at "1".
        now = info(NoteReceivableInfo.class, "subRange", "1,10000", "amount", "100");
        NoteReceivableUtil.doSplit(Collections.singletonList(now), Collections.singletonList(ranged(whole, unique("E"), "100")));
        assertEquals("1", holds(whole).get(0).getStartno());
    }
}
