/*
 * Base for menu replies, holding the menu id and version plus an abstract item type. Each subclass
 * of the item type decides its text box, sizes, editability, quantity and alcohol status. Item
 * prices are held in cents and formatted as US dollars.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public abstract class BaseMenuResponse {

  public abstract class BaseMenuItem implements Serializable {

    public abstract String getTextBox();

    public abstract boolean isAlcoholItem();

    public abstract boolean isEditable();

    public abstract String getDefaultInstructions();

    public abstract String getDefaultInstructionsHint();

    public abstract List<V1MenuResponse.MenuSize> getSizes();

    public abstract boolean isQuantifiable();

    public String id;

    public int price;

    @SerializedName("display_name")
    public String displayName;

    public String description;

    public String getDisplayName() {
      return displayName;
    }

    public String getDescription() {
      return description;
    }

    public String getMenuItemId() {
      return id;
    }

    public String getFormattedPrice() {

      final Double priceCents = Double.valueOf(price);
      final NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.US);

      // A zero price is formatted directly, giving $0.00, with no division.
      if ( priceCents == 0 ) {
        return currencyInstance.format(priceCents);
      }

      // Divides by 100 to turn cents into dollars, so 1250 becomes 12.5 and prints as $12.50. If
      // formatting throws, the raw cent count is returned as plain text instead.
      final Double priceDollars = priceCents / 100;
      try {
        return currencyInstance.format(priceDollars);
      } catch (Exception e) {
        return String.valueOf(price);
      }
    }

    /**
     * Null and empty lists both count as having no sizes.
     */
    public boolean hasSizes() {
      return getSizes() != null && getSizes().size() > 0;
    }
  }

  public int version;

  public String id;

  public String getMenuId() {
    return id;
  }
}
