package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.Sum;

import java.util.List;

/**
 * charges and quotes stay null when absent. The lookups below only search charges.
 */
public class EstimateResponse {

  public String id;

  public String disclaimer;

  @SerializedName("primetime_id")
  public String primetimeId;

  public List<Amount> charges;

  public List<Amount> quotes;

  /**
   * Inner class, so each Amount is tied to its enclosing EstimateResponse.
   */
  public class Amount {
    public String id;
    public String title;
    public Sum value;
    public Announcement announcement;
  }

  /**
   * Returns the subtotal amount object (when available)
   * @return null if estimated subtotal not found
   */
  public Amount getSubtotal() {

    if ( charges != null && charges.size() > 0 ) {
      return Iterables.tryFind(charges, new Predicate<Amount>() {
        @Override
        public boolean apply(Amount amount) {
          // The id is matched ignoring case, and only the first match is returned.
          return "estimated-subtotal".equalsIgnoreCase(amount.id);
        }
      }).orNull();
    } else {
      return null;
    }
  }

  /**
   * Returns the suggested tip amount object (when available)
   * @return null if estimated suggested tip not found
   */
  public Amount getSuggestedTip() {

    if ( charges != null && charges.size() > 0 ) {
      return Iterables.tryFind(charges, new Predicate<Amount>() {
        @Override
        public boolean apply(Amount amount) {
          // Matched the same way as the subtotal, against the id "suggested-tip".
          return "suggested-tip".equalsIgnoreCase(amount.id);
        }
      }).orNull();
    } else {
      return null;
    }
  }

}
