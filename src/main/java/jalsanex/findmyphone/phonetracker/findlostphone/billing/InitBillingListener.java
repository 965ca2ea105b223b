/*
 * Defines callbacks for whether billing setup connected or failed.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.billing;

public interface InitBillingListener {

    void onInitBillingFailed();

    void onInitBillingConnected();
}
