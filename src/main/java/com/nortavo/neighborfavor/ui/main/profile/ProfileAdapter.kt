/*
 * Shows the profile menu as a fixed list of rows, one per ProfileItemTypes constant in declaration
 * order. Each constant supplies its row's icon and title resources. ProfileViewHolder.bind puts
 * these on the row's views, hides the caret for the log-out row, and sends a tap on the row
 * container to the matching ProfileItemListener callback. One listener, given to the adapter,
 * serves every row.
 */
package com.nortavo.neighborfavor.ui.main.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.nortavo.neighborfavor.R

class ProfileAdapter(private val listener: ProfileItemListener) : RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {

    /**
     * values() returns constants in declaration order, so position 0 is PAYMENT_METHODS and
     * position 7 is LOG_OUT; reordering the enum reorders the menu, and the item count is the
     * constant count, 8.
     */
    private val types: Array<ProfileItemTypes> = ProfileItemTypes.values()

    /**
     * One callback per row type; the host implements these to act on row taps.
     */
    interface ProfileItemListener {
        fun onPaymentMethodsClick()

        fun onMyAddressesClick()

        fun onHelpClick()

        fun onFreeDeliveriesClick()

        fun onCreditsAndPromoCodesClick()

        fun onGiftCardClick()

        fun onRunWithFavorClick()

        fun onLogOutClick()
    }

    /**
     * Each constant overrides iconID and titleID with its drawable and string resource ids, so a
     * new row needs a constant with both, a branch in ProfileViewHolder.bind's when, and a
     * listener method.
     */
    enum class ProfileItemTypes {
        PAYMENT_METHODS {
            override fun iconID(): Int {
                return R.drawable.ic_menu_payment_methods
            }

            override fun titleID(): Int {
                return R.string.payment_methods
            }
        },
        ADDRESSES {
            override fun iconID(): Int {
                return R.drawable.ic_menu_my_addresses
            }

            override fun titleID(): Int {
                return R.string.my_addresses
            }
        },
        HELP {
            override fun iconID(): Int {
                return R.drawable.ic_menu_help
            }

            override fun titleID(): Int {
                return R.string.help
            }
        },
        FREE_DELIVERIES {
            override fun iconID(): Int {
                return R.drawable.ic_menu_earn_free_food
            }

            override fun titleID(): Int {
                return R.string.free_deliveries
            }
        },
        CREDITS {
            override fun iconID(): Int {
                return R.drawable.ic_menu_credits_and_promos
            }

            override fun titleID(): Int {
                return R.string.credits_and_promo_codes
            }
        },
        GIFT_CARDS {
            override fun iconID(): Int {
                return R.drawable.ic_menu_gift_card
            }

            override fun titleID(): Int {
                return R.string.give_a_gift_card
            }
        },
        RUN {
            override fun iconID(): Int {
                return R.drawable.ic_menu_run_with_favor
            }

            override fun titleID(): Int {
                return R.string.run_with_favor
            }
        },
        LOG_OUT {
            override fun iconID(): Int {
                return R.drawable.ic_log_out
            }

            override fun titleID(): Int {
                return R.string.log_out
            }
        };

        abstract fun iconID(): Int

        abstract fun titleID(): Int
    }

    /**
     * Every row uses the same layout, inflated with attachToRoot false because the RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_profile, parent, false)
        return ProfileViewHolder(view)
    }

    override fun getItemCount(): Int {
        return types.size
    }

    /**
     * position indexes types directly and stays in range because getItemCount returns types.size.
     */
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(types[position], listener)
    }

    /**
     * The four views are filled from the row layout by ButterKnife.bind in init, before bind can
     * run; touching them earlier would throw as uninitialized lateinit properties.
     */
    class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.profile_row_container)
        lateinit var container: View
        @BindView(R.id.profile_row_icon)
        lateinit var icon: ImageView
        @BindView(R.id.profile_row_title)
        lateinit var title: TextView
        @BindView(R.id.profile_row_caret)
        lateinit var caret: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(type: ProfileItemTypes, listener: ProfileItemListener) {
            icon.setImageResource(type.iconID())
            title.setText(type.titleID())

            // INVISIBLE instead of GONE keeps the caret's space, so the log-out row keeps the same
            // layout as the others; other types set it back to VISIBLE, which matters when a
            // holder is reused.
            caret.visibility = if (ProfileItemTypes.LOG_OUT == type) View.INVISIBLE else View.VISIBLE

            // setOnClickListener replaces the previous listener, so a recycled holder bound to
            // another type stops firing the old callback; the when has a branch for each of the
            // eight constants, so every row gets a listener.
            when (type) {
                ProfileItemTypes.PAYMENT_METHODS -> container.setOnClickListener { listener.onPaymentMethodsClick() }
                ProfileItemTypes.ADDRESSES -> container.setOnClickListener { listener.onMyAddressesClick() }
                ProfileItemTypes.HELP -> container.setOnClickListener { listener.onHelpClick() }
                ProfileItemTypes.FREE_DELIVERIES -> container.setOnClickListener { listener.onFreeDeliveriesClick() }
                ProfileItemTypes.CREDITS -> container.setOnClickListener { listener.onCreditsAndPromoCodesClick() }
                ProfileItemTypes.GIFT_CARDS -> container.setOnClickListener { listener.onGiftCardClick() }
                ProfileItemTypes.RUN -> container.setOnClickListener { listener.onRunWithFavorClick() }
                ProfileItemTypes.LOG_OUT -> container.setOnClickListener { listener.onLogOutClick() }
            }
        }
    }
}
