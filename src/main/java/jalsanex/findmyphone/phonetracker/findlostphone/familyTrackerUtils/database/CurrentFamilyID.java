package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The id of the family selected on this device ("" when none), kept in the app's preferences.
 * Java, as its callers use both the property and the getter form.
 */
public class CurrentFamilyID {
    private final SharedPreferences prefs;

    private CurrentFamilyID(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("currentFamilyID", Context.MODE_PRIVATE);
    }

    public static CurrentFamilyID getInstance(Context context) {
        return new CurrentFamilyID(context);
    }

    public String getCurrentFamilyID() {
        return prefs.getString("currentFamilyID", "");
    }

    public void addOrUpdateID(String id) {
        prefs.edit().putString("currentFamilyID", id == null ? "" : id).apply();
    }
}
