/*
 * Calls NotePayableUtil.setRegiset and setPayable directly on single records built from key/value
 * pairs, then checks both the mutated record and the shared hold and reply repositories. The
 * repositories outlive each test, so every account comes from unique(). Some counts also depend on
 * earlier calls in the same test: the second drawer hold, for example, exists only because the
 * first call made one.
 */
package kd.ebg.note.banks.simulator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson2.JSONObject;
import kd.ebg.note.banks.simulator.business.NoteHoldRepository;
import kd.ebg.note.banks.simulator.business.NoteRelyRepository;
import kd.ebg.note.banks.simulator.service.util.NotePayableUtil;
import kd.ebg.note.common.model.NotePayableInfo;

/**
 * The rules of setRegiset and setPayable by bank status and sub type.
 */
class PayableRulesTest extends SimGatewaySupport {

    /**
     * The util changes the record in place. The record is then read back through json() in the
     * same field form the gateway prints.
     */
    private static JSONObject setRegiset(String... pairs) {
        NotePayableInfo info = info(NotePayableInfo.class, pairs);
        NotePayableUtil.setRegiset(Collections.singletonList(info));
        return json(info);
    }

    private static JSONObject setPayable(String... pairs) {
        NotePayableInfo info = info(NotePayableInfo.class, pairs);
        NotePayableUtil.setPayable(Collections.singletonList(info));
        return json(info);
    }

    @Test
    void setRegisetByBankStatus() {
        String drawer = unique("D"), payee = unique("P");
        // With bankStatus "2", a given billNo, range and bankBatchSeqId are all kept. The key is
        // copied into bankRefKey, and a hold starting at "5" is filed for the drawer.
        JSONObject kept = setRegiset("bankStatus", "2", "billNo", "KEPT", "startNo", "5", "endNo", "9", "drawerAccNo", drawer, "bankBatchSeqId", "K1");
        assertEquals("KEPT", kept.getString("billNo"));
        assertEquals("9", kept.getString("endNo"));
        assertEquals("K1", kept.getString("bankRefKey"));
        assertEquals("CS02", kept.getString("noteStatus"));
        assertEquals("TF0101", kept.getString("cirStatus"));
        assertEquals("5", NoteHoldRepository.getInstance().getListByAccno(drawer).get(0).getStartno());

        // When no billNo is given, an 18-character billNo is generated. The range is derived from
        // the amount in cents and truncated: 0.999 × 100 = 99.9, which gives 1..99.
        JSONObject cents = setRegiset("bankStatus", "3", "amount", "0.999", "drawerAccNo", unique("D"));
        assertEquals(18, cents.getString("billNo").length());
        assertEquals("1", cents.getString("startNo"));
        assertEquals("99", cents.getString("endNo"));
        assertEquals("CS01", cents.getString("noteStatus"));

        // With bankStatus "1", the caller's noteStatus is kept. The call adds a second hold for
        // the drawer (the first came from the call above) and a type "03" reply for the payee.
        JSONObject registered = setRegiset("bankStatus", "1", "noteStatus", "CS09", "amount", "1", "drawerAccNo", drawer, "payeeAccNo", payee);
        assertEquals("CS09", registered.getString("noteStatus"));
        assertEquals("TF0302", registered.getString("cirStatus"));
        assertEquals(2, NoteHoldRepository.getInstance().getListByAccno(drawer).size());
        assertEquals(1, NoteRelyRepository.getInstance().getListByAccno(payee, "03").size());

        assertEquals("TF0301", setRegiset("bankStatus", "10", "amount", "1").getString("cirStatus"));
        // With bankStatus "9", no branch fires and the record comes back without a billNo or a
        // noteStatus.
        JSONObject untouched = setRegiset("bankStatus", "9", "amount", "1");
        assertNull(untouched.getString("billNo"));
        assertNull(untouched.getString("noteStatus"));
    }

    @Test
    void setPayableBySubType() {
        // For grdBag "0", the range collapses to "0".."0" with subRange "0", whatever the amount.
        JSONObject bag = setPayable("subBizType", "remit_register", "bankStatus", "1", "grdBag", "0", "amount", "5");
        assertEquals("0", bag.getString("startNo"));
        assertEquals("0", bag.getString("endNo"));
        assertEquals("0", bag.getString("subRange"));
        assertEquals(18, bag.getString("billNo").length());
        assertEquals("TF0301", bag.getString("cirStatus"));

        String drawer = unique("D");
        // The amount 2.5 gives 250 units. Unlike setRegiset, remit_register with bankStatus "1"
        // files no hold here; the hold only appears after the bankStatus "0" call below.
        JSONObject registered = setPayable("subBizType", "remit_register", "bankStatus", "1", "amount", "2.5", "drawerAccNo", drawer);
        assertEquals("250", registered.getString("endNo"));
        assertEquals(0, NoteHoldRepository.getInstance().getListByAccno(drawer).size());
        setPayable("subBizType", "remit_register", "bankStatus", "0", "billNo", "B1", "startNo", "1", "endNo", "7", "drawerAccNo", drawer);
        assertEquals("7", NoteHoldRepository.getInstance().getListByAccno(drawer).get(0).getEndno());
        // A revocation with bankStatus "1" sets noteStatus but leaves the drawer's hold in place.
        JSONObject kept = setPayable("subBizType", "remit_revocation", "bankStatus", "1", "billNo", "B1", "startNo", "1", "endNo", "7", "drawerAccNo", drawer);
        assertEquals("CS02", kept.getString("noteStatus"));
        assertEquals(1, NoteHoldRepository.getInstance().getListByAccno(drawer).size());

        String acceptor = unique("A");
        // An acceptance with draftType AC01 copies no bankRefKey and files no reply. Only AC02
        // queues a type "02" reply for the acceptor.
        JSONObject bank = setPayable("subBizType", "remit_accept", "bankStatus", "1", "draftType", "AC01", "amount", "1", "drawerAccNo", acceptor, "bankBatchSeqId", "K2");
        assertNull(bank.getString("bankRefKey"));
        assertEquals(0, NoteRelyRepository.getInstance().getListByAccno(acceptor, "02").size());
        String[] note = {"billNo", unique("BILL"), "amount", "1", "drawerAccNo", acceptor, "acceptorAccNo", acceptor, "bankStatus", "0"};
        // concat appends the later pairs, and with() lets later keys win, so bankStatus "1" here
        // overrides the "0" in note.
        setPayable(SimJobsTest.concat(note, "subBizType", "remit_accept", "bankStatus", "1", "draftType", "AC02"));
        assertEquals(1, NoteRelyRepository.getInstance().getListByAccno(acceptor, "02").size());
        // Cancelling with operationCode "01" clears the acceptor's "02" reply and sets cirStatus
        // to "TF0301".
        JSONObject cancelled = setPayable(SimJobsTest.concat(note, "subBizType", "remit_cancle", "operationCode", "01"));
        assertEquals("TF0301", cancelled.getString("cirStatus"));
        assertEquals(0, NoteRelyRepository.getInstance().getListByAccno(acceptor, "02").size());

        // An unknown sub type still gets the amount range (3 → "300") but no noteStatus.
        JSONObject other = setPayable("subBizType", "remit_unknown", "bankStatus", "0", "amount", "3");
        assertEquals("300", other.getString("endNo"));
        assertNull(other.getString("noteStatus"));
    }
}
