/*
 * Loads the signed-in user, changes their phone number and sends ID photos for verification.
 * fetchUser follows the auth key stream and turns each key into a repository fetch, or into an
 * UnauthorizedException when logged out. verifyCustomer reuses fetchUser to get the customer id,
 * then builds two multipart parts from the file paths held in the injected verification data and
 * passes them to the repository.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.session.api.models.User;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Single;

public class UserInteractor {
    private final FavorAuthKeyProvider favorAuthKeyProvider;
    private final UserRepository userRepository;
    private IDVerificationData idVerificationData;

    UserInteractor(
        FavorAuthKeyProvider favorAuthKeyProvider,
        UserRepository userRepository,
        IDVerificationData idVerificationData
    ) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.userRepository = userRepository;
        this.idVerificationData = idVerificationData;
    }

    public Observable<User> editPhoneNumber(String newPhone, String verificationCode) {
        return userRepository.updatePhoneNumber(newPhone, verificationCode);
    }

    public Observable<User> fetchUser(boolean forceLoad) {
        return favorAuthKeyProvider.getKey()
            .concatMap(authKey -> {
                if (!authKey.isLoggedIn()) {
                    return Observable.error(new UnauthorizedException());
                } else {
                    return userRepository.fetch(authKey.getUserId(), forceLoad);
                }
            });
    }

    public Single<IDVerificationResponse> verifyCustomer(){
        // toSingle fails unless the user stream emits exactly one item and then completes.
        return fetchUser(false).toSingle()
                .flatMap(user -> uploadIDVerification(user.getCustomerId()));
    }

    private Single<IDVerificationResponse> uploadIDVerification(String customerId) {
        File frontFile = new File(this.idVerificationData.getIdFront());
        RequestBody frontRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), frontFile);
        // For customer id 42 the front part's form field name is image/42/id_scan_front and its
        // file name is id_scan_front; the selfie part below follows the same pattern.
        MultipartBody.Part idFront = MultipartBody.Part.createFormData("image/"+customerId+"/id_scan_front", "id_scan_front",frontRequestBody);

        File selfieFile = new File(this.idVerificationData.getSelfie());
        RequestBody selfieRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), selfieFile);
        MultipartBody.Part selfie = MultipartBody.Part.createFormData("image/"+customerId+"/id_scan_selfie", "id_scan_selfie", selfieRequestBody);

        // The selfie part is passed before the front part in this call.
        return userRepository.verifyID(customerId, selfie, idFront);
    }
}
