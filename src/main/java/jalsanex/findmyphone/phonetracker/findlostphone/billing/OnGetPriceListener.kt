package jalsanex.findmyphone.phonetracker.findlostphone.billing

/**
 * Receives the store's formatted price of the product being sold, or that it could not be had.
 */
interface OnGetPriceListener {
    fun onPriceFetched(productPrice: String)
    fun onFailed()
}
