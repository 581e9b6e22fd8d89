/*
 * Describes what can be added to a cart: a Standard entry with a quantity and a full item
 * snapshot, or a Custom entry with only free text. Item.from builds the snapshot from a
 * Cart.CartEntry.Standard by copying it field by field, and it converts the option tree
 * recursively. Every class writes its own equals, hashCode and toString over all of its
 * constructor properties, which gives it data-class-like value semantics. Each hash folds the
 * fields in declaration order with the multiplier 31.
 */
package com.nortavo.neighborfavor.features.cart.data.api

/**
 * Sealed, so a when over a payload needs only the Standard and Custom branches to be exhaustive.
 */
sealed interface AddCartEntryPayload {

    class Standard(
        val quantity: Int,
        val item: Item,
    ) : AddCartEntryPayload {

        /**
         * Two Standard payloads are equal when their quantities match and Item.equals holds, and
         * Item.equals also compares the whole nested option tree.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Standard) return false

            if (quantity != other.quantity) return false
            if (item != other.item) return false

            return true
        }

        /**
         * Uses the same two fields as equals, so equal payloads always hash alike; for example,
         * quantity 2 gives 31 * 2 + item.hashCode(), which is 62 plus the item hash.
         */
        override fun hashCode(): Int {
            var result = quantity
            result = 31 * result + item.hashCode()
            return result
        }

        override fun toString(): String {
            return "Standard(quantity=$quantity, item=$item)"
        }

        /**
         * Snapshot of the item sent with the entry; price is a plain Int, and options can nest to
         * any depth through Option.options.
         */
        class Item(
            val id: String,
            val name: String,
            val description: String?,
            val price: Int,
            val options: List<Option>,
            val subMenuIds: List<String>,
            val instructions: String?,
            val imageUrl: String?,
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (description != other.description) return false
                if (price != other.price) return false
                // List equality is positional, so the same options in a different order make two
                // items unequal.
                if (options != other.options) return false
                if (subMenuIds != other.subMenuIds) return false
                if (instructions != other.instructions) return false
                if (imageUrl != other.imageUrl) return false

                return true
            }

            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                // A null nullable field contributes 0, which matches equals treating two nulls as
                // equal.
                result = 31 * result + (description?.hashCode() ?: 0)
                result = 31 * result + price.hashCode()
                result = 31 * result + options.hashCode()
                result = 31 * result + subMenuIds.hashCode()
                result = 31 * result + (instructions?.hashCode() ?: 0)
                result = 31 * result + (imageUrl?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Item(id=$id, name=$name, description=$description, price=$price, options=$options, subMenuIds=$subMenuIds, instructions=$instructions, imageUrl=$imageUrl)"
            }

            companion object {
                /**
                 * Only options are transformed; every other field, including the subMenuIds list,
                 * is assigned straight from the cart entry's item.
                 */
                fun from(cartEntry: Cart.CartEntry.Standard): Item {
                    val id = cartEntry.item.id
                    val name = cartEntry.item.name
                    val description = cartEntry.item.description
                    val price = cartEntry.item.price
                    val options = cartEntry.item.options.map { it.toPayloadOption() }
                    val subMenuIds = cartEntry.item.subMenuIds
                    val instructions = cartEntry.item.instructions
                    val imageUrl = cartEntry.item.imageUrl

                    return Item(
                        id = id,
                        name = name,
                        description = description,
                        price = price,
                        options = options,
                        subMenuIds = subMenuIds,
                        instructions = instructions,
                        imageUrl = imageUrl,
                    )
                }

                /**
                 * Calls itself on each child option, so the payload tree keeps the same order and
                 * depth as the cart entry's tree; it is private, so only from uses it.
                 */
                private fun Cart.CartEntry.Standard.OrderItem.Option.toPayloadOption(): Option = Option(
                    id = this.id,
                    name = this.name,
                    price = this.price,
                    quantity = this.quantity,
                    groupId = this.groupId,
                    groupName = this.groupName,
                    options = this.options.map { it.toPayloadOption() },
                )
            }

            /**
             * One chosen option, tagged with its groupId and groupName; options holds nested
             * choices under it and uses this same type.
             */
            class Option(
                val id: String,
                val name: String,
                val price: Int,
                val quantity: Int,
                val groupId: String,
                val groupName: String,
                val options: List<Option>,
            ) {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Option) return false

                    if (id != other.id) return false
                    if (name != other.name) return false
                    if (price != other.price) return false
                    if (quantity != other.quantity) return false
                    if (groupId != other.groupId) return false
                    if (groupName != other.groupName) return false
                    // Recurses through this equals for each child, so two options match only when
                    // their entire subtrees match.
                    if (options != other.options) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + name.hashCode()
                    result = 31 * result + price.hashCode()
                    result = 31 * result + quantity.hashCode()
                    result = 31 * result + groupId.hashCode()
                    result = 31 * result + groupName.hashCode()
                    // List hashCode calls each child's hashCode, so the hash also walks the whole
                    // subtree.
                    result = 31 * result + options.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Option(id=$id, name=$name, price=$price, quantity=$quantity, groupId=$groupId, groupName=$groupName, options=$options)"
                }
            }
        }
    }

    /**
     * Entry described only by free text, with no item, price or quantity.
     */
    class Custom(
        val description: String,
    ) : AddCartEntryPayload {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Custom) return false

            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int = description.hashCode()

        override fun toString(): String = "Custom(description=$description)"
    }
}
