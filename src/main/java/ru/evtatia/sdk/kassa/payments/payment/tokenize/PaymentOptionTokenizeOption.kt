/*
 * Tokenize option for a chosen payment option: the method, the saved flag and the request code
 * come from the option, and the parcel holds only the option id and the amount.
 */
package ru.evtatia.sdk.kassa.payments.payment.tokenize

import android.os.Parcel
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.PaymentMethod
import ru.evtatia.sdk.kassa.payments.model.PaymentOption

/**
 * The chosen payment option and the sum to tokenize it for.
 */
data class PaymentOptionTokenizeOption(val paymentOption: PaymentOption, val amount: Amount) : TokenizeOption() {
    override fun getPaymentMethod(): PaymentMethod = paymentOption.paymentMethod

    override fun getRequestCode(): Int = paymentOption.id

    override fun isSaved(): Boolean = paymentOption.isSaved

    override fun describeContents(): Int = 0

    /**
     * Writes the id, the amount and the currency code in that order; toPlainString writes the
     * amount without exponent notation.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentOption.id)
        parcel.writeString(amount.value.toPlainString())
        parcel.writeString(amount.currency.currencyCode)
    }
}
