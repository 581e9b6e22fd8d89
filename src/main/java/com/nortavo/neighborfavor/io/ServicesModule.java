/*
 * Binds service-level types for Dagger: a Branch instance obtained from the application, plus two
 * interface bindings. Those bindings return the injected implementation unchanged,
 * SessionRepositoryImpl as SessionRepository and FavorAuthKeyProvider as UserSessionProvider.
 */
package com.nortavo.neighborfavor.io;

import android.app.Application;

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl;

import io.branch.referral.Branch;

/**
 * Provides instances of classes for Service access.
 */
public class ServicesModule {
    public ServicesModule() {
    }

    public Branch providesBranchInstance(Application application) {
        // The Branch library's getAutoInstance is given the application context.
        return Branch.getAutoInstance(application);
    }

    public SessionRepository provideSessionRepository(SessionRepositoryImpl sessionRepository) {
        return sessionRepository;
    }

    public UserSessionProvider providesUserSessionProvider(FavorAuthKeyProvider favorAuthKeyProvider) {
        return favorAuthKeyProvider;
    }
}
