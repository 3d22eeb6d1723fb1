// Stand-in for the gateway host (kd.bos / kd.ebg), which cannot be had here: not part of the plug-in.
package kd.ebg.note.common.entity.biz.noteinfo;

/**
 * The body of a note info query.
 */
public class NoteInfoRequest {
}
