/*
 * Converts a UserJson into a PrettyUser, copying the user's fields and adding a profile picture
 * URL built from the configured server's scheme and host.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import com.nortavo.neighborfavor.bl.session.PrettyUser;
import com.nortavo.neighborfavor.io.net.favor.ServerSelection;
import com.nortavo.neighborfavor.io.net.favor.models.UserJson;

import rx.functions.Func1;

public class UserJsonToPrettyUserTransformer implements Func1<UserJson, PrettyUser> {

    private final ServerSelection serverSelection;

    public UserJsonToPrettyUserTransformer(ServerSelection serverSelection) {
        this.serverSelection = serverSelection;
    }

    @Override
    public PrettyUser call(UserJson userJson) {
        String userPhotoId = getProfileImageUrl(userJson.getId());
        boolean validated = userJson.isValidated();
        boolean verified = userJson.hasPendingValidationCode();
        boolean runnerStatus = userJson.hasRunnerObject();
        // Arguments are positional and must match the PrettyUser constructor order; the three
        // booleans and the photo URL are computed just above.
        return new PrettyUser(
                userJson.getId(),
                userJson.getForename(),
                userJson.getSurname(),
                userJson.getEmail(),
                userJson.getPhone(),
                userJson.getPhoneUnverified(),
                validated,
                verified,
                userPhotoId,
                userJson.getCreatedAt(),
                runnerStatus
        );
    }

    private String getProfileImageUrl(String userId) {
        // For user id 42 the result is the scheme, then "://", then the host, then
        // /api/v5/customers/42/picture. The scheme and host are read on every call rather than
        // cached here.
        return String.format("%s://%s/api/v5/customers/%s/picture",
                serverSelection.getScheme(),
                serverSelection.getHost(),
                userId);
    }


}
