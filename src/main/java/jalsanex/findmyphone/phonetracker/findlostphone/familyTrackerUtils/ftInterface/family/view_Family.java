package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family;

import java.util.ArrayList;

import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily;

/**
 * The screen side of pre_Family: the result of a family action with its type (the name of the
 * pre_Family call), and the user's families. Java, as the screens override it with differing
 * nullability.
 */
public interface view_Family {
    void resultOfActionFamily(boolean isSuccess, String message, String type);

    void resultFamilyList(ArrayList<objFamily> families);
}
