/*
 * Unchecked exception without a message or cause, so callers can match only on its type.
 */
package com.brivodor.delivery.shared.lifeline.api

class SendingMessageFailure : RuntimeException()
