/*
 * Empty class whose only role is to be an ITrackable; it adds no members.
 */
package com.nortavo.neighborfavor.io.analytics

import com.nortavo.neighborfavor.analytics.ITrackable

class AnalyticsModal : ITrackable {

}
