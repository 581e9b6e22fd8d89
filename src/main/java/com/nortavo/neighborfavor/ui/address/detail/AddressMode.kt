/*
 * Lists the three modes the address detail screen distinguishes.
 */
package com.nortavo.neighborfavor.ui.address.detail

enum class AddressMode {
  ADD,
  EDIT,
  EDIT_AND_SET_PIN,
}
