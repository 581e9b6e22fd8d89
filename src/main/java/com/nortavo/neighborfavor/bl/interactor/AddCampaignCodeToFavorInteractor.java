/*
 * Applies a campaign code for the current user, then returns the favor freshly fetched from the
 * repository. The session token supplies the user id for the code submission, and only after the
 * submission emits is the favor fetched again by its id, so the returned PrettyFavor reflects the
 * applied code.
 */
package com.nortavo.neighborfavor.bl.interactor;

import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;

import rx.Observable;

public class AddCampaignCodeToFavorInteractor {

    final private CodeRepository codeRepository;
    final private FavorRepository favorRepository;
    final private SessionRepository sessionRepository;

    public AddCampaignCodeToFavorInteractor(CodeRepository codeRepository,
                                            FavorRepository favorRepository,
                                            SessionRepository sessionRepository) {

        this.codeRepository = codeRepository;
        this.favorRepository = favorRepository;
        this.sessionRepository = sessionRepository;
    }

    public Observable<PrettyFavor> addCode(PrettyFavor favor, String code) {

        // concatMap handles token emissions one at a time, in order. The favor is refetched for
        // each value submitCode emits, and an error from the session, the submission or the fetch
        // reaches the subscriber and ends the stream.
        return sessionRepository.getTokenOrError()
                .concatMap(authKey -> codeRepository.submitCode(authKey.getUserId(), code)
                        .flatMap(v -> favorRepository.fetchFavor(favor.getId(), true)));
    }
}
