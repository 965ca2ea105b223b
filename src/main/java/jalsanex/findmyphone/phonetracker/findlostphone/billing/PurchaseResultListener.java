/*
 * Defines callbacks for a purchase's outcome: cancelled, purchased, or error text.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.billing;

public interface PurchaseResultListener {
    void onUserCancelBilling();
    void onProductPurchased(String productId, String details);
    void displayErrorMessage(String errorMessage);
}
