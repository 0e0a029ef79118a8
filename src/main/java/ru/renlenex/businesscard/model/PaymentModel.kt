/*
 * Wraps one payment record; every field but paid is a string, price and timestamps included.
 */
package ru.renlenex.businesscard.model

// Ответ get_payment_information.php: данные о последнем платеже
data class PaymentModel(val payment: Payment) {
    data class Payment(
        val id: String,
        val paid: Boolean,
        val price: String,
        val createdAt: String,
        val capturedAt: String,
        val aid: String,
        val product_id: String,
        val status: String
    )
}
