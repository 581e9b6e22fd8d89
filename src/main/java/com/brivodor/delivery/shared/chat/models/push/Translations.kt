/*
 * Empty type with no members; @Keep keeps shrinkers from removing it.
 */
package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep

@Keep
class Translations
