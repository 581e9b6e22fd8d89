package com.nortavo.neighborfavor.io.facebook;

/**
 * The Facebook profile read after login, with the access token it was read with. Only the id is
 * sure to be non-null.
 */
public class UserResponse {
  private final String id;
  private final String firstName;
  private final String lastName;
  private final String token;
  private final String email;

  public UserResponse(String id, String firstName, String lastName, String token, String email) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.token = token;
    this.email = email;
  }

  public String getId() {
    return id;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getToken() {
    return token;
  }

  public String getEmail() {
    return email;
  }
}
