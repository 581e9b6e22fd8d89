/*
 * An empty model class that Sender uses as its nullable metadata type.
 */
package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep

@Keep
class Metadata
