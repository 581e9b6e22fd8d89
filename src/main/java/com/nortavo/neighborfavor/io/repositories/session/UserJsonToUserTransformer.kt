/*
 * Converts a network UserJson into the domain User as an RxJava Func1, copying most fields
 * directly and deriving runner status, phone-verification state and external link ids. The
 * LocalDateTimeUtils collaborator measures the verification expiry against the current time.
 */
package com.nortavo.neighborfavor.io.repositories.session

import com.nortavo.neighborfavor.data.session.api.models.ExternalLinkId
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.tools.utils.LocalDateTimeUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import rx.functions.Func1

class UserJsonToUserTransformer(private val localDateTimeUtils: LocalDateTimeUtils) : Func1<UserJson, User> {

    override fun call(userJson: UserJson): User {
        // Any non-null runner object marks the user as a runner, whatever it contains.
        val isRunner = userJson.runner != null
        val phoneVerifyExpireIso8601 = userJson.phoneVerifyExpireAt?.let {
            // The space-separated timestamp is re-rendered in ISO-8601 form with a 'T' separator;
            // a string in any other layout throws DateTimeParseException and fails the whole
            // conversion.
            LocalDateTime.parse(
                it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            ).toString()
        }
        // This is true only when an expiry exists, a code is present and the millisecond
        // difference is negative; a missing expiry gives false, and the result feeds
        // hasPendingCode.
        val isPhoneVerifyExpired = phoneVerifyExpireIso8601
            ?.let {
                userJson.phoneVerifyCode != null && localDateTimeUtils.getMilliSecondsSinceNow(it) < 0
            } ?: false

        // Inside each external link, every null field becomes an empty string.
        return User(
            customerId = userJson.id,
            firstName = userJson.forename,
            lastName = userJson.surname,
            email = userJson.email,
            phone = userJson.phone,
            unverifiedPhone = userJson.phoneUnverified,
            isVerified = userJson.isValidated,
            hasPendingCode = isPhoneVerifyExpired,
            createdAt = userJson.createdAt,
            isCustomerARunner = isRunner,
            externalLinkIds = userJson.externalLinkIds
                .map { externalLinkJson ->
                    ExternalLinkId(
                        type = externalLinkJson.type.orEmpty(),
                        id = externalLinkJson.id.orEmpty(),
                        firstName = externalLinkJson.firstName.orEmpty(),
                        lastName = externalLinkJson.lastName.orEmpty()
                    )
                }

        )
    }
}
