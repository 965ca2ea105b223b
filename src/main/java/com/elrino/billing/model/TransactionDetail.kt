/*
 * Plain record of one purchase's order, product, token, time, state, quantity and acknowledgement;
 * only productId can be reassigned.
 */
package com.elrino.billing.model

data class TransactionDetail(
    val orderId: String,
    val packageName: String,
    var productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val quantity: Int,
    val acknowledged: Boolean
)
