/*
 * Reads JSON through Gson into the AEPS reply models and checks which key each getter is bound to.
 * A key matches only in its exact case. Where a body carries two spellings, only one of them fills
 * the field. Missing or null keys leave object fields null and plain flags false.
 */
package app.bank;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;

/** The AEPS reply models read the keys the server sends: exact case, its spellings, absent keys null (or false). */
public class AepsReplyModelsTest {
    private final Gson gson = new Gson();

    private <T> T read(String json, Class<T> type) {
        // Single quotes are swapped for double quotes so the JSON in the tests stays readable; a
        // test value therefore cannot contain an apostrophe.
        return gson.fromJson(json.replace('\'', '"'), type);
    }

    @Test
    public void keysMatchOnlyInTheirOwnCase() {
        // StatusResponse takes capitalised Message and StatusCode but a lowercase status.
        StatusResponse s = read("{'Message':'ok','StatusCode':'TXN','status':'S'}", StatusResponse.class);
        assertEquals("ok|TXN|S", s.getMessage() + "|" + s.getStatusCode() + "|" + s.getStatus());
        // The lowercase keys leave both fields of StatusResponse2 null.
        StatusResponse2 s2 = read("{'statuscode':'TXN','message':'ok'}", StatusResponse2.class);
        assertNull(s2.getStatusCode());
        assertNull(s2.getMessage());
        // Here it is the lowercase statuscode that fills the field; StatusCode is ignored.
        TransactionStatusResponse t = read("{'StatusCode':'TXN','statuscode':'ERR'}", TransactionStatusResponse.class);
        assertEquals("ERR", t.getStatusCode());

        // Values stay strings, so RRN "0042" and Stan_no "007" keep their leading zeros; the
        // lowercase custno is not read.
        TxnReceiptResponse r = read("{'dt':'d','Terminal_id':'T1','agent_Id':'A1','RRN':'0042','Stan_no':'007','Amount':'10',"
                + "'UIDAI_Code':'U','Balance_Details':'B','custno':'lower','StatusCode':'TXN','Message':'m'}", TxnReceiptResponse.class);
        assertEquals("d T1 A1 0042 007 10 U B TXN m", String.join(" ", r.getDate(), r.getTerminalId(), r.getAgentId(),
                r.getRrn(), r.getStanNo(), r.getAmount(), r.getUidaiCode(), r.getBalanceDetails(), r.getStatusCode(), r.getMessage()));
        assertNull(r.getCustNo());

        // RRN fills getRrn and the lowercase rrn is ignored, so "0002" comes back rather than "x".
        BcDetailsResponse b = read("{'Stan_no':'0001','RRN':'0002','CustNo':'C','UIDAI_Code':'U','Balance_Details':'B',"
                + "'TXN_Status':'S','bcloc':'L','rrn':'x'}", BcDetailsResponse.class);
        assertEquals("0001 0002 C U B S L", String.join(" ", b.getStanNo(), b.getRrn(), b.getCustNo(), b.getUidaiCode(),
                b.getBalanceDetails(), b.getTxnStatus(), b.getBcLocation()));

        // The uppercase ID (7) is read and the lowercase id (9) is ignored; IIN is read from a
        // JSON number.
        BankItem bank = read("{'ID':7,'NAME':'SBI','IIN':607094,'Url':'u','id':9}", BankItem.class);
        assertEquals("7 SBI 607094 u", bank.getId() + " " + bank.getName() + " " + bank.getIin() + " " + bank.getUrl());
    }

    @Test
    public void oddlySpelledKeysAreRead() {
        // The key spelled exstingcpid is the one read; existingcpid is ignored.
        BcRegistrationData reg = read("{'exstingcpid':'CP1','existingcpid':'no','existingcpphone':'P','bc_id':'BC'}", BcRegistrationData.class);
        assertEquals("CP1 P BC", reg.getExistingCpId() + " " + reg.getExistingCpPhone() + " " + reg.getBcId());

        // The settlement getters are bound to exactly these spellings: avail_limt, refernceid and
        // refernceno.
        SettlementResponse.SettlementRecord set = read("{'Data':[{'avail_limt':'500','refernceid':'R1','refernceno':'N1',"
                + "'txn_amt':'10','settlementreferid':'S'}]}", SettlementResponse.class).getData().get(0);
        assertEquals("500 R1 N1 10 S", String.join(" ", set.getAvailLimit(), set.getReferenceId(), set.getReferenceNo(),
                set.getTxnAmount(), set.getSettlementReferId()));

        MiniStatementResponse.MiniStatementItem mini = read("{'Data':[{'ministatment':'rows','customeraadharno':'XXXX1234'}]}",
                MiniStatementResponse.class).getData().get(0);
        assertEquals("rows XXXX1234", mini.getMiniStatement() + " " + mini.getAadhaarNumber());

        // TransactionRecord reads bc_loc and ignores bcloc.
        TransactionStatusResponse.TransactionRecord tr = read("{'Data':[{'bc_loc':'L','bcloc':'no','aadhar':'A','mhreferid':'M',"
                + "'trnx_date':'D','typeoftxn':'CW'}]}", TransactionStatusResponse.class).getData().get(0);
        assertEquals("L A M D CW", String.join(" ", tr.getBcLocation(), tr.getAadhaarNumber(), tr.getMhReferenceId(),
                tr.getTxnDate(), tr.getTxnType()));

        // BalanceRecord is the reverse: it reads bcloc and ignores bc_loc.
        BalanceResponse.BalanceRecord bal = read("{'Data':[{'bcloc':'L','bc_loc':'no','iin':'607094','txnamount':'9'}]}",
                BalanceResponse.class).getData().get(0);
        assertEquals("L 607094", bal.getBcLocation() + " " + bal.getIin());
        TxnListResponse.TxnRecord txn = read("{'Data':[{'txnamount':'9','iin':'607094','bcloc':'L'}]}", TxnListResponse.class).getData().get(0);
        assertEquals("9 L", txn.getTxnAmount() + " " + txn.getBcLocation());
    }

    @Test
    public void absentKeysReadAsNullOrFalse() {
        // A null flag (iskotaklive) and an absent one (the service flag) both read as false.
        ServiceStatusResponse svc = read("{'isicicilive':true,'iskotaklive':null,'BE':'UP'}", ServiceStatusResponse.class);
        assertTrue(svc.isIciciLive());
        assertFalse(svc.isKotakLive());
        assertFalse(svc.isServiceLive());
        assertEquals("UP", svc.getBeStatus());
        assertNull(svc.getMsStatus());

        // The pipe and Kotak flags are Boolean objects here, so an absent key gives null, not
        // false.
        BcRegistrationData reg = read("{'pipe1':true,'pipe2':false}", BcRegistrationData.class);
        assertEquals(Boolean.TRUE, reg.getPipe1Enabled());
        assertEquals(Boolean.FALSE, reg.getPipe2Enabled());
        assertNull(reg.getPipe3Enabled());
        assertNull(reg.getKotakLive());

        // A null IIN comes back as null, so getIin returns an object type rather than a primitive.
        assertNull(read("{'IIN':null,'NAME':'x'}", BankItem.class).getIin());
        // A body without Data gives a null list, not an empty one; callers must tell these apart.
        assertNull(read("{'statuscode':'ERR'}", TxnListResponse.class).getData());
        assertNull(read("{'Data':null}", SettlementResponse.class).getData());
        // An empty array gives an empty list.
        assertEquals(0, read("{'Data':[]}", MiniStatementResponse.class).getData().size());
        // An empty record object gives a record whose fields are all null.
        assertNull(read("{'Data':[{}]}", BalanceResponse.class).getData().get(0).getRrn());
    }
}
