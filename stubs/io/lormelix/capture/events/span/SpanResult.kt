// Stand-in for the capture SDK io.lormelix.capture (not served): how a span ended.
package io.lormelix.capture.events.span

enum class SpanResult { SUCCESS, FAILURE, CANCELED }
