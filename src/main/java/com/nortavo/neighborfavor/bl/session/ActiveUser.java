/*
 * Extends PrettyUser with a runner flag taken from the same hasRunnerObject argument that the
 * parent stores.
 */
package com.nortavo.neighborfavor.bl.session;

public class ActiveUser extends PrettyUser {

    private boolean isCustomerARunner;

    // ignoredFlag is accepted but not passed on
    public ActiveUser(String customerId, String firstName, String familyName, String email, String phone,
                      String unverifiedPhone, boolean ignoredFlag, boolean isValidated,
                      boolean hasPuzzle, String profileImageUrl, long createdAt, boolean hasRunnerObject) {
        super(customerId, firstName, familyName, email, phone, unverifiedPhone, isValidated,
                hasPuzzle, profileImageUrl, createdAt, hasRunnerObject);
        // The same argument feeds both fields and neither is reassigned, so isCustomerARunner and
        // the inherited hasRunnerObject always return the same value.
        isCustomerARunner = hasRunnerObject;
    }


    public boolean isCustomerARunner(){
        return isCustomerARunner;
    }

}
