/*
 * Encrypts card details with the Adyen client-side library and returns the serialized encrypted
 * card as an Observable of one string.
 */
package com.nortavo.neighborfavor.io.net.adyen;

import adyen.com.adyencse.pojo.Card;

import android.app.Application;

import com.nortavo.neighborfavor.R;

import java.util.Date;

import rx.Observable;

public class AdyenApiProvider {

  private final Application app;

  public AdyenApiProvider(Application app) {
    this.app = app;
  }

  public Observable<String> encryptCard(
      final String cardHolderName,
      final String number,
      final String expiryMonth,
      final String expiryYear,
      final String cvc) {

    // fromCallable defers the key lookup, the generation timestamp and the encryption to
    // subscription time, on the subscriber's thread. Any exception from serialize arrives as
    // onError.
    return Observable.fromCallable(() -> {
      String key = app.getString(R.string.adyen_key);

      Card card = new Card();
      card.setCardHolderName(cardHolderName);
      card.setNumber(number);
      card.setCvc(cvc);
      card.setExpiryMonth(expiryMonth);
      // expiry year arrives as two digits and is expanded to four
      card.setExpiryYear(String.format("20%s", expiryYear));
      card.setGenerationTime(new Date());

      return card.serialize(key);
    });
  }

}
