/*
 * Holds a menu id and version, with the menu body kept untyped as Object.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

public class MenuResponse {

  public int version;
  public String id;

  public Object menu;

}
