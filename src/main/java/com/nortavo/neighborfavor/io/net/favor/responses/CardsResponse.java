/*
 * Gson target whose cards list is filled from the reply's "cards" array.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.nortavo.neighborfavor.io.net.favor.models.CardJson;

import java.util.List;

public class CardsResponse {
  public List<CardJson> cards;
}
