/*
 * Holds a UserJson in its one field, customer.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

public class CustomerJson {
    public UserJson customer;
}
