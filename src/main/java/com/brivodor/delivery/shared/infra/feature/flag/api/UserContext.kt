package com.brivodor.delivery.shared.infra.feature.flag.api

/**
 * The signed-in customer; userId serves as both the context key and the "id" attribute.
 */
data class UserContext(val userId: String) : FeatureFlagContext(
    kind = "user",
    key = userId,
    attributes = listOf(
        LDCustomAttribute.StringAttribute(name = "id", value = userId)
    )
)
