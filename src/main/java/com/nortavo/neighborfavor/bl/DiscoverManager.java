/*
 * Manager built from a session repository and a discover repository; DiscoverManager_Factory is
 * what constructs it.
 */
package com.nortavo.neighborfavor.bl;

import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;

public class DiscoverManager {

    public DiscoverManager(SessionRepository sessionRepository, DiscoverRepository discoverRepository) {
    }
}
