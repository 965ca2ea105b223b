package jalsanex.findmyphone.phonetracker.findlostphone;

/**
 * Has no members; only the class and its name carry meaning.
 */
public final class MyApplication_ComponentTreeDeps {
}
