/*
 * Older menu layout: a flat list of named sections, each holding items whose only field of their
 * own is a text box. These items always report themselves as not alcoholic, not editable and not
 * quantifiable, with no sizes and no default instructions.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class V0MenuResponse extends BaseMenuResponse {

  public List<V0MenuSections> menu;

  public class V0MenuSections {

    public String name;

    @SerializedName("menu_items")
    public List<MenuItem> items;
  }

  public class MenuItem extends BaseMenuItem {

    /**
     * This is an inner class, so building one in code needs an enclosing V0MenuResponse instance.
     * The id is stored in the inherited base field.
     */
    public MenuItem(final String itemId) {
      super();
      this.id = itemId;
    }

    @SerializedName("text_box")
    String textBox;

    @Override
    public String getTextBox() {
      return textBox;
    }

    @Override
    public boolean isAlcoholItem() {
      return false;
    }

    @Override
    public boolean isEditable() {
      return false;
    }

    @Override
    public String getDefaultInstructions() {
      return null;
    }

    @Override
    public String getDefaultInstructionsHint() {
      return null;
    }

    @Override
    public List<V1MenuResponse.MenuSize> getSizes() {
      return null;
    }

    @Override
    public boolean isQuantifiable() {
      return false;
    }
  }
}
