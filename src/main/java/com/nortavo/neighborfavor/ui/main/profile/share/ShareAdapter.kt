/*
 * Feeds a RecyclerView with a share-code banner at position 0, a search row at position 1, and
 * below them contacts grouped under section-header rows. setContentData stores contacts in
 * contactsData and copies them into filteredData, with a header entry inserted before each run of
 * equal headers. getFilter rebuilds filteredData from contactsData for a search query. Row i ≥ 2
 * shows filteredData[i − 2], which is why getItemCount adds two. setShareData only fills the
 * banner's three fields and rebinds.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import android.view.LayoutInflater
import android.view.ViewGroup

import com.nortavo.neighborfavor.R

internal class ShareAdapter(private val listener: ShareAdapterListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(), android.widget.Filterable {

    var contactsData: ArrayList<ShareContact> = ArrayList()
        private set
    private var shareUses: Int = 0
    var filteredData: ArrayList<ShareContact> = ArrayList()
    private var code: String = ""
    private var value: String = ""

    fun setContentData(contacts: List<ShareContact>) {
        // The cast needs the caller to pass a real ArrayList; any other List implementation throws
        // ClassCastException here.
        this.contactsData = contacts as ArrayList<ShareContact>
        this.filteredData = getContactsWithHeaders(this.contactsData)
        notifyDataSetChanged()
    }

    fun setShareData(code: String, shareUses: Int, value: String) {
        this.code = code
        this.shareUses = shareUses
        this.value = value
        notifyDataSetChanged()
    }

    /**
     * Inserts a header entry (blank name and number, disabled) before each contact whose header
     * differs from the previous one, so headers A, A, B give [A-header, A1, A2, B-header, B1].
     * Contacts are added as the same objects, not copies. The input must already be sorted by
     * header for each section to appear only once.
     */
    private fun getContactsWithHeaders(inputContacts: ArrayList<ShareContact>): ArrayList<ShareContact> {
        val contactList = ArrayList<ShareContact>()
        var lastHeader = ""
        for (contact in inputContacts) {
            if (contact.header != lastHeader) {
                lastHeader = contact.header.toString()
                contactList.add(ShareContact(contact.header, "", "", false))
                contactList.add(contact)
            } else {
                contactList.add(contact)
            }
        }
        return contactList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> ShareContactHeaderViewHolder(inflater.inflate(R.layout.activity_share_section, parent, false))
            TYPE_SEARCH -> ShareSearchViewHolder(inflater.inflate(R.layout.activity_share_search, parent, false), listener)
            TYPE_SHARE -> ShareHeaderViewHolder(inflater.inflate(R.layout.activity_share_header, parent, false), listener)
            else -> ShareContactViewHolder(inflater.inflate(R.layout.row_item_share_contact, parent, false), listener)
        }
    }

    /**
     * With [A-header, A1, A2, B-header, B1], position 5 maps to index 3: its header B differs from
     * A2 at index 2 and equals B1 at index 4, so it is a header. Position 4 maps to A2, whose
     * header matches A1 before it, so it is a contact.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                TYPE_SHARE
            }
            position == 1 -> {
                TYPE_SEARCH
            }
            // Position 2 is a header because a non-empty filteredData always starts with a header
            // entry; with an empty list this position is never requested.
            position == 2 -> {
                TYPE_HEADER
            }
            // A section header is shown where the header differs from the previous row
            // and matches the next one, as long as the end of the list isn't reached.
            position - 1 != filteredData.size &&
                position < filteredData.size + 2 &&
                filteredData[position - 2].header != filteredData[position - 3].header &&
                filteredData[position - 2].header == filteredData[position - 1].header -> {
                TYPE_HEADER
            }
            else -> {
                TYPE_CONTACT
            }
        }
    }

    override fun getItemCount(): Int {
        // Two fixed rows precede the list, so an empty filteredData still shows the banner and the
        // search row.
        return filteredData.size + 2
    }

    /**
     * These four values are what getItemViewType returns and onCreateViewHolder switches on;
     * TYPE_CONTACT is handled by its else branch.
     */
    private val TYPE_CONTACT: Int = 1
    private val TYPE_HEADER: Int = 0
    private val TYPE_SHARE: Int = 3
    private val TYPE_SEARCH: Int = 2

    override fun getFilter(): android.widget.Filter {

        return object : android.widget.Filter() {
            /**
             * An empty query restores every contact with headers. Otherwise a contact matches when
             * its lowercased name contains the lowercased query, or its number contains the query
             * as typed, and contacts missing a name or number are dropped. For example, "an"
             * matches the name "Dana", and "555" matches the number "555-0100".
             */
            override fun performFiltering(charSequence: CharSequence): android.widget.Filter.FilterResults {
                val query = charSequence.toString()
                val filteredResultsList: ArrayList<ShareContact>
                if (query.isEmpty()) {
                    filteredResultsList = getContactsWithHeaders(contactsData)
                } else {
                    val filteredList = ArrayList<ShareContact>()
                    contactsData.forEach{
                        contact ->
                        contact.name?.let {
                            name ->
                            contact.number?.let {
                                phone ->
                                val lowerName = name.lowercase()
                                val lowerQuery = query.lowercase()
                                if (lowerName.contains(lowerQuery) || phone.contains(query))
                                    filteredList.add(contact)
                            }
                        }
                    }
                    filteredResultsList = getContactsWithHeaders(filteredList)
                }
                val filterResults = android.widget.Filter.FilterResults()
                filterResults.count = filteredResultsList.size
                filterResults.values = filteredResultsList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, results: android.widget.Filter.FilterResults) {
                // List equality uses ShareContact.equals, so rows are redrawn only when some
                // entry's header, name, number or enabled flag differs.
                if(filteredData.equals(results.values).not()) {
                    filteredData = results.values as ArrayList<ShareContact>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Positions 0 and 1 carry no list data. Below them, index position − 2 selects the entry,
        // and the view type decides whether it is drawn as a section letter or a contact row.
        if (position == 0) {
            (holder as ShareHeaderViewHolder).bind(code, shareUses, value)
        } else if (position == 1) {
            (holder as ShareSearchViewHolder).bind(filteredData.isNotEmpty())
        } else if (!filteredData.isNullOrEmpty()) {
            when (holder.itemViewType) {
                TYPE_HEADER -> {
                    val headerHolder = holder as ShareContactHeaderViewHolder
                    headerHolder.bind(filteredData[position - 2].header.toString())
                }
                TYPE_CONTACT -> (holder as ShareContactViewHolder).bind(filteredData[position - 2])
            }
        }
    }
}
