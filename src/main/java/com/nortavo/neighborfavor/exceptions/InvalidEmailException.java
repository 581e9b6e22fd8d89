package com.nortavo.neighborfavor.exceptions;

/**
 * Exception thrown when user has entered an invalid email
 */
public class InvalidEmailException extends RuntimeException{

    /**
     * The fixed message says the address was not found in the system.
     */
    public InvalidEmailException() {
        super("Sorry, we did not find that e-mail address in our system");
    }
}
