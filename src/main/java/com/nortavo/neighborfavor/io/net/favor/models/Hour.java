/*
 * Holds a list of day strings with a list of Open entries; serializing it also needs both lists
 * and their elements to be serializable.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

import com.nortavo.neighborfavor.features.help.data.api.models.Open;

import java.io.Serializable;
import java.util.List;

public class Hour implements Serializable {
    private List<String>  days;
    private List<Open> open;

    public List<String> getDays() {
        return days;
    }

    public List<Open> getOpen() {
        return open;
    }

}
