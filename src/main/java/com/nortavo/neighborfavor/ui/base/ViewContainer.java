/*
 * Contract for obtaining a ViewGroup for a given AppCompatActivity.
 */
package com.nortavo.neighborfavor.ui.base;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public interface ViewContainer {

    ViewGroup forActivity(AppCompatActivity activity);
}
