// Stand-in for the capture SDK io.lormelix.capture (not served): session strategies. The stand-in
// records no session, so a strategy only names itself.
package io.lormelix.capture.providers.session

sealed class SessionStrategy {
    class ActivityBased : SessionStrategy()
}
