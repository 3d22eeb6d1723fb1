// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.business.noteinfo.bank;

/**
 * The bank's answer to a note info query.
 */
public class EBBankNoteInfoResponse {
}
