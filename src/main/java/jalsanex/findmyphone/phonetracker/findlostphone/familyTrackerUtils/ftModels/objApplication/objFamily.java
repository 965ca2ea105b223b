package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication;

import android.content.Context;

import java.util.ArrayList;

import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.CurrentFamilyID;
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Family;

/**
 * A family: its id is the database path of its node ("/familyList/<creator uid>/<key>"), which
 * holds commonName, inviteCode and membersList (member uids, the creator first). Java, as its
 * callers use both the property and the getter form.
 */
public class objFamily {
    private String id;
    private String commonName;
    private String inviteCode;
    private ArrayList<String> membersList = new ArrayList<>();

    public objFamily() {
    }

    public objFamily(String id, String commonName, String inviteCode, ArrayList<String> membersList) {
        this.id = id;
        this.commonName = commonName;
        this.inviteCode = inviteCode;
        this.membersList = membersList == null ? new ArrayList<>() : membersList;
    }

    /** The family selected on this device (CurrentFamilyID) from the local copies, or null. */
    public static objFamily getMyFamily(Context context) {
        String current = CurrentFamilyID.getInstance(context).getCurrentFamilyID();
        for (objFamily f : Family.getInstance(context).getAllFamilyByUid(objAccount.getCurrentUser() == null
                ? null : objAccount.getCurrentUser().getUid())) {
            if (f.getId().equals(current)) return f;
        }
        return null;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCommonName() { return commonName; }
    public void setCommonName(String commonName) { this.commonName = commonName; }
    public String getInviteCode() { return inviteCode; }
    public void setInviteCode(String inviteCode) { this.inviteCode = inviteCode; }
    public ArrayList<String> getMembersList() { return membersList; }
    public void setMembersList(ArrayList<String> membersList) { this.membersList = membersList == null ? new ArrayList<>() : membersList; }
}
