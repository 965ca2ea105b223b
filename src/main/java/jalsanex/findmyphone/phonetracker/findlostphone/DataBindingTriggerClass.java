package jalsanex.findmyphone.phonetracker.findlostphone;

/**
 * Declares no members, so only the type itself can be referenced.
 */
public class DataBindingTriggerClass {}
