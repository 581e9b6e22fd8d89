/*
 * Turns raw card form input into a Stripe card token delivered through an RxJava Observable. The
 * constructor builds the Stripe client from the key in string resources and leaves it null if
 * Stripe rejects that key. addCard checks for that, parses the expiry, and only on subscription
 * asks Stripe to create the token.
 */
package com.nortavo.neighborfavor.io.net.stripe;

import android.app.Application;

import com.nortavo.neighborfavor.R;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Address;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import rx.Observable;

public class StripeApiProvider {
    /**
     * Null when construction failed; addCard then returns an error Observable instead of calling
     * Stripe.
     */
    private Stripe stripe;

    public StripeApiProvider(final Application application) {
        final String stripeAuthKey = application.getResources().getString(R.string.stripe_key);
        try {
            this.stripe = new Stripe(application, stripeAuthKey);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public Observable<Token> addCard(
            final String cardNumber,
            final String month,
            final String year,
            final String cvc,
            final String streetLine1,
            final String zipCode
    ) {
        if(this.stripe == null) {
            return Observable.error(new RuntimeException("Error initializing Stripe"));
        }

        int month_int;
        int year_int;
        // Month and year arrive as text. Anything Integer.parseInt rejects, such as "" or "1a",
        // ends the call with an error Observable before Stripe is reached.
        try {
            month_int = Integer.parseInt(month);
            year_int = Integer.parseInt(year);
        } catch(Exception e) {
            return Observable.error(new RuntimeException("Error parsing month, year"));
        }

        CardParams card = new CardParams(
                cardNumber,
                month_int,
                year_int,
                cvc,
                null,
                new Address.Builder().setLine1(streetLine1).setPostalCode(zipCode).build()
        );

        // Nothing is sent until subscription, and each subscription starts a new token request.
        // Success emits one token and completes; a Stripe failure is passed on as the error.
        return Observable.create(subscriber -> {
            this.stripe.createCardToken(card, new ApiResultCallback<Token>() {
                @Override
                public void onError(Exception error) {
                    subscriber.onError(error);
                }

                @Override
                public void onSuccess(Token token) {
                    subscriber.onNext(token);
                    subscriber.onCompleted();
                }
            });
        });
    }
}
