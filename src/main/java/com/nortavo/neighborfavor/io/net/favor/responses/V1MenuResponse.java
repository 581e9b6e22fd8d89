/*
 * Newer menu layout: a holder with sections and announcements, whose items carry sizes,
 * instruction texts, a quantifiable flag and restriction tags. Items use their display name as
 * their text box and are always editable. An item counts as alcoholic when its restrictions
 * include the lowercased ALCOHOL tag. getAllMenuItems merges every section into one list.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.network.response.MenuAnnouncement;
import com.nortavo.neighborfavor.network.response.Restrictions;

import java.io.Serializable;
import java.util.List;

public class V1MenuResponse extends BaseMenuResponse {

  public V1MenuHolder menu;

  public class V1MenuHolder {

    public List<MenuSection> sections;
    public List<MenuAnnouncement> announcements;

    /**
     * Builds a new list on each call, in section order and then item order. Null sections or null
     * menuItems are skipped, so the result can be empty but is never null.
     */
    public List<V1MenuResponse.MenuItem> getAllMenuItems() {
      final List<MenuItem> allMenuItems = Lists.newArrayList();

      if ( sections != null ) {
        for ( MenuSection section : sections ) {
          if ( section.menuItems != null ) {
            allMenuItems.addAll(section.menuItems);
          }
        }
      }

      return allMenuItems;
    }
  }

  public class MenuItem extends BaseMenuItem {

    @SerializedName("is_quantifiable")
    public boolean isQuantifiable;

    public List<MenuSize> sizes;

    @SerializedName("instructions_default_text")
    public String defaultInstructionsText;

    @SerializedName("instructions_placeholder_text")
    public String instructionsPlaceholderText;

    public List<String> restrictions;

    /**
     * Stores the id in the inherited field; as an inner class it needs an enclosing V1MenuResponse
     * instance to be constructed.
     */
    public MenuItem(final String itemId) {
      super();
      this.id = itemId;
    }

    @Override
    public String getTextBox() {
      return displayName;
    }

    @Override
    public List<MenuSize> getSizes() {
      return sizes;
    }

    @Override
    public String getDefaultInstructions() {
      return defaultInstructionsText;
    }

    @Override
    public String getDefaultInstructionsHint() {
      return instructionsPlaceholderText;
    }

    @Override
    public boolean isQuantifiable() {
      return isQuantifiable;
    }

    @Override
    public boolean isAlcoholItem() {
      // contains compares exactly, so only an entry equal to the lowercased toString of ALCOHOL
      // matches; a differently cased entry does not.
      return restrictions != null && !restrictions.isEmpty() && restrictions.contains(Restrictions.ALCOHOL.toString().toLowerCase());
    }

    @Override
    public boolean isEditable() {
      return true;
    }
  }

  public class MenuSection {
    public String name;

    public List<MenuAnnouncement> announcements;

    @SerializedName("menu_items")
    public List<MenuItem> menuItems;
  }

  public class MenuSize implements Serializable {
    public String id;

    @SerializedName("is_default")
    public boolean isDefault;

    @SerializedName("size_text")
    public String text;

    @SerializedName("price_adjust")
    public int priceAdjust;
  }
}
