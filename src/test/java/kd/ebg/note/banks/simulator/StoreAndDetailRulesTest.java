/*
 * Checks the reply and hold stores, the detail query and the routers through their public calls.
 * Deleting a reply or hold must remove only a row that matches on every key field. The detail
 * query must give each reply type fixed note and circulation statuses, and must list endorsement
 * sides for type 10. Routers must refuse empty or unmatched records, and a failed payable must get
 * no bill number or bank reference. The payable, details, info, json, record and unique helpers
 * come from the SimGatewaySupport base.
 */
package kd.ebg.note.banks.simulator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import kd.ebg.note.banks.simulator.business.NotEnordoserRepository;
import kd.ebg.note.banks.simulator.business.NoteHoldRepository;
import kd.ebg.note.banks.simulator.business.NoteRelyRepository;
import kd.ebg.note.banks.simulator.business.model.NoteEndorserInfo;
import kd.ebg.note.banks.simulator.business.model.NoteHold;
import kd.ebg.note.banks.simulator.business.model.NoteRely;
import kd.ebg.note.banks.simulator.service.note.NotePayablePretreatImpl;
import kd.ebg.note.banks.simulator.service.note.NoteReceivablePretreatImpl;
import kd.ebg.note.common.model.NotePayableInfo;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * The repositories' keys, the detail query's statuses and endorsement history, and the routers'
 * and handlers' own rules.
 */
class StoreAndDetailRulesTest extends SimGatewaySupport {

    /**
     * The amount is always one, so the cases below vary only account, bill, start, end and type.
     */
    private static NoteRely reply(String accNo, String bill, String startNo, String endNo, String type) {
        NoteRely reply = new NoteRely();
        reply.setAccno(accNo);
        reply.setBillno(bill);
        reply.setStartno(startNo);
        reply.setEndno(endNo);
        reply.setType(type);
        reply.setAmount(BigDecimal.ONE);
        return reply;
    }

    /**
     * A hold has no type, so its delete cases vary only account, bill, start and end.
     */
    private static NoteHold hold(String number, String bill, String startNo, String endNo) {
        NoteHold hold = new NoteHold();
        hold.setNumber(number);
        hold.setBillno(bill);
        hold.setStartno(startNo);
        hold.setEndno(endNo);
        return hold;
    }

    @Test
    void deleteRemovesOnlyTheSameKey() {
        String acc = unique("R"), other = unique("R");
        NoteRelyRepository replies = NoteRelyRepository.getInstance();
        // These two replies differ only in type, so deleting the type-10 one must leave the
        // type-11 one in place.
        replies.insertModel(reply(acc, "B", "1", "10", "10"));
        replies.insertModel(reply(acc, "B", "1", "10", "11"));
        // Each case differs from the stored type-10 reply in exactly one field (account, bill,
        // start, end or type), so none of them may delete it.
        for (NoteRely near : new NoteRely[]{reply(other, "B", "1", "10", "10"), reply(acc, "C", "1", "10", "10"),
                reply(acc, "B", "2", "10", "10"), reply(acc, "B", "1", "9", "10"), reply(acc, "B", "1", "10", "18")}) {
            replies.deleteModel(near);
        }
        assertEquals(1, replies.getListByAccno(acc, "10").size());
        // Only a reply equal on all five fields deletes the row: the type-10 count drops from 1 to
        // 0 while type 11 still holds 1.
        replies.deleteModel(reply(acc, "B", "1", "10", "10"));
        assertEquals(0, replies.getListByAccno(acc, "10").size());
        assertEquals(1, replies.getListByAccno(acc, "11").size());

        NoteHoldRepository holds = NoteHoldRepository.getInstance();
        holds.insertModel(hold(acc, "B", "1", "10"));
        // Each case changes one of account, bill, start or end, so the single stored hold must
        // survive all four deletes.
        for (NoteHold near : new NoteHold[]{hold(other, "B", "1", "10"), hold(acc, "C", "1", "10"), hold(acc, "B", "2", "10"),
                hold(acc, "B", "1", "9")}) {
            holds.deleteModel(near);
        }
        assertEquals(1, holds.getListByAccno(acc).size());
        holds.deleteModel(hold(acc, "B", "1", "10"));
        assertEquals(0, holds.getListByAccno(acc).size());
    }

    @Test
    void noteDetailStatusesByTypeAndEndorsementHistory() {
        String acc = unique("R"), bill = unique("BILL");
        payable("subBizType", "remit_register", "bankStatus", "1", "billNo", bill, "drawerAccNo", unique("D"));
        // Each row gives a reply type, then the noteStatus and cirStatus its detail must carry;
        // none of these types may carry endorsement sides.
        String[][] statuses = {{"02", "CS01", "TF0302"}, {"03", "CS02", "TF0101"}, {"18", "CS03", "TF0302"}};
        for (String[] expected : statuses) {
            NoteRelyRepository.getInstance().insertModel(reply(acc, bill, "1", "10", expected[0]));
            // Each pass queries a type not used before, so the first detail is the reply just
            // inserted.
            JSONObject detail = details("reply", acc, expected[0]).getJSONObject(0);
            assertEquals(expected[1], detail.getString("noteStatus"));
            assertEquals(expected[2], detail.getString("cirStatus"));
            assertNull(detail.get("noteSidesInfo"));
        }
        // A type-18 reply already exists from the loop, and the count stays at one, so a reply
        // whose bill has no payable record adds no detail.
        NoteRelyRepository.getInstance().insertModel(reply(acc, unique("NOPAYABLE"), "1", "10", "18"));
        assertEquals(1, details("reply", acc, "18").size());

        NoteRelyRepository.getInstance().insertModel(reply(acc, bill, "1", "10", "10"));
        // Endorsements are tied to the account through number, not to the bill.
        for (String opponent : new String[]{"O1", "O2"}) {
            NoteEndorserInfo endorsement = new NoteEndorserInfo();
            endorsement.setNumber(acc);
            endorsement.setOppaccno(opponent);
            NotEnordoserRepository.getInstance().insertModel(endorsement);
        }
        // Type 10 fills noteSidesInfo: both endorsements appear, and the one inserted second sits
        // at index 1.
        JSONArray history = details("reply", acc, "10").getJSONObject(0).getJSONArray("noteSidesInfo");
        assertEquals(2, history.size());
        assertEquals("O2", history.getJSONObject(1).getString("opponentAcNo"));
        assertEquals("1", history.getJSONObject(1).getString("resv1"));
    }

    @Test
    void routersAndHandlersKeepTheirRecords() {
        // The receivable router refuses this record, and the record's subRange value still reads
        // back as rqstserialno afterwards.
        NoteReceivableInfo info = info(NoteReceivableInfo.class, "isNewECDS", "0", "subRange", "3,4");
        assertFalse(new NoteReceivablePretreatImpl().match(info));
        assertEquals("3,4", json(info).getString("rqstserialno"));
        // An empty record is refused by both routers.
        assertFalse(new NoteReceivablePretreatImpl().match(new NoteReceivableInfo()));
        assertFalse(new NotePayablePretreatImpl().match(new NotePayableInfo()));

        // Setting both autoAccept and autoReceive on remit_register must fail, and the failed
        // record must get neither a bill number nor a bank reference key.
        JSONObject failed = payable("subBizType", "remit_register", "autoAccept", "1", "autoReceive", "1", "drawerAccNo", unique("D"));
        assertNotNull(failed.getString("error"));
        assertNull(record(failed).getString("billNo"));
        assertNull(record(failed).getString("bankRefKey"));
    }
}
