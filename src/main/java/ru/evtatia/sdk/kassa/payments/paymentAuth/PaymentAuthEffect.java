package ru.evtatia.sdk.kassa.payments.paymentAuth;

/**
 * Effects are to do something that causes a change in the external conditions of the Feature.
 */
public abstract class PaymentAuthEffect {

    public PaymentAuthEffect() {
    }

    /**
     * Constructor used by subclasses.
     */
    public PaymentAuthEffect(int marker) {
        // The marker value is ignored; this only delegates to the no-argument constructor.
        this();
    }

    /**
     * Must display payment result.
     */
    public static final class ShowSuccess extends PaymentAuthEffect {

        /**
         * Object instance.
         */
        public static final PaymentAuthEffect.ShowSuccess INSTANCE = new PaymentAuthEffect.ShowSuccess();

        /**
         * The public constructor allows instances besides INSTANCE.
         */
        public ShowSuccess() {
            super(0);
        }

        @Override
        public final String toString() {
            // A fixed label, so every ShowSuccess prints the same.
            return "Effect.ShowSuccess";
        }
    }
}
