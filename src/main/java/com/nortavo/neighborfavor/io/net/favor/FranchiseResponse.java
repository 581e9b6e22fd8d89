/*
 * Plain holder for a list of merchants; the field stays null until something assigns it.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;

import java.util.List;

public class FranchiseResponse {
  public List<Merchant> merchants;
}
